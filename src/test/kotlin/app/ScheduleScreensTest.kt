/*
 * Robolectric tests that run the app's real routes through ScreenHost and seed the preferences and
 * schedules the screens read. They drive the screens by their visible texts, then check the stored
 * schedules, the shadow AlarmManager and the services started. The first test walks the send
 * screen into a saved schedule with an exact alarm. The second lists seeded schedules, refreshes,
 * cancels one and opens the create route.
 */
package app

import android.app.AlarmManager
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import androidx.compose.runtime.mutableStateOf
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.ScreenHost.type
import app.helpers.ComposeScreens
import app.ui.compose2.ScheduleSmsAction
import com.db.bulksms.ui.ScheduleReceiver
import com.db.bulksms.ui.SendService
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** The create-schedule and schedules screens composed as the app's routes. */
@RunWith(RobolectricTestRunner::class)
class ScheduleScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use takes the shadow of the application's AlarmManager afresh.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun scheduleFromSendPicksDateAndTimeSavesAPendingScheduleAndSetsAnExactAlarm() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // The &, + and % in the message check that it reaches the schedule unchanged.
        app.getSharedPreferences("message_prefs", Context.MODE_PRIVATE).edit().putString("last_message", "Hi & 1+1 = 50%").commit()
        // Two numbers stored as a JSON array show as Recipients: 2 and are saved one per line.
        app.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE).edit().putString("phones", JSONArray(listOf("+15550001", "+15550002")).toString()).commit()
        val (view, nav) = ScreenHost.routes("send")
        view.awaitText("Recipients: 2")
        view.click("Schedule (3 min grace)")
        view.awaitText("When to send")
        // Tomorrow at 09:30:00.000. Seconds and milliseconds are zeroed because the pickers only
        // set the date, hour and minute, so timeInMillis must match the saved time exactly.
        val at = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1); set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        view.click(view.texts().first { it.startsWith("Date & time: ") })
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(at.get(Calendar.YEAR), at.get(Calendar.MONTH), at.get(Calendar.DAY_OF_MONTH))
            // Pressing the positive button by hand confirms the date, and the time picker is then
            // the latest dialog.
            onClick(this, DialogInterface.BUTTON_POSITIVE)
        }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(9, 30); onClick(this, DialogInterface.BUTTON_POSITIVE) }
        view.awaitText("Date & time: " + SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault()).format(at.time))
        view.type("Delay seconds (between messages)", "6")
        view.type("Swap after N messages", "10")
        view.click(view.texts().first { it.startsWith("Save schedule") })

        val saved = ComposeScreens.loadSchedules(app).single()
        assertEquals(listOf("PENDING", at.timeInMillis, "Hi & 1+1 = 50%", "+15550001\n+15550002", 6, true, 10),
            saved.run { listOf(status, scheduledAt, message, recipientsCsv, delaySeconds, swapEnabled, swapAfterN) })
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The alarm must wake the device at exactly the chosen millis, with an exact window.
        assertEquals(listOf(AlarmManager.RTC_WAKEUP, at.timeInMillis, ShadowAlarmManager.WINDOW_EXACT), listOf(alarm.type, alarm.triggerAtTime, alarm.windowLengthMs))
        val fired = shadowOf(alarm.operation).savedIntent
        // The alarm's PendingIntent targets ScheduleReceiver and carries the saved schedule's id.
        assertEquals(ScheduleReceiver::class.java.name to saved.id, fired.component!!.className to fired.getStringExtra("scheduleId"))
        assertTrue(nav.currentDestination!!.route!!.startsWith("send?"))
    }

    @Test
    fun listShowsTheSchedulesAndRefreshReloadsThemAndCancelRemovesTheAlarmStopsTheRunningSendAndMarksCancelled() {
        val at = System.currentTimeMillis() + 3_600_000L
        // Seeds one schedule with delay 4, swap off and swap-after 20, which the list later shows
        // as Delay: 4s | Swap: OFF | After: 20.
        ScheduleSmsAction(app, "+15550001", 4, {}, mutableStateOf("20"), mutableStateOf(at), mutableStateOf("Hi"), mutableStateOf(false)).invoke()
        // copy keeps the id, so saving replaces the pending schedule, and the final check finds
        // only two schedules.
        val running = ComposeScreens.loadSchedules(app).single().copy(status = "RUNNING", sent = 1)
        ComposeScreens.saveSchedule(app, running)
        ComposeScreens.saveSchedule(app, running.copy(id = "done", status = "DONE", sent = 2, failed = 1))
        val (view, nav) = ScreenHost.routes("schedules")
        view.awaitText("Status: RUNNING")
        assertTrue(view.texts().containsAll(listOf("Status: DONE", "Delay: 4s | Swap: OFF | After: 20")))
        // The running job counts on; Refresh shows it.
        ComposeScreens.saveSchedule(app, running.copy(sent = 2))
        view.click("Refresh")
        view.awaitText("Sent: 2  Failed: 0")
        view.click("Cancel")
        view.awaitText("Status: CANCELLED")
        assertTrue(alarms.scheduledAlarms.isEmpty())
        // Cancel also sends ACTION_STOP to SendService for the running schedule.
        assertEquals(SendService.ACTION_STOP, shadowOf(app).nextStartedService.action)
        assertEquals(listOf("CANCELLED", "DONE"), ComposeScreens.loadSchedules(app).map { it.status }.sorted())
        view.click("+")
        assertTrue(nav.currentDestination!!.route!!.startsWith("createSchedule"))
    }
}
