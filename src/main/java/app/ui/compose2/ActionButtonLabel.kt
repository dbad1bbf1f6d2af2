/*
 * Builds the row content for an action button, choosing its text by kind: 0 shows a
 * saved-recipient count, 1 a failed-import count, and any other value a pending-export count.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// kind 0: save-schedule button, 1: failed-import button, anything else: pending-export button
fun ActionButtonLabel(
    count: Int,
    kind: Int
): @Composable RowScope.() -> Unit = {
    when (kind) {
        0 -> Text(
            text = if (count == 0) "No recipients saved" else "Save schedule ($count recipients)"
        )

        1 -> Text(
            text = "Import FAILED ($count)"
        )

        else -> Text(
            text = "Export PENDING ($count)"
        )
    }
}
