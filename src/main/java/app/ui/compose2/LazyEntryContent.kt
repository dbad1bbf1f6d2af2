/*
 * Produces the item block for a lazy list of TemplateItem entries: each index shows the entry's
 * text above a row of two buttons, then a divider. Each button's click handler is an
 * InvokeStringAction built around the matching action and the item, remembered per item, and
 * LazyEntryBlock recasts the whole block into the plain four-argument function form.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import h0.cast

/**
 * index must be a valid position in entries; any other value throws IndexOutOfBoundsException from
 * the list lookup.
 */
fun LazyEntryContent(
    entries: List<TemplateItem>,
    primaryAction: (TemplateItem) -> Any?,
    secondaryAction: (TemplateItem) -> Any?
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = entries[index]
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
    ) {
        Text(text = item.text)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Rebuilt only when the primary action or the item changes; 0 here and 1 below are the
            // values passed for the primary and secondary handlers.
            val primary = remember(
                primaryAction,
                item
            ) { InvokeStringAction(primaryAction, item, 0) }
            // The remembered object is cast to a no-argument function, which fails at runtime if
            // it is not one; the label is a shared composable taken from
            // TemplatesDialogComposables.
            Button(
                onClick = primary as () -> Unit,
                content = TemplatesDialogComposables.templatesLambdaD.cast<@Composable RowScope.() -> Unit>()
            )
            val secondary = remember(
                secondaryAction,
                item
            ) { InvokeStringAction(secondaryAction, item, 1) }
            OutlinedButton(
                onClick = secondary as () -> Unit,
                content = TemplatesDialogComposables.templatesLambdaE.cast<@Composable RowScope.() -> Unit>()
            )
        }
    }
    HorizontalDivider()
}

/** The item lambda as the plain (scope, index, composer, changed) block that composableLambdaInstance wraps:
 *  handed on as it is, a ComposableLambda fails the wrapper's arity-checked cast. */
fun LazyEntryBlock(entries: List<TemplateItem>, primaryAction: (TemplateItem) -> Any?, secondaryAction: (TemplateItem) -> Any?) =
    LazyEntryContent(entries, primaryAction, secondaryAction).cast<(Any?, Any?, Composer, Int) -> Any?>()
        .let { content -> { scope: Any?, index: Any?, composer: Composer, changed: Int -> content(scope, index, composer, changed) } }
