// The copied grid restart lambda's names for LazyVerticalGrid's arrangement and padding parameter types.
package layout

import androidx.compose.foundation.layout.Arrangement

typealias GridAlignment = Arrangement.Horizontal
typealias GridArrangement = Arrangement.Vertical
typealias SymmetricPadding = androidx.compose.foundation.layout.PaddingValues
