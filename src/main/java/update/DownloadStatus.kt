/*
 * Immutable snapshot of a download's progress, completion and error message.
 */
package update

data class DownloadStatus(
        val downloading: Boolean = false,
        val percent: Int = 0,
        val done: Boolean = false,
        val error: String? = null
    )
