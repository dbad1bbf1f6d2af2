// Stands in for R8-merged DisposableEffectResult implementations (kinds 1-7) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package d3

import androidx.compose.runtime.DisposableEffectResult

class o_2(val kind: Int, val a: Any?, val b: Any?) : DisposableEffectResult {
    override fun dispose(): Unit = TODO("library-internal, unused")
}
