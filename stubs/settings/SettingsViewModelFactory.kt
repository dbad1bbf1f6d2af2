// Stands in for lifecycle's ViewModelProvider.AndroidViewModelFactory (Android only), as the settings
// screen (UiHelpers.SettingsScreen) passes it: it builds an AndroidViewModel through its
// (Application) constructor.
package settings

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class SettingsViewModelFactory(private val application: Application) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        modelClass.java.getConstructor(Application::class.java).newInstance(application)
}
