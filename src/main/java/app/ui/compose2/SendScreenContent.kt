/*
 * Lays out the send screen as a scrolling column of four elevated cards: summary, message preview,
 * send controls and status. It holds no state of its own. The caller's state holders and callbacks
 * are passed to each card, so a change made in the controls card reaches the other cards through
 * the shared MutableState objects and onSend.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import h0.cast

@Composable
fun SendScreenContent(
    contentPadding: PaddingValues,
    recipientCount: Int,
    canSend: State<Boolean>,
    error: MutableState<String?>,
    uiState: State<SendState>,
    message: String,
    simSubId: MutableState<Int?>,
    estimatedSendDuration: String?,
    estimatedCompletionTime: String?,
    delayInput: MutableState<String>,
    onSend: (Int?) -> Unit,
    confirmVisible: MutableState<Boolean>,
    liveEta: String?,
    remainingTime: String?,
    progress: Float
) {
    // The scaffold padding is applied first, then the 16dp inset. Because the scroll modifier
    // comes after both, the padding stays outside the scrolling content.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        ElevatedCard {
            // SendSummaryContent returns a function, which is called here at once with the card's
            // scope, the current composer and 0.
            SendSummaryContent(recipientCount, canSend.cast(), error.cast(), uiState)(this, currentComposer, 0)
        }
        ElevatedCard {
            MessagePreviewContent(message)
        }
        ElevatedCard {
            // recipientCount, message, uiState and canSend are the same objects the other cards
            // read, so all cards show the same values.
            SendControlsContent(
                simSubId, recipientCount, estimatedSendDuration, estimatedCompletionTime, delayInput,
                message, onSend, uiState, confirmVisible, canSend
            )
        }
        ElevatedCard {
            SendStatusContent(
                recipientCount, uiState, estimatedSendDuration, estimatedCompletionTime, liveEta, remainingTime, progress
            )
        }
    }
}
