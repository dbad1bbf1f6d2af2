/*
 * ScreenLambda3 is a three-argument function object that stores an integer branch and three
 * captured values, then renders one of six Compose fragments. The composer-based invoke hands
 * control through show to the one-argument composable invoke. That invoke casts the captures to
 * the types its branch expects and calls one private fragment: the notification card, text import,
 * the reports top bar, schedules, dropdown items or VCF import. Each fragment builds its click and
 * content callbacks from remembered action objects, which are keyed on the launcher, context or
 * model they wrap. The constructor used and the branch value have to agree on what each capture
 * holds, or the casts fail.
 */
package app.ui.compose2

import android.content.Context
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import h0.cast
import h0.show
import androidx.compose.runtime.Composer
import app.ui.compose2.LicenseCheckAction as ModelAction

/**
 * The field names say nothing fixed about content. Each branch reads firstCapture, stateCapture
 * and thirdCapture as different types, and the type comes from the branch, not from the name.
 */
class ScreenLambda3 : (Any?, Any?, Any?) -> Unit {
    /**
     * Values 0 to 4 select a specific fragment. Any other value, such as 5 or -1, falls through to
     * the VCF import fragment in the else arm.
     */
    val branch: Int
    val firstCapture: Any?
    val stateCapture: State<*>
    val thirdCapture: Any?

    constructor(
        firstCapture: Context,
        stateCapture: MutableState<*>,
        thirdCapture: MutableState<*>
    ) {
        // This constructor always sets branch 4, the dropdown menu. The Context goes into
        // firstCapture, and the two MutableStates become state1 (stateCapture) and state
        // (thirdCapture).
        this.branch = 4
        this.firstCapture = firstCapture
        this.stateCapture = stateCapture
        this.thirdCapture = thirdCapture
    }

    /**
     * This constructor puts the launcher in thirdCapture, which suits the branches that cast it to
     * a launcher: 0, 1, 2 and the else arm. The branch given still decides how firstCapture is
     * read.
     */
    constructor(
        thirdCapture: ManagedActivityResultLauncher<*, *>,
        stateCapture: MutableState<*>,
        firstCapture: Any?,
        branch: Int
    ) {
        this.branch = branch
        this.thirdCapture = thirdCapture
        this.stateCapture = stateCapture
        this.firstCapture = firstCapture
    }

    /**
     * This is the general constructor with a read-only State. Branch 3 needs it, because it
     * expects a SimpleDateFormat in thirdCapture rather than a launcher.
     */
    constructor(
        thirdCapture: Any?,
        firstCapture: Any?,
        stateCapture: State<*>,
        branch: Int
    ) {
        this.branch = branch
        this.thirdCapture = thirdCapture
        this.firstCapture = firstCapture
        this.stateCapture = stateCapture
    }

