// Stands in for foundation-layout's Arrangement under its R8 name s.j_2 (fields in declaration
// order): a = Start, c = Top, e = Center.
package s

import androidx.compose.foundation.layout.Arrangement

object j_2 {
    @JvmField val a = Arrangement.Start
    @JvmField val c = Arrangement.Top
    @JvmField val e = Arrangement.Center
}
