package app.ui.compose2

/** Links the settings screen opens: the server's source and the latest APK download. */
object Prefs {
    const val APP_LINK_SERVER = "https://github.com/SampleOwner/dbbulksms-server"
    const val APP_LINK_APK_DOWNLOAD = "https://github.com/SampleOwner/dbbulksms/releases/latest"
}
