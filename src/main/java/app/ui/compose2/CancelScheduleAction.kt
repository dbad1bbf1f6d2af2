/*
 * Runs as a no-argument callback whose behaviour depends on kind. Kind 0 stores the run key in
 * statusState and passes launcher.Q a file name built from that key and the current time. Any
 * other kind cancels a stored schedule: it cancels the schedule's alarm, stops the sending service
 * if the schedule is running, saves the schedule as CANCELLED and puts the reloaded list into
 * statusState. statusState therefore holds a String or a list, depending on kind.
 */
package app.ui.compose2

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.compose.runtime.MutableState

import com.db.bulksms.ui.ScheduleReceiver
import com.db.bulksms.ui.SendService

import app.helpers.ComposeScreens

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CancelScheduleAction(
    val scheduleArg: Any,
    val context: Any,
    val statusState: MutableState<Any?>,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        if (kind == 0) {
            val launcher = this.context as c.k_2
            val runKey = this.scheduleArg as String
            this.statusState.value = runKey
            val stamp = SimpleDateFormat("yyyyMMdd_HHmm", Locale.getDefault()).format(Date())
            // The prefix is "pending_normal_" for keys starting with "__normal__:" and "pending_"
            // otherwise. For example, key "__normal__:abc" gives pending_normal_, then the
            // yyyyMMdd_HHmm stamp, then ".txt".
            launcher.Q("${if (runKey.startsWith("__normal__:")) "pending_normal_" else "pending_"}$stamp.txt")
            return
        }
        val ctx2 = this.context as Context
        val scheduleId = (this.scheduleArg as ScheduleItem).id
        // If no schedule has this id, nothing is cancelled and the state is left unchanged.
        val s = ComposeScreens.findSchedule(ctx2, scheduleId)
        if (s != null) {
            val am = ctx2.getSystemService(AlarmManager::class.java)
            if (am != null) {
                val intent = Intent(ctx2, ScheduleReceiver::class.java)
                intent.putExtra("scheduleId", scheduleId)
                // AlarmManager.cancel only removes alarms whose PendingIntent matches by receiver
                // intent and request code. The id's hashCode and ScheduleReceiver must therefore
                // agree with how the alarm was set.
                val pi = PendingIntent.getBroadcast(ctx2, scheduleId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
                am.cancel(pi)
            }
            if (s.status == "RUNNING") {
                // A failure to reach the service is ignored.
                runCatching {
                    val svc = Intent(ctx2, SendService::class.java)
                    svc.action = "com.db.bulksms.ui.action.STOP"
                    ctx2.startService(svc)
                }
            }

            // The list is reloaded after saving so that the state shows the CANCELLED status.
            ComposeScreens.saveSchedule(ctx2, s.copy(status = "CANCELLED"))
            val schedules = ComposeScreens.loadSchedules(ctx2)
            this.statusState.value = schedules
        }
    }
}
