/*
 * Describes a release: its version, APK location, minimum supported version and optional notes.
 */
package update

data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val apkUrl: String,
    val minSupportedVersionCode: Int,
    val notes: String?
)
