package app.ui.compose2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// The Kotlin function types the classes of this package name under their R8-era names.
typealias ClickAction = () -> Unit
typealias OneArgFunction = (Any?) -> Unit
typealias BinaryLambda = (Any?, Any?) -> Any?
typealias ComposeFunction3 = (Any?, Any?, Any?) -> Any
typealias ComposableContent = @Composable (AnimatedContentScope, NavBackStackEntry) -> Any
