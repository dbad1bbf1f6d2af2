// Stands in for ui's Modifier.Companion under its R8 name k0.n_2: a = the empty Modifier.
package k0

import androidx.compose.ui.Modifier

object n_2 {
    @JvmField val a: Modifier = Modifier
}
