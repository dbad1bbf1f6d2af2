package app.ui.compose2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import kotlin.jvm.internal.Ref

class SmsSentReceiver(val timeoutJob: Ref.ObjectRef<kotlinx.coroutines.Job?>, val sentFlag: Ref.BooleanRef, val onResult: (DeliveryStatus) -> Any?, val context: Context) : BroadcastReceiver() {
    override fun onReceive(ctx: Context, intent: Intent) {
        // Only Activity.RESULT_OK (-1) counts as delivered; every other result code reports
        // FAILED.
        val delivered = resultCode == -1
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
        onResult(if (delivered) DeliveryStatus.DELIVERED else DeliveryStatus.FAILED)
    }
}
