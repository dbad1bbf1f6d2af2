package app.ui.compose2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

// The middle cards of SendScreenContent, drawn by the classes that hold their bodies.

/** Message preview card (SendScreen.kt): ScreenContentLambda4's message branch. */
@Composable
fun ColumnScope.MessagePreviewContent(message: String) {
    // The lambda is built on every call and invoked at once with this ColumnScope, so nothing of
    // it is remembered between compositions.
    ScreenContentLambda4(message, 3)(this)
}

/**
 * Send settings card (SendScreen.kt:231, group -1022237734): ScreenContentLambda3 mode 1 with the
 * SIM choice, the counts and estimates, the delay input, the send callback (given the chosen SIM),
 * the run state, the confirm flag and the recipient list state.
 */
@Composable
fun ColumnScope.SendControlsContent(
    simSubId: MutableState<*>, recipientCount: Int, estimatedSendDuration: String?, estimatedCompletionTime: String?,
    delayInput: MutableState<*>, message: String, onSend: (Nothing) -> Unit, uiState: State<*>,
    confirmVisible: MutableState<*>, recipients: State<*>,
) {
    // changed is passed as 0, so no parameter is marked as known unchanged and the body never
    // skips on that basis.
    @Suppress("UNCHECKED_CAST")
    ScreenContentLambda3(
        simSubId, recipientCount, estimatedSendDuration, estimatedCompletionTime, delayInput, message,
        onSend as (Any?) -> Unit, uiState, confirmVisible, recipients,
    )(this, currentComposer, 0)
}
