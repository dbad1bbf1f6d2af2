/*
 * Starts SendService directly with ACTION_START, a recipient text using mixed separators and one
 * duplicate, the message "Hello" and a 2-second delay. The test then steps the main looper and
 * answers each sent PendingIntent with a chosen result code. Each report row is expected to stay
 * PENDING until its own broadcast arrives, and then to become SENT or FAILED to match the code.
 * Rows are expected in send order, and the stored recipients are expected to be emptied at the
 * end.
 */
package com.db.bulksms.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.telephony.SmsManager
import com.android.internal.telephony.ISms
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
class SendServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the JSON array stored under "items" in "dbbulksms_reports" as (phone, result) pairs,
     * in stored order. When nothing is stored, the "[]" default gives an empty list.
     */
    private fun results() = JSONArray(app.getSharedPreferences("dbbulksms_reports", Context.MODE_PRIVATE).getString("items", "[]")).let { a ->
        (0 until a.length()).map { a.getJSONObject(it).let { o -> o.getString("phone") to o.getString("result") } }
    }

    @Test
    fun sendsEachRecipientOnceAndMarksReportRowsOnTheSentBroadcast() {
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        // The platform's SmsManager asks the SMS system service for the default subscription.
        val binder = Binder()
        ShadowServiceManager.addBinderService("isms", ISms::class.java, Proxy.newProxyInstance(ISms::class.java.classLoader, arrayOf(ISms::class.java)) { _, m, _ ->
            when (m.returnType) { IBinder::class.java -> binder; Int::class.java -> 1; Boolean::class.java -> false; else -> null }
        } as ISms)
        val start = Intent(app, SendService::class.java).setAction(SendService.ACTION_START)
            .putExtra(SendService.EXTRA_RECIPIENTS, "+15550001\n+15550002, +15550001;+15550003")
            .putExtra(SendService.EXTRA_MESSAGE, "Hello").putExtra(SendService.EXTRA_DELAY_SECONDS, 2)
        Robolectric.buildService(SendService::class.java, start).create().startCommand(0, 1)
        val looper = shadowOf(Looper.getMainLooper())
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        val sent = mutableListOf<String>()
        for ((i, code) in listOf(Activity.RESULT_OK, SmsManager.RESULT_ERROR_GENERIC_FAILURE, Activity.RESULT_OK).withIndex()) {
            // The first send needs only queued work to run. Each later send waits for the 2-second
            // delay passed in EXTRA_DELAY_SECONDS.
            if (i == 0) looper.idle() else looper.idleFor(Duration.ofSeconds(2))
            val p = sms.lastSentTextMessageParams
            sent += p.destinationAddress
            assertEquals("Hello", p.text)
            // Row i must still be PENDING before its broadcast, so a row is written before its
            // result is known.
            assertEquals("PENDING", results()[i].second)
            app.sendOrderedBroadcast(shadowOf(p.sentIntent).savedIntent, null, null, null, code, null, null)
            looper.idle()
        }
        assertEquals(listOf("+15550001", "+15550002", "+15550003"), sent)
        assertEquals(listOf("+15550001" to "SENT", "+15550002" to "FAILED", "+15550003" to "SENT"), results())
        assertEquals("[]", app.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE).getString("phones", null))
    }
}