    // The (scope, composer, changed) function a ComposableLambda calls (the reports top bar's actions).
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).show { this(scope) }

    // Renders the screen body selected by [branch] inside the caller's scope.
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        // Every cast is unchecked, so a capture of the wrong type throws ClassCastException during
        // composition. scope is cast to PaddingValues only in branches 1, 3 and the else arm;
        // branches 0, 2 and 4 ignore it.
        when (branch) {
            0 -> {
                ElevatedCardContent(
                    context = firstCapture as Context,
                    state = stateCapture as MutableState<Boolean>,
                    channel = thirdCapture as ManagedActivityResultLauncher<*, *>
                )
            }

            1 -> {
                ImportTextContent(
                    pad = scope as PaddingValues,
                    text = stateCapture as MutableState<String>,
                    state = firstCapture as MutableState<List<String>>,
                    channel = thirdCapture as ManagedActivityResultLauncher<*, *>
                )
            }

            2 -> {
                ReportsTopBarContent(
                    model = firstCapture as AppViewModel,
                    state = stateCapture as State<List<Any?>>,
                    channel = thirdCapture as ManagedActivityResultLauncher<*, *>
                )
            }

            3 -> {
                SchedulesContent(
                    pad = scope as PaddingValues,
                    context = firstCapture as Context,
                    format = thirdCapture as SimpleDateFormat,
                    state = stateCapture as State<List<Any?>>
                )
            }

            4 -> {
                DropdownMenuContent(
                    state = thirdCapture as MutableState<*>,
                    state1 = stateCapture as MutableState<*>,
                    context = firstCapture as Context
                )
            }

            else -> {
                VcfImportContent(
                    pad = scope as PaddingValues,
                    list = firstCapture as SnapshotStateList<*>,
                    state = stateCapture as State<List<Any?>>,
                    channel = thirdCapture as ManagedActivityResultLauncher<*, *>
                )
            }
        }
    }

    /**
     * The true or false value of state drives the status line and whether the request button is
     * enabled.
     */
    @Composable
    private fun ElevatedCardContent(
        context: Context,
        state: MutableState<Boolean>,
        channel: ManagedActivityResultLauncher<*, *>
    ) {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "3) Notifications (recommended)",
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                text = if ((state.value)) "Status: Allowed ✅" else "Status: Not allowed / blocked ❌"
            )
            // The runtime notification permission only exists from API 33 (TIRAMISU), so older
            // devices get a note instead of a request button.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The callback is keyed on channel, so it is rebuilt only when a different
                // launcher is passed. The integer 3 is passed through to PermissionRequest
                // unchanged.
                val onRequest = remember(channel) { PermissionRequest(channel, 3) }
                // The button is disabled once the status is allowed, so the request cannot be
                // repeated from here.
                Button(
                    onClick = onRequest.cast(),
                    enabled = !(state.value),
                    content = ListComposables.allowNotificationsItem.cast()
                )
            } else {
                Text(
                    text = "Not required on this Android version."
                )
            }
            // The settings shortcut is shown on every API level, including when the permission is
            // already granted.
            val onOpenSettings = remember(context) { SettingsIntentAction(context, 0) }
            TextButton(
                onClick = onOpenSettings.cast(),
                content = ListComposables.notificationSettingsItem.cast()
            )
        }
    }

    @Composable
    private fun ImportTextContent(
        pad: PaddingValues,
        text: MutableState<String>,
        state: MutableState<List<String>>,
        channel: ManagedActivityResultLauncher<*, *>
    ) {
        // The scaffold's padding is applied first, then 16dp more. The vertical scroll lets a long
        // preview overflow the screen.
        Column(
            modifier = Modifier
                .padding(pad)
                .padding(16.dp)
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val onPick = remember(channel) { PermissionRequest(channel, 4) }
                Button(onClick = onPick.cast(), content = ConfirmComposables.chooseFileDialog.cast())
                // This remember has no keys, so ResetInputAction keeps the text and state objects
                // from the first composition even if later recompositions pass different ones.
                val onParse = remember { ResetInputAction(text, state, 1) }
                TextButton(onClick = onParse.cast(), content = ConfirmComposables.importBoxDialog.cast())
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Like onParse, this has no keys: the updater stays bound to the first text state for
            // the lifetime of this composition.
            val onTextChange = remember { StateUpdater(text, 7) }
            OutlinedTextField(
                value = text.value,
                onValueChange = onTextChange.cast(),
                modifier = Modifier.fillMaxWidth().height(160.dp),
                label = ConfirmComposables.confirmImport.cast()
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The count is the full list size, but only the first 50 entries are drawn. For
            // example, 120 parsed lines show "Preview (120)" followed by 50 bullets.
            Text(text = "Preview (${(state.value).size})")
            Spacer(modifier = Modifier.height(6.dp))
            (state.value).take(50).forEach { n ->
                Text(text = "• $n")
            }
        }
    }

    @Composable
    private fun ReportsTopBarContent(
        model: AppViewModel,
        state: State<List<Any?>>,
        channel: ManagedActivityResultLauncher<*, *>
    ) {
        // The send button is always shown. The icon button below appears only once the list has at
        // least one element.
        val onAction = remember(channel) { PermissionRequest(channel, 5) }
        TextButton(onClick = onAction.cast(), content = ContactComposables.confirmSendItem.cast())
        if ((state.value).isNotEmpty()) {
            // The action is rebuilt only when a different model instance is passed. The integer 1
            // is passed to ModelAction as is.
            val onListAction = remember(model) { ModelAction(model, 1) }
            IconButton(onClick = onListAction.cast(), content = ContactComposables.footerItem.cast())
        }
    }

    @Composable
    private fun SchedulesContent(
        pad: PaddingValues,
        context: Context,
        format: SimpleDateFormat,
        state: State<List<Any?>>
    ) {
        // An empty list shows a placeholder rather than an empty LazyColumn.
        if ((state.value).isEmpty()) {
            Column(modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize()) {
                Text(
                    text = "No schedules yet."
                )
            }
        } else {
            // The key is format and context but not state. A different State object passed with
            // the same format and context keeps the earlier SmsScreenActions.
            val items = remember(format, context) { SmsScreenActions(state, format, context, 3) }
            // The 16dp modifier padding and the 24dp content padding stack, giving 40dp between
            // the scaffold edge and the first item.
            LazyColumn(
                modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize(),
                contentPadding = PaddingValues(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = items.cast()
            )
        }
    }

    @Composable
    private fun DropdownMenuContent(state: MutableState<*>, state1: MutableState<*>, context: Context) {
        // The three items each get their own SettingsMenuAction, told apart by the indices 0, 1
        // and 2. All are keyed on context only, so the two states are fixed at first composition.
        val onFirst = remember(context) { SettingsMenuAction(context, state1, state, 0) }
        DropdownMenuItem(text = TemplateComposables.templateLambdaD.cast(), onClick = onFirst.cast())
        val onSecond = remember(context) { SettingsMenuAction(context, state1, state, 1) }
        DropdownMenuItem(text = TemplateComposables.templateLambdaE.cast(), onClick = onSecond.cast())
        val onThird = remember(context) { SettingsMenuAction(context, state1, state, 2) }
        DropdownMenuItem(text = TemplateComposables.templateLambdaF.cast(), onClick = onThird.cast())
    }

    @Composable
    private fun VcfImportContent(
        pad: PaddingValues,
        list: SnapshotStateList<*>,
        state: State<List<Any?>>,
        channel: ManagedActivityResultLauncher<*, *>
    ) {
        Column(modifier = Modifier.padding(pad).padding(16.dp).fillMaxSize()) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                val onPick = remember(channel) { PermissionRequest(channel, 6) }
                Button(onClick = onPick.cast(), content = ComposeSingletons.singletonLambdaE.cast())
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The list of numbers to show comes from state; list is only passed into the row
            // builder.
            if ((state.value).isEmpty()) {
                Text(
                    text = "Pick a .vcf file to preview numbers."
                )
            } else {
                Text(
                    text = "Tap to select/unselect. Showing ${(state.value).size} numbers."
                )
                Spacer(modifier = Modifier.height(8.dp))
                // This is remembered without keys, so ScreenLambda4 keeps the first state and list
                // objects, together with the value 5, across recompositions.
                val items = remember { ScreenLambda4(5, state, list) }
                LazyColumn(modifier = Modifier.fillMaxSize(), content = items.cast())
            }
        }
    }
}
