/*
 * Draws one of two screens from a single holder. Each public constructor puts its own values into
 * the same generic slots (first, second, extra, recipientFilter, loadingState) and fixes
 * switchIndex, and invoke picks the matching content function. Each content function casts the
 * slots back to the types its constructor stored, so a constructor's slot order and its content
 * function's casts must change together. The caller passes the state objects in rather than having
 * them created here, so it owns them and sees every write, such as query edits.
 */
package app.ui.compose2

import android.Manifest
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Body of the contacts import screen ([switchIndex] 0) and of the first-run setup screen (1). */
internal class SetupScreenContent private constructor(
    private val switchIndex: Int,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    private val first: Any,
    private val second: Any,
    private val extra: Any,
    private val permissionGranted: MutableState<Boolean>,
    private val recipientFilter: MutableState<*>,
    private val loadingState: MutableState<Boolean>
) {
    /**
     * Contacts import form: foundNumbers goes to first, contacts to second, filteredContacts to
     * extra and query to recipientFilter. switchIndex 0 selects ContactsImportContent.
     */
    constructor(
        permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        foundNumbers: SnapshotStateList<String>,
        filteredContacts: List<ContactRow>,
        permissionGranted: MutableState<Boolean>,
        query: MutableState<String>,
        loadingState: MutableState<Boolean>,
        contacts: SnapshotStateList<ContactRow>
    ) : this(
        switchIndex = 0,
        permissionLauncher = permissionLauncher,
        first = foundNumbers,
        second = contacts,
        extra = filteredContacts,
        permissionGranted = permissionGranted,
        recipientFilter = query,
        loadingState = loadingState
    )

    /**
     * First-run setup form: the second launcher goes to first, resultLauncher to second, context
     * to extra, the second permission state to recipientFilter and resultState to loadingState.
     * switchIndex 1 selects FirstRunSetupContent.
     */
    constructor(
        permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
        permissionGranted: MutableState<Boolean>,
        otherPermissionLauncher: ManagedActivityResultLauncher<*, *>,
        otherPermissionGranted: MutableState<*>,
        resultLauncher: ManagedActivityResultLauncher<*, *>,
        context: Context,
        resultState: MutableState<Boolean>
    ) : this(
        switchIndex = 1,
        permissionLauncher = permissionLauncher,
        first = otherPermissionLauncher,
        second = resultLauncher,
        extra = context,
        permissionGranted = permissionGranted,
        recipientFilter = otherPermissionGranted,
        loadingState = resultState
    )

    @Composable
    operator fun invoke(pad: PaddingValues) {
        // The primary constructor is private, so only 0 and 1 occur, and every index other than 0
        // falls to the setup screen.
        when (switchIndex) {
            0 -> ContactsImportContent(pad)
            else -> FirstRunSetupContent(pad)
        }
    }

    // ── contacts import ──────────────────────────────────────────────

    @Composable
    private fun ContactsImportContent(pad: PaddingValues) {
        // This cast checks only the list class, not its element type. It holds because only the
        // contacts constructor sets switchIndex 0 and stores these types in these slots.
        @Suppress("UNCHECKED_CAST")
        val foundNumbers = first as SnapshotStateList<String>
        @Suppress("UNCHECKED_CAST")
        val filteredContacts = extra as List<ContactRow>
        @Suppress("UNCHECKED_CAST")
        val contacts = second as SnapshotStateList<ContactRow>
        @Suppress("UNCHECKED_CAST")
        val queryState = recipientFilter as MutableState<String>

        Column(modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize()) {
            when {
                // Until the caller sets permissionGranted to true, only the request button shows.
                // The launcher's result callback is defined outside this class.
                !permissionGranted.value -> {
                    Text("Permission needed to read contacts.")
                    Spacer(Modifier.height(10.dp))
                    Button(onClick = { permissionLauncher.launch(Manifest.permission.READ_CONTACTS) }) {
                        Text("Grant READ_CONTACTS")
                    }
                }
                else -> {
                    val query = queryState.value
                    // Each keystroke writes the caller's query state, which recomposes this screen
                    // with the new text. filteredContacts arrives already built, so no filtering
                    // happens here.
                    OutlinedTextField(
                        value = query,
                        onValueChange = { queryState.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        label = { Text("Search contacts by name or phone") }
                    )
                    Spacer(Modifier.height(12.dp))
                    if (loadingState.value) {
                        Text("Loading contacts…")
                    } else {
                        // The count comes from foundNumbers, not from the rows listed below.
                        Text("Tap to select. (${foundNumbers.size} numbers found)")
                        Spacer(Modifier.height(8.dp))
                        // ScreenLambda4 is built with the filtered rows and the full contacts list
                        // and then applied to the LazyColumn's list scope.
                        LazyColumn(modifier = Modifier.fillMaxSize()) { ScreenLambda4(1, filteredContacts, contacts)(this) }
                    }
                }
            }
        }
    }

    // ── first-run setup ──────────────────────────────────────────────

    @Composable
    private fun FirstRunSetupContent(pad: PaddingValues) {
        val otherPermissionLauncher = first as ManagedActivityResultLauncher<*, *>
        val resultLauncher = second as ManagedActivityResultLauncher<*, *>
        // This is whatever the setup constructor stored in extra. It goes to the launcher card and
        // to both SetupCard calls.
        val context = extra as Context

        // verticalScroll lets all five cards be reached on short screens, and spacedBy puts a 14
        // dp gap between them.
        Column(
            modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize().verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp)
        ) {
            Text(
                text = "For scheduled sending to work reliably on Samsung, enable these once.",
                style = MaterialTheme.typography.bodyMedium
            )
            // The last argument picks the card variant. 0 goes with the main launcher and
            // permissionGranted, and 1 goes with the second launcher and the state held in
            // recipientFilter.
            ElevatedCard { FirstRunSetupCards(permissionLauncher, permissionGranted, 0) }
            ElevatedCard { FirstRunSetupCards(otherPermissionLauncher, recipientFilter, 1) }
            // In this form, loadingState holds the setup constructor's resultState, not a loading
            // flag.
            ElevatedCard { LauncherSetupCard(resultLauncher, context, loadingState) }
            ElevatedCard { SetupCard(context, 0) }
            ElevatedCard { SetupCard(context, 1) }
        }
    }
}
