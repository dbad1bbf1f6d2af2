/*
 * Checks the schedule and report persistence helpers against the Robolectric application's
 * SharedPreferences, by saving items and reading back the stored JSON.
 */
package app.helpers

import android.content.Context
import app.ui.compose2.ScheduleItem
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ComposeScreensTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun savingAScheduleAgainReplacesItById() {
        // Id is s1 and status is PENDING. The copies below differ only in id, status and sent.
        val item = ScheduleItem("s1", 1L, 2L, 180_000L, "Hi", "+15551234567", 4, true, 20, "PENDING", 0, 0, 0)
        ComposeScreens.saveSchedule(ctx, item)
        ComposeScreens.saveSchedule(ctx, item.copy(id = "s2"))
        ComposeScreens.saveSchedule(ctx, item.copy(status = "DONE", sent = 1))
        // Re-saving s1 replaces it in place, so it stays ahead of s2 rather than being appended.
        assertEquals(listOf(item.copy(status = "DONE", sent = 1), item.copy(id = "s2")), ComposeScreens.loadSchedules(ctx))
        assertNull(ComposeScreens.findSchedule(ctx, "s3"))
    }

    @Test
    fun aSendResultUpdatesItsPendingReportRow() {
        // One PENDING row with a null subId, written straight into the prefs the recorder reads.
        val rows = """[{"id":"r1","scheduleId":"k","phone":"+1555","subId":null,"result":"PENDING","at":1}]"""
        ctx.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE).edit().putString("items", rows).commit()
        LazyColumnKt.recordSendResult(ctx, "r1", "k", "+1555", 3, "FAILED")
        val items = JSONArray(ctx.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE).getString("items", null))
        // The result updates the existing row matched by id instead of adding a second row.
        assertEquals(1, items.length())
        assertEquals("FAILED", items.getJSONObject(0).getString("result"))
        assertEquals(3, items.getJSONObject(0).getInt("subId"))
    }
}
