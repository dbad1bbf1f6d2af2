// Stands in for androidx.activity.ComponentActivity (androidx.activity): an Activity that owns a
// lifecycle, a ViewModelStore, a SavedStateRegistry and an ActivityResultRegistry whose requests go
// out through startActivityForResult / requestPermissions and come back through onActivityResult /
// onRequestPermissionsResult.
package androidx.activity

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import kotlin.reflect.KClass

open class ComponentActivity : Activity(), LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
    HasDefaultViewModelProviderFactory, ActivityResultRegistryOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateRegistryController = SavedStateRegistryController.create(this).apply { performAttach() }

    override val lifecycle: Lifecycle get() = lifecycleRegistry
    override val viewModelStore = ViewModelStore()
    override val savedStateRegistry: SavedStateRegistry get() = savedStateRegistryController.savedStateRegistry

    /** Builds AndroidViewModels with the Application, other ViewModels with their no-argument constructor. */
    override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
        // Unlike androidx, whose default factory is a SavedStateViewModelFactory, this one finds
        // no constructor taking a SavedStateHandle. For such a ViewModel, getConstructor throws
        // NoSuchMethodException.
        override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
            val type = modelClass.java
            return if (AndroidViewModel::class.java.isAssignableFrom(type)) {
                type.getConstructor(Application::class.java).newInstance(application)
            } else {
                type.getConstructor().newInstance()
            }
        }
    }

    override val activityResultRegistry = object : ActivityResultRegistry() {
        override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I) {
            // A synchronous result is dispatched before launch returns here, whereas androidx
            // posts it to the main looper. androidx also sends intent-sender requests through
            // startIntentSenderForResult, while here they go to startActivityForResult.
            val synchronous = contract.getSynchronousResult(this@ComponentActivity, input)
            if (synchronous != null) {
                dispatchResult(requestCode, synchronous.value)
                return
            }
            val intent = contract.createIntent(this@ComponentActivity, input)
            if (intent.action == RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS) {
                requestPermissions(intent.getStringArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS) ?: emptyArray(), requestCode)
            } else {
                startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved state of the desktop registry is its own Bundle type; nothing is restored.
        savedStateRegistryController.performRestore(null)
        super.onCreate(savedInstanceState)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        if (!isChangingConfigurations) viewModelStore.clear()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        val data = Intent().putExtra(RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
            .putExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults)
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
