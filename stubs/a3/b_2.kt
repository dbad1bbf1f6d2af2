// Stands in for lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its R8 name `a3.b_2`:
// `a(composer, changed)` is LocalViewModelStoreOwner.current called in post-compiler form.
package a3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object b_2 {
    private val current: @Composable () -> ViewModelStoreOwner? = { LocalViewModelStoreOwner.current }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: Composer, changed: Int): ViewModelStoreOwner? =
        (current as (Composer, Int) -> ViewModelStoreOwner?)(composer, changed)
}
