// Stands in for foundation's LazyListScope under its R8 name t.g_2, with F = items(count, key,
// contentType, itemContent), the item content passed as a composable lambda object.
package t

import androidx.compose.foundation.lazy.LazyListScope
import h0.cast

typealias g_2 = LazyListScope

fun g_2.F(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent.cast())
