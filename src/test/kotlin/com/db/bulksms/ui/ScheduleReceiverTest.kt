/*
 * Drives one saved schedule at a time through ScheduleReceiver and then through SendService, under
 * Robolectric. Three schedules are saved: one due 200 000 ms in the past, one with a blank message
 * and one valid. The receiver is called directly with each id. The test expects the first two to
 * end SKIPPED and FAILED without starting any service, and the third to be RUNNING with a start
 * intent for SendService. That intent is replayed into a built service. Sends are stepped with the
 * main looper and faked sent broadcasts. The final status, counts, notification, vibration and
 * cleared recipients are then checked.
 */
package com.db.bulksms.ui

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Vibrator
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.telephony.SmsManager
import app.helpers.ComposeScreens
import app.ui.compose2.ScheduleItem
import com.android.internal.telephony.ISms
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScheduleReceiverTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Only the id, the time (passed twice), the message and the comma-separated numbers vary.
     * Every other field is fixed, with status "PENDING" and zeros in the last three.
     */
    private fun item(id: String, at: Long, msg: String, csv: String) =
        ScheduleItem(id, at, at, 180_000L, msg, csv, 1, false, 1, "PENDING", 0, 0, 0)

    /**
     * Calls onReceive directly with a bare Intent whose only extra is "scheduleId", so no alarm or
     * broadcast delivery is involved.
     */
    private fun receive(id: String) = ScheduleReceiver().onReceive(app, Intent().putExtra("scheduleId", id))
    /**
     * Reloads the schedule from the store on every call. If the id is no longer stored, the !!
     * fails the test with a NullPointerException.
     */
    private fun status(id: String) = ComposeScreens.findSchedule(app, id)!!

    @Test
    fun lateIsSkippedBlankFailsOtherwiseTheServiceSendsEachNumberAndEndsDone() {
        val now = System.currentTimeMillis()
        ComposeScreens.saveSchedule(app, item("late", now - 200_000L, "Hi", "+15550001"))
        ComposeScreens.saveSchedule(app, item("blank", now, " ", "+15550001"))
        ComposeScreens.saveSchedule(app, item("ok", now, "Hi", "+15550001, +15550002"))
        // These two are received before SEND_SMS is granted and before an SMS service exists, so
        // their outcomes cannot depend on sending.
        receive("late"); receive("blank")
        assertEquals("SKIPPED", status("late").status)
        assertEquals("FAILED", status("blank").status)
        // A null next started service shows that neither schedule started SendService.
        assertEquals(null, shadowOf(app).nextStartedService)

        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        val binder = Binder()
        // The proxy answers every ISms call by its return type: the Binder for IBinder, 1 for Int,
        // false for Boolean and null for anything else. Registering it under "isms" lets
        // SmsManager resolve a subscription.
        ShadowServiceManager.addBinderService("isms", ISms::class.java, Proxy.newProxyInstance(ISms::class.java.classLoader, arrayOf(ISms::class.java)) { _, m, _ ->
            when (m.returnType) { IBinder::class.java -> binder; Int::class.java -> 1; Boolean::class.java -> false; else -> null }
        } as ISms)
        app.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE).edit().putBoolean("vibrate_on_complete", true).commit()
        app.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE).edit().putString("phones", "[\"+15550009\"]").commit()
        receive("ok")
        assertEquals("RUNNING", status("ok").status)
        val start = shadowOf(app).nextStartedService
        assertEquals(SendService.ACTION_START_SCHEDULE, start.action)
        // The intent the receiver started is fed back into a real service instance, with flags 0
        // and start id 1.
        Robolectric.buildService(SendService::class.java, start).create().startCommand(0, 1)
        val looper = shadowOf(Looper.getMainLooper())
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        // Running the posted work on the paused main looper triggers the first send.
        looper.idle()
        assertEquals("+15550001", sms.lastSentTextMessageParams.destinationAddress)
        // Replays the PendingIntent's saved intent as an ordered broadcast with RESULT_OK, which
        // reports the first number as sent.
        app.sendOrderedBroadcast(shadowOf(sms.lastSentTextMessageParams.sentIntent).savedIntent, null, null, null, Activity.RESULT_OK, null, null)
        // Advancing the paused clock by one second is enough for the second send to happen.
        looper.idleFor(Duration.ofSeconds(1))
        assertEquals("+15550002", sms.lastSentTextMessageParams.destinationAddress)
        assertEquals("Hi", sms.lastSentTextMessageParams.text)
        // The job ends right after the last send, so only results already back are in the counts.
        status("ok").let { assertEquals("DONE", it.status); assertEquals(1, it.sent); assertEquals(0, it.failed) }
        // The completion notification, the vibration the setting asks for, and the recipients cleared.
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .any { it.extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Done: 1 of 2 sent" })
        assertTrue(shadowOf(app.getSystemService(Vibrator::class.java)).isVibrating)
        assertEquals("[]", app.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE).getString("phones", null))
    }
}
