/*
 * Holds six one-argument screen callbacks behind a single class, where kind picks the branch and
 * first, second and third are cast to that branch's dependencies. The branches cover deleting a
 * template, reading recipients from a picked text file, exporting a schedule's pending phones,
 * supplying audit and template list items, the SIM count after a permission answer, and importing
 * phones into the selection. Each branch casts p1 to its own argument type. A kind built with the
 * wrong dependencies fails with ClassCastException when the callback is invoked.
 */
package app.ui.compose2

import android.Manifest
import app.helpers.ImportHelpers
import t.F
import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.helpers.ComposeScreens
import app.helpers.LazyColumnKt
import java.text.SimpleDateFormat

/**
 * One-argument callbacks of the send, template and recipient screens; [kind] selects the action.
 */
internal class SmsScreenActions(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : (Any?) -> Any {
    /**
     * Any kind other than 0 to 5, for example 6 or -1, runs the final import branch.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            // Deletes the template with the given id and reports it.
            0 -> {
                // Every template whose id equals p1 is dropped. An unknown id saves the list
                // unchanged, and reload and the follow-up call still run.
                val items = p1 as String
                val actions = first as TemplatesViewModel
                val scope = second as kotlinx.coroutines.CoroutineScope
                val scaffold = third as androidx.compose.material3.SnackbarHostState
                val application = actions.getApplication<Application>()
                val all = ComposeScreens.loadTemplates(application).filter { it.id != items }
                ComposeScreens.saveTemplates(application, all)
                actions.reload()
                a6.b0_2.q(scope, null, TemplateMessageCoroutine(scaffold, null, 0), 3)
            }

            // Reads the picked file as text and parses the recipients from it.
            1 -> {
                // A null Uri or a null input stream changes nothing. Read errors here are not
                // caught and reach the caller.
                val items = p1 as Uri?
                val ctx = first as Context
                // The raw text is stored first, and the recipients are then parsed from that
                // stored text.
                val text = second as MutableState<String>
                val recipients = third as MutableState<List<String>>
                if (items != null) {
                    ctx.contentResolver.openInputStream(items)?.use { input ->
                        text.value = input.bufferedReader(Charsets.UTF_8).readText()
                        recipients.value = ImportHelpers.parseRecipients(text.value)
                    }
                }
            }

            // Writes the pending phones of the chosen schedule to the picked file; write errors are ignored.
            2 -> {
                val items = p1 as Uri?
                val scheduleIdToExport = first as MutableState<String?>
                val messagesState = second as State<List<ReportEntry>>
                val ctx = third as Context
                val uri = items
                // The pending export id is cleared before the null checks. A cancelled pick (null
                // Uri) therefore also resets it.
                val exportScheduleId = scheduleIdToExport.value
                scheduleIdToExport.value = null
                if (uri != null && exportScheduleId != null) {
                    // Rows must match the schedule id, and their result must equal "PENDING"
                    // ignoring case, so "pending" also matches.
                    val rows = messagesState.value
                        .filter { it.scheduleId == exportScheduleId }
                        .filter { it.result.equals("PENDING", ignoreCase = true) }
                    // The normalized phones are joined with "\n" and have no trailing newline. Two
                    // phones a and b give "a\nb".
                    val recipients = rows.map { it.phone }.let { ComposeScreens.normalizeRecipients(it) }
                        .joinToString("\n")
                    runCatching {
                        ctx.contentResolver.openOutputStream(uri)?.use { out ->
                            out.write(recipients.toByteArray(Charsets.UTF_8))
                            out.flush()
                        }
                    }
                }
            }

            3 -> {
                val items = p1 as t.g_2
                val auditEntries = first as MutableState<List<*>>
                val userFmt = second as SimpleDateFormat
                val ctx = third as Context
                // The entry list is read once, so the count, the key function, the accessor and
                // the item content all see the same snapshot.
                val entries = auditEntries.value
                val keySelector = NavConfigLambda(10)
                items.F(
                    entries.size,
                    n.z_2(9, keySelector, entries),
                    ListItemAccessor(entries, 5),
                    composableLambdaInstance(-632812321, true, LazyItemContent(entries, userFmt, ctx, auditEntries))
                )
            }

            // After the permission answer: count the active SIMs and ask for the SMS permission.
            4 -> {
                val ctx = first as Context
                val permissionLauncher = second as c.k_2
                val simCount = third as MutableState<Int>
                // The Boolean answer is cast but not otherwise used. The SIM count is set and the
                // launcher call runs whichever way the answer went.
                p1 as Boolean
                // The SIM count is the size of the list returned by activeSims.
                simCount.value = LazyColumnKt.activeSims(ctx).size
                permissionLauncher.Q(Manifest.permission.SEND_SMS)
            }

            5 -> {
                val items = p1 as t.g_2
                // The list is cast to List<TemplateItem> without a check. An element of another
                // type fails only when the item content uses it.
                val filteredRecipients = first as List<*>
                val primaryAction = second as (Any?) -> Any
                val secondaryAction = third as (Any?) -> Any
                val keySelector = NavConfigLambda(12)
                items.F(
                    filteredRecipients.size,
                    n.z_2(10, keySelector, filteredRecipients),
                    ListItemAccessor(filteredRecipients, 6),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        LazyEntryBlock(filteredRecipients as List<TemplateItem>, primaryAction, secondaryAction)
                    )
                )
            }

            // Imports the phones from the picked file and selects all of them.
            else -> {
                // A null Uri leaves the contacts and the selection untouched.
                val items = p1 as Uri?
                val ctx = first as Context
                val contacts = second as MutableState<List<String>>
                val selectedRecipients = third as SnapshotStateList<String>
                if (items != null) {
                    // A read failure leaves contacts and the selection as they were.
                    val names = runCatching { ImportHelpers.readVcardPhones(ctx.contentResolver, items) }
                        .getOrElse { return Unit }
                        .mapNotNull { ComposeScreens.normalizePhoneNumber(it) }
                        .map { it.trim() }
                        .filter { it.isNotBlank() }
                        .distinct()
                    // The contacts and the selection are both replaced with the same list. An
                    // import that yields nothing clears both.
                    contacts.value = names
                    selectedRecipients.clear()
                    selectedRecipients.addAll(names)
                }
            }
        }
        // Every branch ends here and returns Unit, except the import branch when its read fails,
        // which returns Unit early.
        return Unit
    }
}
