/*
 * Counts send-result broadcasts until limit results have arrived, then reports SENT, or FAILED if
 * any result code was not RESULT_OK. The Ref holders are shared with whoever built the receiver,
 * so it can see and clear the finished state, the counter, the job and the registration flag.
 */
package app.ui.compose2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class SendResultReceiver(
    val finished: Ref.BooleanRef,
    val failed: Ref.BooleanRef,
    val counter: Ref.IntRef,
    val limit: Int,
    val jobHolder: Ref.ObjectRef<Job?>,
    val registered: Ref.BooleanRef,
    val onResult: (SendStatus) -> Any?,
    val context: Context
) : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        // Results that arrive after finishing are ignored.
        if (finished.element) return
        if (resultCode != Activity.RESULT_OK) {
            failed.element = true
        }
        counter.element++
        if (counter.element < limit) return
        finished.element = true
        jobHolder.element?.cancel()
        jobHolder.element = null
        // unregisterReceiver throws if the receiver is not registered. That exception is
        // swallowed.
        runCatching { context.unregisterReceiver(this) }
        registered.element = false
        onResult(if (failed.element) SendStatus.FAILED else SendStatus.SENT)
    }
}
