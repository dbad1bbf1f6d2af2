// Stands in for ui's Alignment.Companion under its R8 name k0.b_2 (fields in declaration order after
// two synthetic ones): g = Center, l = Top, m = CenterVertically, o = Start, p = CenterHorizontally.
package k0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val g = Alignment.Center
    @JvmField val l = Alignment.Top
    @JvmField val m = Alignment.CenterVertically
    @JvmField val o = Alignment.Start
    @JvmField val p = Alignment.CenterHorizontally
}
