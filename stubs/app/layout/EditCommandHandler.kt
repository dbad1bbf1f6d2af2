// The copied text-input adapter's name for the onEditCommand callback type, (List<EditCommand>) -> Unit.
package app.layout

typealias EditCommandHandler = (List<androidx.compose.ui.text.input.EditCommand>) -> Unit
