// Stands in for LazySaveableStateHolderProvider's content lambda (LazySaveableStateHolder.kt, kind 13
// of an R8-merged lambda): it runs the content with the holder, as the copied
// LazySaveableStateHolderProvider (AppHelpers) builds it.
package dialog

import androidx.compose.runtime.Composer

class ProviderLambda(val kind: Int, val holder: Any?, val content: (Any?, Any?, Any?) -> Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content(holder, composer, 0)
    }
}
