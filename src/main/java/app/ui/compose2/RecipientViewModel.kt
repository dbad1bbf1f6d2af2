package app.ui.compose2

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.helpers.RecipientStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import com.db.bulksms.data.model.Recipient

/**
 * Holds the saved recipient list and reloads it when the recipients are cleared.
 *
 * @param app the application; only its application context is kept.
 */
class RecipientViewModel(app: Application) : AndroidViewModel(app) {

    /** Application context only — safe to hold in a ViewModel. */
    private val appContext: Context = app.applicationContext
    val appCtx: Context get() = appContext

    /**
     * Starts empty until init loads the saved list.
     */
    private val recipientsFlow: MutableStateFlow<List<Recipient>> = MutableStateFlow(emptyList())

    /** Saved recipients as a [StateFlow] for Compose / lifecycle collection. */
    val recipients: StateFlow<List<Recipient>> = recipientsFlow

    /** Whether [clearedReceiver] is registered, so [onCleared] only unregisters a registered receiver. */
    private var registered = false

    /**
     * The intent contents are ignored; any broadcast with the action triggers a full reload.
     */
    private val clearedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            publishRecipients()
        }
    }

    init {
        if (!registered) {
            // Registered on the application context, so it must be unregistered in onCleared. Not
            // exported, so other apps cannot trigger reloads.
            ContextCompat.registerReceiver(
                appContext,
                clearedReceiver,
                IntentFilter("com.db.bulksms.ui.action.RECIPIENTS_CLEARED"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
            registered = true
        }
        // This first load runs on whichever thread creates the view model.
        publishRecipients()
    }

    /** Add multiple phone numbers (blank/whitespace entries are ignored). */
    fun addRecipients(phones: List<String>) {
        // Trimming before the blank check and de-duplication makes " 555" and "555" one entry. An
        // all-blank list launches no work.
        val clean = phones.map { it.trim() }.filter { it.isNotBlank() }.distinct()
        if (clean.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            recipientUpdate(clean, add = true)
        }
    }

    /** Remove multiple phone numbers from the saved list. */
    fun removeRecipients(phones: List<String>) {
        val clean = phones.map { it.trim() }.filter { it.isNotBlank() }.distinct()
        viewModelScope.launch(Dispatchers.IO) {
            recipientUpdate(clean, add = false)
        }
    }

    private fun recipientUpdate(phones: List<String>, add: Boolean) {
        if (add) RecipientStore.saveRecipients(appContext, phones)
        else RecipientStore.removeRecipients(appContext, phones)
        // The reload follows the save on the same coroutine, so the emitted list includes this
        // change.
        publishRecipients()
    }

    /** Reloads the persisted list and emits a new [recipients] list value. */
    fun publishRecipients() {
        recipientsFlow.value = RecipientStore.loadRecipients(appContext)
    }

    override fun onCleared() {
        super.onCleared()
        if (!registered) return
        runCatching {
            // runCatching swallows the exception unregisterReceiver throws for a receiver it does
            // not know.
            appContext.unregisterReceiver(clearedReceiver)
        }
        registered = false
    }
}
