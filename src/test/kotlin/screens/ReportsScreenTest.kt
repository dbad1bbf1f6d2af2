/*
 * Opens the reports route through ScreenHost against seeded data and checks what it shows and
 * does. Before each test, rows() saves the DONE schedule sch1 and eight report rows: three under
 * "__normal__:a" and five under "sch1::b". Phones are +1555000000 followed by the row index, so
 * indexes 4 and 5 are the schedule run's FAILED rows and 6 and 7 its PENDING rows. The tests cover
 * the grouped list and its counts, a run's detail route, importing failed numbers and a picked
 * file into recipients, exporting pending numbers to a created document, and deleting all reports.
 */
package screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ScreenHost
import app.ScreenHost.awaitGone
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.ScreenHost.settle
import app.helpers.ComposeScreens
import app.helpers.ReportStore
import app.ui.compose2.ReportEntry
import app.ui.compose2.ScheduleItem
import app.helpers.RecipientStore
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Jobs 15: the reports route on a normal run (SENT, FAILED, PENDING) and a scheduled run (SENT, 2 FAILED, 2 PENDING).
@RunWith(RobolectricTestRunner::class)
class ReportsScreenTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun rows() {
        ComposeScreens.saveSchedule(app, ScheduleItem("sch1", 1L, 2L, 180_000L, "Hello all", "+15551234567", 4, true, 20, "DONE", 1, 2, 0))
        val rows = listOf("__normal__:a" to "SENT", "__normal__:a" to "FAILED", "__normal__:a" to "PENDING", "sch1::b" to "SENT",
            "sch1::b" to "FAILED", "sch1::b" to "FAILED", "sch1::b" to "PENDING", "sch1::b" to "PENDING")
        // Row i gets id "r$i", phone "+1555000000$i" (+15550000000 to +15550000007) and time 1 000
        // + i. The cast gives null a type for the nullable Int parameter.
        ReportStore.appendReports(app, ArrayList(rows.mapIndexed { i, (run, result) -> ReportEntry("r$i", run, "+1555000000$i", null as Int?, result, 1_000L + i) }))
    }

    /**
     * Returns the (view, controller) pair, after waiting until "Normal run" is shown so the rows
     * have loaded.
     */
    private fun reports() = ScreenHost.routes("reports").also { it.first.awaitText("Normal run") }

    private fun recipients() = RecipientStore.loadRecipients(app).map { it.phone }

    /**
     * Polls for up to 10 s, settling Compose and sleeping 20 ms each round, because imports reach
     * the store only after the screen has settled. The final assertion prints the actual
     * recipients on failure.
     */
    private fun ComposeView.awaitRecipients(vararg phones: String) {
        val end = System.currentTimeMillis() + 10_000
        while (!recipients().containsAll(phones.toList()) && System.currentTimeMillis() < end) { settle(); Thread.sleep(20) }
        assertTrue(recipients().toString(), recipients().containsAll(phones.toList()))
    }

    /** Answers the document picker the screen started with [uri]. */
    private fun ComposeView.pick(action: String, uri: Uri): Intent {
        val started = shadowOf(context as Activity).nextStartedActivityForResult.intent
        assertEquals(action, started.action)
        shadowOf(context as Activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(uri))
        settle()
        // The started intent is returned so a caller can read its extras, such as the suggested
        // EXTRA_TITLE.
        return started
    }

    @Test
    fun runsAreGroupedWithTheirCountsAndARunOpensItsRows() {
        val (view, controller) = reports()
        val texts = view.texts()
        // The normal run has one row each of SENT, PENDING and FAILED out of 3. The schedule run
        // has 1, 2 and 2 out of 5, and only it has two FAILED and two PENDING rows for the import
        // and export buttons.
        assertTrue(texts.toString(), texts.containsAll(listOf("Reports", "2", "Entries: 3", "Sent: 1 · Pending: 1 · Failed: 1", "Entries: 5",
            "Sent: 1 · Pending: 2 · Failed: 2", "Import FAILED (2)", "Export PENDING (2)")))
        assertTrue(texts.any { it.startsWith("Schedule run (") && it.endsWith("· \"Hello all\"") })

        // Opening the normal run must show only its own phones (indexes 0 to 2) and not the
        // schedule run's +15550000003.
        view.click(texts.first { it.startsWith("Normal run") })
        view.awaitText("Sent: 1   Failed: 1   Pending: 1")
        assertEquals("report/{id}", controller.currentDestination?.route)
        assertTrue(view.texts().containsAll(listOf("+15550000000", "+15550000001", "+15550000002")))
        assertFalse(view.texts().contains("+15550000003"))
    }

    @Test
    fun importFailedAndImportPendingFromAFileAddTheNumbersToTheRecipients() {
        val (view, _) = reports()
        view.click("Import FAILED (2)")
        view.awaitText("Import FAILED numbers? (Schedule run)")
        view.click("Import")
        // These are the phones of the schedule run's two FAILED rows.
        view.awaitRecipients("+15550000004", "+15550000005")

        view.click("Import PENDING")
        view.pick(Intent.ACTION_OPEN_DOCUMENT, Uri.fromFile(File(app.cacheDir, "pending.txt").apply { writeText("+15559990001\r\n+15559990002, x") }))
        view.awaitText("Found 2 numbers. Import to Recipients?")
        view.click("Import")
        view.awaitRecipients("+15559990001", "+15559990002")
    }

    @Test
    fun exportPendingWritesTheRunsPendingNumbersToThePickedFile() {
        val (view, _) = reports()
        view.click("Export PENDING (2)")
        val uri = Uri.parse("content://documents/pending.txt")
        // Registering the stream on the shadow resolver makes whatever the screen writes to this
        // uri land in out.
        val out = ByteArrayOutputStream().also { shadowOf(app.contentResolver).registerOutputStream(uri, it) }
        val name = view.pick(Intent.ACTION_CREATE_DOCUMENT, uri).getStringExtra(Intent.EXTRA_TITLE)!!
        // The suggested name must be "pending_", then 8 digits, "_", 4 digits and ".txt".
        assertTrue(name, Regex("pending_\\d{8}_\\d{4}\\.txt").matches(name))
        // These are the schedule run's two PENDING phones, joined by "\n" with no trailing
        // newline.
        assertEquals("+15550000006\n+15550000007", out.toString())
    }

    @Test
    fun deleteAllEmptiesTheReports() {
        val (view, _) = reports()
        // The delete icon has no label: it is the top bar action after "Import PENDING".
        val importPending = view.semanticsOwners.first().unmergedRootSemanticsNode.let { root ->
            generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
                .first { n -> n.children.any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Import PENDING" } } }
        }
        val siblings = importPending.parent!!.children
        // Clicks the sibling right after that node through its OnClick action, since it has no
        // text to click by.
        siblings[siblings.indexOfFirst { it.id == importPending.id } + 1].config[SemanticsActions.OnClick].action!!.invoke()
        view.awaitGone("Normal run")
        // The key must still hold a JSON array, now empty: JSONArray cannot be built from the null
        // that a removed key gives.
        assertEquals(0, JSONArray(app.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE).getString("items", null)).length())
        assertFalse(view.texts().any { it.startsWith("Normal run") })
    }
}
