// Stands in for foundation's LazyListScope under its R8 name t.g_2, with
// items(count, key, contentType, itemContent) as the code calls it: F (its R8 name) and
// items with the item content passed as a composable lambda object.
package t

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import h0.cast

typealias g_2 = LazyListScope

fun g_2.F(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent.cast())

fun g_2.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) = F(count, key, contentType, itemContent)
