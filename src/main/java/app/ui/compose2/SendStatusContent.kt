/*
 * Shows the progress of a send run as text lines and four progress bars. The SendState is read
 * once per recomposition. Before a run it shows the precomputed completion time and duration.
 * During a run it shows the live estimate and remaining time, with "-" for missing values.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SendStatusContent(
    totalCount: Int,
    progressState: State<SendState>,
    estimatedSendDuration: String?,
    estimatedCompletionTime: String?,
    liveEta: String?,
    remainingTime: String?,
    progress: Float
) {
    val s = progressState.value

    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text("Processed: ${s.processed}/${s.total}")
        // Not running with recipients shows the planned figures. Running with s.total above 0
        // shows the live ones. A run with s.total of 0 shows no ETA line.
        if (!s.running && totalCount > 0) {
            Text(
                "ETA: ${estimatedCompletionTime}   (duration: ${estimatedSendDuration})"
            )
        } else if (s.running && s.total > 0) {
            Text(
                "ETA: ${liveEta ?: "-"}   (remaining: ${remainingTime ?: "-"})"
            )
        }
        Text("Sent: ${s.sent}   Failed: ${s.failed}   Pending: ${s.pending}")
        Text("SIM: ${s.simUsed ?: "-"}")
        if (s.running) Text("Now: ${s.current ?: "-"}")

        // The first bar uses the caller's progress. The other three use ProgressFraction kinds 3,
        // 4 and 5 on the same state.
        LinearProgressIndicator(progress = { progress })
        LinearProgressIndicator(progress = ProgressFraction(progressState, 3) as () -> Float)
        LinearProgressIndicator(progress = ProgressFraction(progressState, 4) as () -> Float)
        LinearProgressIndicator(progress = ProgressFraction(progressState, 5) as () -> Float)
    }
}
