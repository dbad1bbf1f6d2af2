/*
 * Handles the alarm broadcast for a stored schedule. It loads the schedule by id and marks it
 * SKIPPED if it fired later than its grace period, or FAILED if the message or recipients are
 * blank. Otherwise it marks the schedule RUNNING and starts SendService in the foreground with the
 * schedule id, which leaves the actual sending to the service.
 */
package com.db.bulksms.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.helpers.ComposeScreens

class ScheduleReceiver : BroadcastReceiver() {
    companion object {
        const val EXTRA_SCHEDULE_ID = "scheduleId"
        const val ACTION_START_SCHEDULE = "com.db.bulksms.ui.action.START_SCHEDULE"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // A missing id or an unknown schedule is ignored without any status change.
        val id = intent.getStringExtra(EXTRA_SCHEDULE_ID) ?: return
        val item = ComposeScreens.findSchedule(context, id) ?: return

        val now = System.currentTimeMillis()
        val lateMs = now - item.scheduledAt
        // Example: scheduledAt 1000 and now 61000 give lateMs 60000, which is skipped when graceMs
        // is 30000. An early firing gives a negative lateMs and is never skipped.
        if (lateMs > item.graceMs) {
            ComposeScreens.saveSchedule(context, item.copy(status = "SKIPPED"))
            return
        }

        val message = item.message
        val numbersCsv = item.recipientsCsv

        if (message.isBlank() || numbersCsv.isBlank()) {
            ComposeScreens.saveSchedule(context, item.copy(status = "FAILED"))
            return
        }

        // mark running
        ComposeScreens.saveSchedule(context, item.copy(status = "RUNNING"))

        val svc = Intent(context, SendService::class.java).apply {
            action = ACTION_START_SCHEDULE
            putExtra(EXTRA_SCHEDULE_ID, id)
        }

        // startForegroundService lets the send begin from this receiver's background context. The
        // started service is then expected to promote itself to the foreground.
        ContextCompat.startForegroundService(context, svc)
    }
}
