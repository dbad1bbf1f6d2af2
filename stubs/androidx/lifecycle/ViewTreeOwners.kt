// Stands in for lifecycle-runtime's ViewTreeLifecycleOwner and lifecycle-viewmodel's
// ViewTreeViewModelStoreOwner (Android only): owners kept as view tags, found by walking up the
// view's parents.
package androidx.lifecycle

import android.view.View
import com.db.bulksms.R

fun View.setViewTreeLifecycleOwner(lifecycleOwner: LifecycleOwner?) = setTag(R.id.view_tree_lifecycle_owner, lifecycleOwner)

fun View.findViewTreeLifecycleOwner(): LifecycleOwner? = findViewTreeTag(R.id.view_tree_lifecycle_owner)

fun View.findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? = findViewTreeTag(R.id.view_tree_view_model_store_owner)

/** The first tag under [key] that is a [T], from this view up through its parents. */
inline fun <reified T> View.findViewTreeTag(key: Int): T? =
    generateSequence(this) { it.parent as? View }.firstNotNullOfOrNull { it.getTag(key) as? T }
