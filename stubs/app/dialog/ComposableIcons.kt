// Stands in for navigation-compose's ComposableSingletons$DialogNavigatorKt: its lambda-1, the empty
// dialog content every DialogNavigator destination starts with.
package app.dialog

object ComposableIcons {
    @JvmField
    val dialogContent: Any? = { _: Any?, _: Any?, _: Any? -> Unit }
}
