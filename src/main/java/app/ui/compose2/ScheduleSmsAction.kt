/*
 * Saves a schedule record for a delayed send and sets an alarm that delivers the schedule id back
 * to ScheduleReceiver at the chosen time. The record is stored before the alarm is set, and the
 * alarm carries only the id. An exact alarm is used when the platform allows one; otherwise an
 * inexact alarm is set. onScheduled runs last, whether or not an AlarmManager was found.
 */
package app.ui.compose2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.runtime.MutableState
import app.helpers.ComposeScreens
import com.db.bulksms.ui.ScheduleReceiver
import java.util.UUID

/**
 * Saves a pending schedule and sets an alarm that starts [ScheduleReceiver] at the chosen time.
 */
internal class ScheduleSmsAction(
    private val context: Context,
    private val fallbackMessage: String,
    private val senderIndex: Int,
    private val onScheduled: () -> Any,
    private val delayText: MutableState<String>,
    private val whenText: MutableState<Long>,
    private val addText: MutableState<String>,
    private val fallbackEnabled: MutableState<Boolean>,
) : () -> Any {
    override fun invoke(): Any {
        // Empty or non-numeric delay text falls back to 20, so "abc" gives 20 and "150" gives 150.
        val stepDelayMs = delayText.value.toIntOrNull() ?: 20
        // The one random id is both the stored record's key and the only extra in the alarm
        // intent.
        val scheduleId = UUID.randomUUID().toString()
        // The fixed value 3 * 60 * 1000L is 180000. The record starts as "PENDING" with three
        // counters at 0.
        ComposeScreens.saveSchedule(
            context,
            ScheduleItem(
                scheduleId,
                System.currentTimeMillis(),
                whenText.value,
                3 * 60 * 1000L,
                addText.value.trim(),
                fallbackMessage,
                senderIndex,
                fallbackEnabled.value,
                stepDelayMs,
                "PENDING",
                0,
                0,
                0,
            )
        )

        val alarmMgr = context.getSystemService(AlarmManager::class.java)
        // Without an AlarmManager the saved record stays and onScheduled still runs, but no alarm
        // is set.
        if (alarmMgr != null) {
            val intent = Intent(context, ScheduleReceiver::class.java).apply {
                putExtra("scheduleId", scheduleId)
            }
            // The request code is the id's hashCode. Different schedules therefore usually get
            // separate PendingIntents rather than overwriting one another.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                scheduleId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // Before Android S exact alarms are taken as allowed. From S on,
            // canScheduleExactAlarms decides.
            val canExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmMgr.canScheduleExactAlarms()
            if (canExact) {
                alarmMgr.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    whenText.value,
                    pendingIntent
                )
            } else {
                // This inexact alarm may fire later than the chosen time.
                alarmMgr.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    whenText.value,
                    pendingIntent
                )
            }
        }

        // The callback's return value is discarded, and the action always returns Unit.
        onScheduled()
        return Unit
    }
}
