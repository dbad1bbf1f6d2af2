// Stands in for activity-compose's DefaultActivityContentLayoutParams (ComponentActivity.setContent),
// under the name MainActivity uses.
package layout

import android.view.ViewGroup

object ContentLayoutParams {
    @JvmField
    val DEFAULT = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
