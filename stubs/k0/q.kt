// Stands in for ui's Modifier under its R8 name k0.q.
package k0

typealias q = androidx.compose.ui.Modifier
