package app.ui.compose2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlin.jvm.internal.Ref

class SmsSentReceiver(val timeoutJob: Ref.ObjectRef<kotlinx.coroutines.Job?>, val sentFlag: Ref.BooleanRef, val onResult: (DeliveryStatus) -> Any?, val context: Context, val parts: Int) : BroadcastReceiver() {
    // Each part of the message sends its own report; the message is reported once all parts did.
    private var reports = 0
    private var anyFailed = false

    override fun onReceive(ctx: Context, intent: Intent) {
        // Only Activity.RESULT_OK (-1) counts as delivered; any other result code of any part
        // reports FAILED.
        if (resultCode != Activity.RESULT_OK) anyFailed = true
        if (++reports < parts) return
        val jobRef = timeoutJob
        val job = jobRef.element
        if (job != null) {
            job.cancel(null)
        }
        // Cleared so the timeout job is not cancelled again elsewhere.
        jobRef.element = null
        // Unregistering twice throws; runCatching swallows it.
        runCatching { context.unregisterReceiver(this) }
        sentFlag.element = false
        onResult(if (anyFailed) DeliveryStatus.FAILED else DeliveryStatus.DELIVERED)
    }
}
