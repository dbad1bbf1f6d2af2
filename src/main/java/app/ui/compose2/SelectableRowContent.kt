/*
 * Draws one row of a lazy list of selectable items as a checkbox next to text, where the row's
 * checked state is whether its key is in the shared selected list. The kind field chooses the
 * branch. Kind 0 casts the item to ContactRow, keys it with AppHelpers.contactKey and shows its
 * name and raw phone. Any other kind casts the item to String and uses the string itself as the
 * key. Row and checkbox clicks call handlers built from the key, the selected list and the kind.
 */
@file:Suppress("UNCHECKED_CAST")
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.helpers.AppHelpers

/**
 * Item content for a lazy list of selectable rows: a checkbox plus the item's text.
 */
class SelectableRowContent(
    private val kind: Int, // 0 = contact rows, else plain strings
    private val items: List<Any>, // ContactRow or String
    private val selected: SnapshotStateList<String>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // With kind 0, every entry in items must be a ContactRow, or the cast fails at runtime.
        if (kind == 0) {
            val item = items[index] as ContactRow
            val key = AppHelpers.contactKey(item)
            val checked = selected.contains(key)
            // remember(key) reuses the handler across recompositions while the row's key stays the
            // same. A different key builds a new handler.
            val onRowClick = remember(key) { ToggleSelection(key, selected, 0) }
            // Checkbox needs a (Boolean) -> Unit, so the handler is cast to that type. The
            // file-level suppression hides the unchecked-cast warning.
            val onCheckClick = remember(key) { ToggleSelectionOnChange(key, selected, 0) as (Boolean) -> Unit }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRowClick() }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Reading the snapshot list in contains lets a change to selected recompose this
                // row.
                Checkbox(checked = checked, onCheckedChange = onCheckClick)
                Column(Modifier.weight(1f)) {
                    Text(
                        item.name.ifBlank { "(No name)" },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        item.phoneRaw,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // Returning here stops the String branch below from also running for contact rows.
            return
        }
        val item = items[index] as String
        // Two equal strings share one key, so they are always checked or unchecked together.
        val key = item
        val checked = selected.contains(key)
        val onRowClick = remember(key) { ToggleSelection(key, selected, 1) }
        val onCheckClick = remember(key) { ToggleSelectionOnChange(key, selected, 1) as (Boolean) -> Unit }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onRowClick() }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Checkbox(checked = checked, onCheckedChange = onCheckClick)
            Text(item)
        }
    }
}
