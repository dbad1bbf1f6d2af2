/*
 * Builds the activity's Compose UI. The content comes from a StateLambda bound to this activity,
 * wrapped as a composable lambda. If the content root already holds a ComposeView, that view is
 * reused. Otherwise a new ComposeView is created, and this activity is registered on the decor
 * view as lifecycle, ViewModel store and saved-state owner wherever none exists yet. The view is
 * then installed as the content view.
 */
package com.db.bulksms

import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import content.StateLambda
import layout.ContentLayoutParams

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // One tracked lambda instance is shared by both branches below, so a reused view and a new
        // view render the same content.
        val content = composableLambdaInstance(-1366623618, true,
            StateLambda(this , 0))

        // Reuse the ComposeView already attached to the content root, otherwise attach a new one
        val root = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)
        (root as? ComposeView)?.apply {
            setParentCompositionContext(null)
            setContent { content(currentComposer, 0) }
        } ?: ComposeView(this).apply {
            setParentCompositionContext(null)
            setContent { content(currentComposer, 0) }
            // Compose looks up these owners on the view tree when the view attaches. Each owner is
            // set only when none is found, so an existing owner is never replaced.
            window.decorView.findViewTreeLifecycleOwner() ?: window.decorView
                .setViewTreeLifecycleOwner(this@MainActivity)
            window.decorView.findViewTreeViewModelStoreOwner() ?: window.decorView
                .setTag(R.id.view_tree_view_model_store_owner , this@MainActivity)
            window.decorView.findViewTreeSavedStateRegistryOwner() ?: window.decorView
                .setTag(R.id.view_tree_saved_state_registry_owner , this@MainActivity)
            // This runs last, after the owners are in place, so they can be found when the view
            // attaches.
            setContentView(this , ContentLayoutParams.DEFAULT)
        }
    }
}
