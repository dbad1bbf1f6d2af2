// Stands in for savedstate's ViewTreeSavedStateRegistryOwner (Android only): the owner kept as a view
// tag, found by walking up the view's parents.
package androidx.savedstate

import android.view.View
import androidx.lifecycle.findViewTreeTag
import com.db.bulksms.R

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? = findViewTreeTag(R.id.view_tree_saved_state_registry_owner)
