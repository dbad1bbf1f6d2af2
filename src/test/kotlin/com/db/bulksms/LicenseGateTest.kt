/*
 * Starts MainActivity, or the app's nav graph in a bare host, and checks that the licence gate
 * blocks the app in this environment. The gate must show a reason and a device code, and its
 * buttons must copy, open a link and retry. The device code lives in the dbbulksms_device prefs;
 * the tests read and overwrite it there to show it is created once and read again on later checks.
 */
package com.db.bulksms

import android.view.ViewGroup
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.ScreenHost
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.helpers.AppNavigation
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LicenseGateTest {
    /**
     * Mode 0 is MODE_PRIVATE.
     */
    private val devicePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("dbbulksms_device", 0)

    /**
     * setup() runs create, start and resume. The first child of the content root is the
     * ComposeView the activity set.
     */
    private fun start(): ComposeView = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    @Test
    fun theGateShowsBlockedWithTheReasonAndADeviceCodeMadeOnceAndKept() {
        val view = start()
        // awaitText returns all of the screen's texts once the wanted one appears.
        val texts = view.awaitText("Access is blocked")
        val code = devicePrefs.getString("device_code", null)!!
        // DBSMS- followed by exactly eight uppercase hex digits.
        assertTrue(code.matches(Regex("DBSMS-[0-9A-F]{8}")))
        // No signing certificate matches here, so the check fails closed before any server call.
        assertTrue(texts.toString(), texts.any { it.startsWith("INTEGRITY_FAIL") })
        assertTrue(texts.toString(), texts.any { code in it })

        view.click("Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(code, clipboard!!.primaryClip!!.getItemAt(0).text.toString())
        view.click("Copy activation message")
        assertTrue(code in clipboard.primaryClip!!.getItemAt(0).text)
        // The contact button starts an ACTION_VIEW activity, checked through the application's
        // started-activity queue.
        view.click("Contact me on Telegram")
        assertEquals(android.content.Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)

        // A second activity shows the same code, read back from prefs rather than made again.
        start().awaitText(code)
        assertEquals(code, devicePrefs.getString("device_code", null))
    }

    @Test
    fun anotherRouteIsSentBackToTheGateWhileBlocked() {
        lateinit var controller: NavHostController
        val view = ScreenHost.show { controller = rememberNavController(); AppNavigation.AppNav(controller) }
        view.awaitText("Access is blocked")
        // Navigating to home while blocked lands back on the gate route.
        controller.navigate("home")
        view.awaitText("Access is blocked")
        assertEquals("gate", controller.currentDestination?.route)
    }

    @Test
    fun retryRunsTheCheckAgain() {
        val view = start()
        view.awaitText("Access is blocked")
        // Overwriting the stored code before the retry shows that the check reads the prefs again.
        devicePrefs.edit().putString("device_code", "DBSMS-0000RETRY").commit()
        view.click("I\u2019ve paid / Activate & retry")
        view.awaitText("DBSMS-0000RETRY")
    }
}
