// Stands in for foundation's LazyGridInterval and LazyGridItemScopeImpl (internal), as the copied
// app.dialog.DialogContentLambda kind 8 calls an interval's item in post-compiler form.
package lazygrid

import androidx.compose.runtime.Composer

interface LazyGridInterval {
    val item: (Any?, Int, Composer, Int) -> Unit
}

object LazyGridItemScopeImpl
