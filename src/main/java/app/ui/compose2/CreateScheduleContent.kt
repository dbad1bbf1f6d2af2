/*
 * Builds a bottom row holding one full-width button, padded clear of the navigation bar, whose
 * click runs a ScheduleSmsAction built from the arguments.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun CreateScheduleContent(
    context: Context,
    name: String,
    recipientCount: Int,
    onSave: () -> Unit,
    enabled: Boolean,
    delayText: MutableState<String>,
    delayMillis: MutableState<Long>,
    messageText: MutableState<String>,
    flagged: MutableState<Boolean>,
    count: Int
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().navigationBarsPadding()
            .padding(16.dp)
    ) {
        // Keyed only on context, name, recipientCount and onSave; the four MutableState arguments
        // are not keys, so passing different state objects keeps the earlier action until one of
        // the keys changes.
        val action = remember(
            context,
            name,
            recipientCount,
            onSave
        ) {
            ScheduleSmsAction(
                context,
                name,
                recipientCount,
                onSave,
                delayText,
                delayMillis,
                messageText,
                flagged
            )
        }
        // The label comes from ActionButtonLabel kind 0 with count, not recipientCount, so a count
        // of 0 reads "No recipients saved" even while enabled is true.
        Button(
            onClick = { action() },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            content = ActionButtonLabel(count, 0)
        )
    }
}
