/*
 * Immutable state of the update screen, which UpdateViewModel replaces through copy() on every
 * change.
 */
package update

data class UpdateUiState(
    val checking: Boolean,
    val currentVersionCode: Int,
    val currentVersionName: String,
    val updateInfo: UpdateInfo?,
    val updateAvailable: Boolean,
    val blockedByMinVersion: Boolean,
    val error: String?,
    val downloading: Boolean,
    val downloadPercent: Int,
    val downloadId: Long?
)
