/*
 * Holds a shared item list as one state flow reachable through two properties.
 */
package app.ui.compose2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableStateFlow

class AppViewModel(app: Application) : AndroidViewModel(app) {
    val items = MutableStateFlow(emptyList<Any>())
    val itemsFlow = items
}
