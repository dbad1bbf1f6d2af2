/*
 * Holds a license's active flag, expiry time and optional note.
 */
package app.ui.compose2

data class LicenseDoc(
    val active: Boolean,
    val expiresAt: Long,
    val note: String?
)
