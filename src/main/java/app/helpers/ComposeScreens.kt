package app.helpers

import h0.show

import com.db.bulksms.ui.SendViewModel
import app.ui.compose2.RecipientViewModel
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose2.ScheduleItem
import app.ui.compose2.TemplateItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stores and screens of the app that its callers reach through one facade: templates, schedules,
 * phone numbers.
 */
object ComposeScreens {

    // Templates are a JSON array of {id, text, createdAtMs} in dbbulksms_templates/templates_json,
    // kept in the order saved (callers put the newest first). A missing or broken value reads as
    // no templates.
    @JvmStatic
    fun loadTemplates(context: Context): List<TemplateItem> {
        return readJsonList(context, "dbbulksms_templates", "templates_json") { o ->
            TemplateItem(o.optString("id"), o.optString("text"), o.optLong("createdAtMs"))
        }
    }

    /** The objects of a JSON array kept in prefs [name] under [key]; a missing or broken value reads as none. */
    private fun <T> readJsonList(context: Context, name: String, key: String, read: (org.json.JSONObject) -> T): List<T> {
        // A missing key gives "[]", so a first read is an empty list rather than a failure.
        val raw = context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, "[]")
        // Any parse error or non-object element drops the whole list, not only the bad element.
        return runCatching {
            val array = JSONArray(raw ?: "[]")
            (0 until array.length()).map { i -> read(array.getJSONObject(i)) }
        }.getOrElse { emptyList() }
    }

    /**
     * Overwrites the whole stored list; apply updates the in-memory prefs at once, so a following
     * load already sees it.
     */
    @JvmStatic
    fun saveTemplates(context: Context, items: List<TemplateItem>) {
        val array = JSONArray()
        items.forEach { array.put(JSONObject().put("id", it.id).put("text", it.text).put("createdAtMs", it.createdAtMs)) }
        context.getSharedPreferences("dbbulksms_templates", Context.MODE_PRIVATE).edit().putString("templates_json", array.toString()).apply()
    }

    // Schedules are a JSON array of ScheduleItem objects in dbbulksms_schedules/items.
    @JvmStatic
    fun loadSchedules(context: Context): List<ScheduleItem> {
        // A missing "id" throws, and through readJsonList that makes every schedule read as none.
        // Other gaps take defaults: graceMs 180000 (3 minutes), swapAfterN 1, status "PENDING",
        // counters 0.
        return readJsonList(context, "dbbulksms_schedules", "items") { o ->
            ScheduleItem(
                o.getString("id"), o.optLong("createdAt"), o.optLong("scheduledAt"), o.optLong("graceMs", 180_000L),
                o.optString("message"), o.optString("recipientsCsv"), o.optInt("delaySeconds"),
                o.optBoolean("swapEnabled"), o.optInt("swapAfterN", 1), o.optString("status", "PENDING"),
                o.optInt("sent"), o.optInt("failed"), o.optInt("unknown")
            )
        }
    }

    /**
     * First match only; saveSchedule replaces by id, so ids stay unique when all writes go through
     * it.
     */
    @JvmStatic
    fun findSchedule(context: Context, id: String): ScheduleItem? = loadSchedules(context).firstOrNull { it.id == id }

    // Replaces the schedule with the same id in place, or appends it. commit, not apply: the
    // receiver and the send service read it back at once, possibly from another thread.
    @JvmStatic
    fun saveSchedule(context: Context, item: ScheduleItem) {
        // Read, change, write back: if the stored list cannot be read, it loads as empty and the
        // save leaves only this item.
        val all = loadSchedules(context).toMutableList()
        val index = all.indexOfFirst { it.id == item.id }
        // Replacing at the same index keeps each schedule where it was first saved.
        if (index >= 0) all[index] = item else all.add(item)
        val array = JSONArray()
        all.forEach {
            array.put(
                JSONObject().put("id", it.id).put("createdAt", it.createdAt).put("scheduledAt", it.scheduledAt)
                    .put("graceMs", it.graceMs).put("message", it.message).put("recipientsCsv", it.recipientsCsv)
                    .put("delaySeconds", it.delaySeconds).put("swapEnabled", it.swapEnabled).put("swapAfterN", it.swapAfterN)
                    .put("status", it.status).put("sent", it.sent).put("failed", it.failed).put("unknown", it.unknown)
            )
        }
        context.getSharedPreferences("dbbulksms_schedules", Context.MODE_PRIVATE).edit().putString("items", array.toString()).commit()
    }

    // Spaces, dashes, dots, slashes and brackets are dropped and a leading "+" kept; anything else
    // that is not a digit, or fewer than 6 or more than 15 digits, makes the number invalid (null).
    // Example: "+1 (555) 123-4567" gives "+15551234567"; "12ab34" gives null.
    @JvmStatic
    fun normalizePhoneNumber(raw: String): String? {
        // A "+" anywhere but the front fails the match: "12+345678" gives null.
        val phone = raw.trim().replace(Regex("[\\s\\-.()/]"), "")
        // The whole string must match, and the 6 to 15 bound counts digits only, so "+12345" (5
        // digits) gives null.
        return if (Regex("\\+?[0-9]{6,15}").matches(phone)) phone else null
    }

    // Invalid numbers are dropped and duplicates removed, keeping the first occurrence's order.
    @JvmStatic
    fun normalizeNumbers(numbers: List<String>): List<String> = numbers.mapNotNull { normalizePhoneNumber(it) }.distinct()

    /**
     * Same result as normalizeNumbers.
     */
    @JvmStatic
    fun normalizeRecipients(numbers: List<String>) = normalizeNumbers(numbers)

    // foundation's LazyColumn as the reports list calls it in post-compiler form (the parameter order
    // R8 left); unset parameters take LazyColumn's defaults.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun LazyColumn(
        changed: Int, changed1: Int, composer: Composer, horizontalAlignment: Alignment.Horizontal?, modifier: Modifier?, state: LazyListState?,
        content: (Any?) -> Unit, verticalArrangement: Arrangement.Vertical?, contentPadding: PaddingValues?, flingBehavior: FlingBehavior?,
        reverseLayout: Boolean,
    ) = composer.show {
        // User scrolling is always enabled (the fixed true). A null state is remembered inside
        // this call, so the scroll position lasts only while the call stays at this place in the
        // composition.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier ?: Modifier, state ?: rememberLazyListState(), contentPadding ?: PaddingValues(0.dp), reverseLayout,
            verticalArrangement ?: Arrangement.Top, horizontalAlignment ?: Alignment.Start, flingBehavior ?: ScrollableDefaults.flingBehavior(),
            true, content as LazyListScope.() -> Unit,
        )
    }

    // The app's screens, for callers in post-compiler form (composer passed by hand) and, for
    // HomeScreen, from Java.
    @JvmStatic
    @Composable
    fun HomeScreen(
        onImportText: () -> Unit, onImportContacts: () -> Unit, onImportVcf: () -> Unit, onRecipients: () -> Unit,
        onCompose: () -> Unit, onSend: () -> Unit, onSchedules: () -> Unit, onProgress: () -> Unit, onAbout: () -> Unit,
        onReports: () -> Unit, onSettings: () -> Unit,
    ) = HomeScreenContent(
        onImportText, onImportContacts, onImportVcf, onRecipients, onCompose, onSend, onSchedules, onProgress, onAbout, onReports, onSettings,
    )

    /**
     * The casts are unchecked: callbacks of another shape fail only when they are invoked. changed
     * is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ComposeScreen(onBack: Function0<*>, onNext: Function1<*, *>, composer: Composer, changed: Int) =
        composer.show { ComposeScreenContent(onBack as () -> Unit, onNext as (String) -> Unit) }

    /**
     * The send screen shows ProgressScreenContent; changed is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SmsSendScreen(viewModel: SendViewModel, onBack: Function0<*>, composer: Composer, changed: Int) =
        composer.show { ProgressScreenContent(viewModel, onBack as () -> Unit) }

    /**
     * changed is not read; onOpen receives whatever item the reports screen passes.
     */
    @JvmStatic
    fun ReportsScreen(viewModel: RecipientViewModel, onBack: () -> Unit, onOpen: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.show { ReportsScreenContent(viewModel, onBack, onOpen) }

    /**
     * items is passed on untyped; changed is not read.
     */
    @JvmStatic
    fun ImportNumbersDialog(
        title: String, message: String, items: List<*>, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int,
    ) = composer.show { ImportNumbersDialogContent(title, message, items, onDismiss, onConfirm) }

    /**
     * Shows the same progress screen as SmsSendScreen.
     */
    @JvmStatic
    fun StateScreen(viewModel: SendViewModel, onBack: Function0<*>, composer: Composer, changed: Int) = SmsSendScreen(viewModel, onBack, composer, changed)
}
