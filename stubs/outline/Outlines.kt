// Stands in for an R8 outline under the name SetupCardContent calls it by: the tail of Compose's
// Updater.set for SetCompositeKeyHash (remember the hash, apply it to the node).
package outline

import androidx.compose.runtime.Composer

object Outlines {
    @JvmStatic
    fun rememberAndApply(hash: Int, composer: Composer, value: Int, setter: Any) = a1.ComposeRuntimeHelper.q(hash, composer, value, setter)
}
