/*
 * Draws one of four Compose UI blocks, chosen by the integer kind and fed by one untyped captured
 * value that each branch casts to the type it needs. Kind 0 lays out a grid card from a
 * HomeAction, kind 1 a titled two-column grid inside padding passed as the scope argument, kind 2
 * a status card read from a State<SendState>, and any other kind a message preview from a String.
 * A captured value of the wrong type for its kind throws ClassCastException during composition.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import h0.cast

// Screen content blocks; [kind] selects which one is drawn with the [captured] value.
class ScreenContentLambda4(@JvmField val captured: Any?, @JvmField val kind: Int) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Only kind 1 reads scope; the other branches ignore it. Any kind outside 0 to 2,
        // including negatives, falls through to the message preview.
        when (kind) {
            0 -> {
                // Card of the home grid: icon on top, title and description below
                val item = captured as HomeAction
                // SpaceBetween pins the icon to the top and the text column to the bottom of the
                // filled cell.
                Column(
                    modifier = Modifier.fillMaxSize().padding(14.dp),
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // With a null content description, accessibility services skip the icon, so
                    // the title text carries the meaning.
                    Icon(item.icon, contentDescription = null, modifier = Modifier.size(28.dp))
                    Column {
                        Text(
                            item.title,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            item.subtitle,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
            }
            1 -> {
                // Home screen body inside the scaffold padding
                val pad = scope as PaddingValues
                // The cast is unchecked for element types, so a wrong element type only fails
                // where the grid content uses it.
                val list = captured as List<*>
                // The scaffold padding is applied first, so the extra 16 and 12 dp sit inside the
                // insets rather than overlapping them.
                Column(
                    modifier = Modifier.fillMaxSize().padding(pad).padding(horizontal = 16.dp, vertical = 12.dp)
                ) {
                    Text(
                        "Home",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.headlineSmall
                    )
                    Spacer(Modifier.height(12.dp))
                    // remember compares keys with equals, so an equal list passed again reuses the
                    // built content, and a changed list rebuilds it.
                    val content = remember(list) { HomeGridContent(list, 2) }
                    // The grid's own 16 dp content padding adds to the column's 16 dp horizontal
                    // padding, giving 32 dp from the padded edge to the first card.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        content = content
                    )
                }
            }
            2 -> {
                // Progress card with counters and three progress bars
                @Suppress("UNCHECKED_CAST")
                val state = captured as State<SendState>
                // Each read of state.value below subscribes this block, so any change to the
                // SendState recomposes the whole card.
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text("Running: " + state.value.running + "   Paused: " + state.value.paused)
                    Text("Processed: " + state.value.processed + "/" + state.value.total)
                    val sent = state.value.sent
                    val failed = state.value.failed
                    val pending = state.value.pending
                    Text("Sent: $sent   Failed: $failed   Pending: $pending")
                    val sim = state.value.simUsed
                    Text("SIM: " + (sim ?: "-"))
                    val current = state.value.current
                    Text("Current: " + (current ?: "-"))
                    val finish = state.value.etaFinishText
                    val remaining = state.value.etaRemainingText
                    // The row appears when either text is non-blank, and a blank but non-null text
                    // prints as is: finish "" with remaining "5m" gives "Finish:    Remaining:
                    // 5m".
                    if (!finish.isNullOrBlank() || !remaining.isNullOrBlank()) {
                        Text("Finish: " + (finish ?: "-") + "   Remaining: " + (remaining ?: "-"))
                    }
                    // Three providers are created, one per index, and each is kept while the same
                    // State object is passed, so the bars pull their values without new lambdas on
                    // every recomposition.
                    LinearProgressIndicator(progress = remember(state) { ProgressFraction(state, 0) }.cast<() -> Float>())
                    LinearProgressIndicator(progress = remember(state) { ProgressFraction(state, 1) }.cast<() -> Float>())
                    LinearProgressIndicator(progress = remember(state) { ProgressFraction(state, 2) }.cast<() -> Float>())
                }
            }
            else -> {
                // Message preview card of the send screen
                val message = captured as String
                Column(
                    modifier = Modifier.padding(14.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text("Message", style = MaterialTheme.typography.titleMedium)
                    // A message of only spaces counts as blank and shows the placeholder instead.
                    Text(if (message.isBlank()) "(No message yet \u2014 go Compose first)" else message)
                }
            }
        }
    }
}
