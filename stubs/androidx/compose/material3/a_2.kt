// Stands in for material3 SwitchKt (R8 name androidx.compose.material3.a_2): Switch called in
// post-compiler form; thumbContent (bit 3) and interactionSource (bit 6) were dropped by R8.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import h0.dflt
import h0.mod
import h0.cast
import h0.show

@Suppress("UNCHECKED_CAST")
object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?, composer: Composer, changed: Int, default: Int) =
        composer.show {
            Switch(
                checked, onCheckedChange.cast(), mod(default, 2, modifier),
                enabled = default.dflt(4) || enabled,
                colors = if (default.dflt(5) || colors == null) SwitchDefaults.colors() else colors,
            )
        }
}
