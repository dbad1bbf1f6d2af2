/*
 * Covers the settings screen: its switches and theme choice saved in "dbbulksms_settings", the
 * dark theme darkening MainActivity's root, and the intents its support link and
 * install-permission row start. It also covers the what's-new dialog, which stays hidden once its
 * version code is recorded. The update test serves version.json and an APK from a temporary folder
 * through UpdateServer. It expects the newer version to be offered and its download to end in an
 * install intent whose content URI returns the served bytes.
 */
package screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ScreenHost
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.ScreenHost.settle
import app.ui.compose2.Prefs
import com.db.bulksms.MainActivity
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import updates.UpdateServer

// Job 16 and the settings screen's part of job 17 (the update check itself: UpdateViewModelTest).
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * This is the same preferences file the screen writes, read back after each toggle.
     */
    private val settings = app.getSharedPreferences("dbbulksms_settings", Context.MODE_PRIVATE)

    @get:Rule val folder = TemporaryFolder()

    private fun settings() = ScreenHost.routes("settings").first.also { it.awaitText("Preferences") }

    /**
     * Flattens the tree depth-first, with each node ahead of its children.
     */
    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    /** Toggles the switch that follows the text [label] on the screen. */
    private fun ComposeView.toggle(label: String) {
        // Clicks the first toggleable node at or after the node showing the label, in that
        // flattened order. If no node shows the label, indexOfFirst gives -1 and drop throws
        // IllegalArgumentException.
        val nodes = semanticsOwners.flatMap { it.unmergedRootSemanticsNode.all() }
        nodes.drop(nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } })
            .first { SemanticsProperties.ToggleableState in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Mean brightness (0..255) of what [view] shows. */
    private fun brightness(view: ComposeView): Double {
        val image = ImageIO.read(ByteArrayInputStream(view.renderPng()))
        // Each int packs one pixel as ARGB.
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // Each pixel's R, G and B are averaged and then all pixels are averaged, ignoring alpha.
        // For example, white 0xFFFFFFFF gives 255 and black gives 0.
        return pixels.map { ((it shr 16 and 255) + (it shr 8 and 255) + (it and 255)) / 3.0 }.average()
    }

    @Test
    fun theSwitchesAndTheThemeAreKeptAndTheThemeAppliesAtTheRoot() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            .findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        root.awaitText("Access is blocked")
        val light = brightness(root)

        val view = settings()
        view.toggle("Sound when send completes")
        view.toggle("Vibrate when send completes")
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the assertion.
        assertFalse(settings.getBoolean("sound_on_complete", true))
        assertTrue(settings.getBoolean("vibrate_on_complete", false))

        // The theme control is expected to read "System" before a choice is made, and choosing
        // "Dark" stores "DARK".
        view.click("System")
        view.click("Dark")
        assertEquals("DARK", settings.getString("theme_mode", null))
        assertTrue(view.texts().contains("Dark"))
        // The root is settled after the change. Its mean brightness must fall by more than 100 of
        // the 0 to 255 levels.
        root.settle()
        assertTrue("$light", brightness(root) < light - 100)
    }

    @Test
    fun theSupportLinkAndTheInstallPermissionsOpenTheirSettings() {
        // With install requests not allowed, the "Open install permissions" row is expected to
        // start ACTION_MANAGE_UNKNOWN_APP_SOURCES.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val view = settings()
        view.click("Server source (GitHub)")
        val link = shadowOf(view.context as Activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals(Prefs.APP_LINK_SERVER, link.dataString)
        view.click("Open install permissions")
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(view.context as Activity).nextStartedActivity.action)
    }

    @Test
    fun whatsNewShowsUntilDismissed() {
        val view = settings()
        // The dialog is expected on fresh preferences.
        assertTrue(view.texts().containsAll(listOf("What’s new (v2.0.3)", "Update installed.")))
        // Its confirm button shows an icon only (ScreenLambda's last branch): the dialog's one clickable node.
        view.semanticsOwners.last().unmergedRootSemanticsNode.all().single { SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        view.settle()
        assertEquals(1769798253, app.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).getInt("last_seen_version_code", 0))
        assertFalse(view.texts().contains("What’s new (v2.0.3)"))
        // A newly opened settings screen also hides the dialog, so the dismissal persists.
        assertFalse(settings().texts().contains("What’s new (v2.0.3)"))
    }

    @Test
    fun aNewerVersionOnTheServerIsOfferedWithItsNotesAndItsDownloadIsInstalled() {
        folder.newFile("app.apk").writeBytes(ByteArray(20_000) { it.toByte() })
        UpdateServer(folder.root).use { server ->
            folder.newFile("version.json").writeText("""{"versionCode":1769798300,"versionName":"9.9","apkUrl":"${server.versionUrl.replace("version.json", "app.apk")}","notes":"Faster sending"}""")
            app.getSharedPreferences("dbbulksms_update_prefs", Context.MODE_PRIVATE).edit().putString("update_url", server.versionUrl).commit()
            // Install requests are allowed here, so the download is expected to end in an install
            // intent.
            shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
            val view = settings()
            assertTrue(view.awaitText("Latest: v9.9 (1769798300)").containsAll(listOf("Current: v2.0.3 (1769798253)", "Faster sending")))
            view.click("Download & install update")
            val end = System.currentTimeMillis() + 10_000
            var install: Intent? = null
            // Polls for up to 10 s. The install intent is started from the application, so it is
            // read from the application's shadow and not from the activity's.
            while (install == null && System.currentTimeMillis() < end) { view.settle(); install = shadowOf(app).nextStartedActivity; Thread.sleep(20) }
            assertEquals("application/vnd.android.package-archive", install!!.type)
            assertEquals("content://com.db.bulksms.updates/update.apk", install.data.toString())
            // Reading the install URI through the content resolver must give exactly the bytes the
            // server served.
            assertArrayEquals(File(folder.root, "app.apk").readBytes(), app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() })
        }
    }
}
