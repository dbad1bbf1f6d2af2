// Stands in for the R8-merged static class d4.a_2 (the cached Filled.BookmarkAdd
// vector, lifecycle-viewmodel-compose viewModel): bookmarkAdd = the cache the app fills, R =
// viewModel() called in post-compiler form (key dropped by R8).
package d4

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import h0.cast
import h0.read
import kotlin.reflect.KClass

object a_2 {
    @JvmField
    var bookmarkAdd: ImageVector? = null

    @JvmStatic
    fun R(modelClass: KClass<*>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer, changed: Int): ViewModel =
        composer.read { viewModel(modelClass.cast<KClass<ViewModel>>(), owner, null, factory, extras) }
}
