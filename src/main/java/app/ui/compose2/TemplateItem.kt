/*
 * Holds a template's id, its text and its createdAtMs timestamp.
 */
package app.ui.compose2

data class TemplateItem(
    val id: String,
    val text: String,
    val createdAtMs: Long
)
