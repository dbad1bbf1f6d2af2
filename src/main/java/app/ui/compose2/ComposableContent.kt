package app.ui.compose2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry

// A route's content: the route classes write it as a composable `content`, and the navigation host
// calls it as the (scope, entry, composer, changed) function a composable lambda is.
interface ComposableContent : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Any? {
    @Composable
    fun content(scope: AnimatedContentScope, entry: NavBackStackEntry): Any

    /**
     * The incoming changed value is replaced by 1, and the value content returns is discarded.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int): Any? {
        (@Composable { content(scope, entry) } as (Composer, Int) -> Unit)(composer, 1)
        return Unit
    }
}
