/*
 * Starts, pauses, resumes and stops SendService with intents sent on the application context, and
 * listens for the service's progress broadcasts for as long as the view model lives. startSending
 * packs the recipients' phones, the message, the delay, the dual-SIM flag and the per-SIM count
 * into one start intent. The three control calls send intents that carry only an action. The
 * receiver is registered in init and unregistered in onCleared, and state gives observers a
 * read-only view of uiState.
 */
package com.db.bulksms.ui

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import app.ui.compose2.SendState
import app.ui.compose2.SmsBroadcastReceiver
import com.db.bulksms.data.model.Recipient
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Drives [SendService] for a manual send and mirrors its SEND_PROGRESS broadcasts in [uiState].
 */
class SendViewModel(app: Application) : AndroidViewModel(app) {

    private val appContext: Context = app.applicationContext

    /** The last progress the service broadcast; [SmsBroadcastReceiver] replaces it whole. */
    val uiState: MutableStateFlow<SendState> = MutableStateFlow(SendState())
    val state: StateFlow<SendState> get() = uiState

    /**
     * Declared above init so it is already built when init registers it, because property
     * initializers and init blocks run in source order.
     */
    private val progressReceiver = SmsBroadcastReceiver(this, 1)

    init {
        ContextCompat.registerReceiver(appContext, progressReceiver, IntentFilter(SendService.ACTION_PROGRESS),
            ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /** Starts the service on [recipients] (one number a line), with the delay and SIM swap chosen. */
    fun startSending(recipients: List<Recipient>, message: String, delaySeconds: Int, dualSim: Boolean, perSimCount: Int) {
        // Phones are joined one per line, so two recipients +1 and +2 become a single string extra
        // holding two lines.
        val intent = Intent(appContext, SendService::class.java).setAction(SendService.ACTION_START)
            .putExtra(SendService.EXTRA_RECIPIENTS, recipients.joinToString("\n") { it.phone })
            .putExtra(SendService.EXTRA_MESSAGE, message)
            .putExtra(SendService.EXTRA_DELAY_SECONDS, delaySeconds)
            .putExtra(SendService.EXTRA_DUAL_SIM, dualSim)
            .putExtra(SendService.EXTRA_PER_SIM_COUNT, perSimCount)
        ContextCompat.startForegroundService(appContext, intent)
    }

    fun pauseSending() = control(SendService.ACTION_PAUSE)
    fun resumeSending() = control(SendService.ACTION_RESUME)
    fun stopSending() = control(SendService.ACTION_STOP)

    private fun control(action: String) {
        appContext.startService(Intent(appContext, SendService::class.java).setAction(action))
    }

    override fun onCleared() {
        super.onCleared()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and runCatching swallows it.
        runCatching { appContext.unregisterReceiver(progressReceiver) }
    }
}
