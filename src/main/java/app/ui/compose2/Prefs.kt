package app.ui.compose2

/** Links the settings screen opens: the server's source and the latest APK download. */
object Prefs {
    /**
     * Read by the settings screen, so changing these changes where its buttons lead.
     */
    const val APP_LINK_SERVER = "https://updates.example/server"
    const val APP_LINK_APK_DOWNLOAD = "https://updates.example/updates_site/latest.apk"
}
