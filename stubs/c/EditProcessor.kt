// Stands in for androidx.compose.ui.text.input.EditProcessor under an R8 package, for the copied
// app.coroutines.TextInputServiceAdapter.
package c

interface EditProcessor
