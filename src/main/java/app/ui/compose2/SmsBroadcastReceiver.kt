/*
 * Updates view model state from local broadcasts, and the view model it serves depends on kind.
 * With kind 0, owner must be a RecipientViewModel, and the recipients-cleared action makes it
 * publish its recipients. With any other kind, owner must be a SendViewModel, and each
 * send-progress broadcast replaces its uiState with a SendState built from the intent extras.
 * Actions that do not match are ignored.
 */
package app.ui.compose2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.db.bulksms.ui.SendViewModel

/**
 * Receiver for the recipients-cleared and send-progress broadcasts.
 * Handles:
 * - com.db.bulksms.ui.action.RECIPIENTS_CLEARED
 * - com.db.bulksms.ui.action.SEND_PROGRESS
 */
class SmsBroadcastReceiver(
    private val owner: ViewModel,
    private val kind: Int
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            0 -> {
                val action = intent?.action
                if (action == "com.db.bulksms.ui.action.RECIPIENTS_CLEARED") {
                    // If owner is not a RecipientViewModel, this cast throws.
                    val vm = owner as RecipientViewModel
                    vm.publishRecipients()
                }
            }

            else -> {
                val vm = owner as SendViewModel
                val state = vm.uiState
                if (intent?.action == "com.db.bulksms.ui.action.SEND_PROGRESS") {
                    // The previous state is read only so the ETA texts can fall back to it.
                    val prev = state.value
                    // A missing extra becomes false or 0. For example, a broadcast without "total"
                    // sets total to 0.
                    val running = intent.getBooleanExtra("running", false)
                    val paused = intent.getBooleanExtra("paused", false)
                    // The "done" extra becomes processed in SendState.
                    val done = intent.getIntExtra("done", 0)
                    val total = intent.getIntExtra("total", 0)
                    val sent = intent.getIntExtra("sent", 0)
                    val failed = intent.getIntExtra("failed", 0)
                    val pending = intent.getIntExtra("pending", 0)
                    // A missing extra leaves simUsed or current null.
                    val simLabel = intent.getStringExtra("simLabel")
                    val current = intent.getStringExtra("current")
                    // A broadcast without ETA extras keeps the ETA texts already shown.
                    val etaRemainingText = intent.getStringExtra("etaRemaining") ?: prev.etaRemainingText
                    val etaFinishText = intent.getStringExtra("etaFinish") ?: prev.etaFinishText
                    // The whole state object is replaced, not copied field by field.
                    state.value = SendState(
                        running = running,
                        paused = paused,
                        processed = done,
                        total = total,
                        sent = sent,
                        failed = failed,
                        pending = pending,
                        simUsed = simLabel,
                        current = current,
                        etaRemainingText = etaRemainingText,
                        etaFinishText = etaFinishText
                    )
                }
            }
        }
    }

}
