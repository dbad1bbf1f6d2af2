// Stands in for androidx.activity.compose.ManagedActivityResultLauncher under its R8 name `c.k_2`,
// whose `Q` is launch(input); every launcher is a ManagedActivityResultLauncher.
package c

abstract class k_2 {
    abstract fun Q(input: Any?)
}
