/*
 * Immutable contact record holding an id, a display name and an unformatted phone string.
 */
package app.ui.compose2

data class ContactRow(
    val id: String,
    val name: String,
    val phoneRaw: String,
)
