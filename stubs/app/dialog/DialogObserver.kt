// Stands in for the LifecycleEventObserver and its DisposableEffectResult that navigation-compose's
// DialogHost (PopulateVisibleList) registers per dialog entry; the app has no dialog routes.
package app.dialog

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry

class DialogObserver(val entry: NavBackStackEntry, val entries: List<*>, val enabled: Boolean) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event): Unit = TODO("library-internal, unused")
}

class ObserverDisposable(val kind: Int, val entry: NavBackStackEntry, val observer: DialogObserver)
