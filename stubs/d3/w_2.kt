// Stands in for the R8-merged no-op DisposableEffectResult under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d3

import androidx.compose.runtime.DisposableEffectResult

class w_2(val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
