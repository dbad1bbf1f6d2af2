/*
 * Shows a "Reports" title with the count beneath it in smaller, muted text.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

fun ReportsTitleContent(count: Int): @Composable () -> Unit = {
    Column {
        Text(
            text = "Reports",
            style = MaterialTheme.typography.titleLarge
        )
        // The count is shown as its bare number, so 0 appears as "0" with no label.
        val countStr = count.toString()
        val countStyle = MaterialTheme.typography.bodyMedium
        Text(
            text = countStr,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = countStyle
        )
    }
}
