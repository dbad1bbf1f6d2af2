/*
 * Runs the setup, home and compose routes through ScreenHost by clicking and typing as a user
 * does. A tall h2000dp screen is used. Setup is expected to request each permission on its own,
 * open the exact-alarm and app-details settings, and mark setup done before going home. Each home
 * tile is expected to navigate to a known route pattern. The compose route is checked for saving
 * templates without case-insensitive duplicates, the template dialog's use, delete and clear
 * actions, clearing the field, and passing the typed message to the send route.
 */
package screens

import android.app.Activity
import android.content.Context
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ScreenHost
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.ScreenHost.settle
import app.ScreenHost.type
import app.helpers.ComposeScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-run setup, home and compose routes, run as their user runs them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class SetupHomeComposeTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun templates() = ComposeScreens.loadTemplates(app).map { it.text }

    /** The text in the message field. */
    private fun ComposeView.message() = semanticsOwners.flatMap { owner ->
        generateSequence(listOf(owner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
    }.firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    @Test
    fun setupAsksEachPermissionOpensTheSettingsAndFinishGoesHome() {
        val (view, controller) = ScreenHost.routes("setup")
        val activity = view.context as Activity
        // For each permission: click, check that only that permission was requested, grant it in
        // the shadow, then return the result with grant 0 (PERMISSION_GRANTED) through the
        // activity.
        for (name in listOf("SEND_SMS", "READ_PHONE_STATE", "POST_NOTIFICATIONS")) {
            view.click("Allow $name")
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf("android.permission.$name"), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions("android.permission.$name")
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(0))
            view.settle()
        }
        // Once all three are granted, no "Not allowed" status may remain.
        assertFalse(view.texts().toString(), view.texts().any { "Not allowed" in it })
        view.click("Open exact alarm setting")
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivity.action)
        view.click("Open app settings")
        val details = shadowOf(activity).nextStartedActivity
        // Comparing action and data as one pair shows both in a single failure message.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS" to "package:${app.packageName}", details.action to details.dataString)
        view.click("Finish setup")
        assertTrue(app.getSharedPreferences("dbbulksms_prefs", Context.MODE_PRIVATE).getBoolean("setup_done", false))
        assertEquals("home", controller.currentDestination?.route)
    }

    @Test
    fun eachHomeTileOpensItsRoute() {
        // The "About" tile is expected to leave the controller on "home".
        val tiles = mapOf("Compose" to "compose", "Send" to "send?msg={msg}", "Import text" to "importText", "Import contacts" to "importContacts",
            "Import vCard" to "importVcf", "Recipients" to "recipients", "Schedules" to "schedules", "Progress" to "progress",
            "Reports" to "reports", "Settings" to "settings", "About" to "home")
        for ((tile, route) in tiles) {
            // A fresh host per tile makes each click start from home.
            val (view, controller) = ScreenHost.routes("home")
            // The route is checked as the tile opens it; each screen's own tests compose it.
            view.click(tile, settle = false)
            assertEquals(tile, route, controller.currentDestination?.route)
        }
    }

    @Test
    fun composeSavesTemplatesOnceTheDialogUsesDeletesAndClearsAndNextOpensSend() {
        val (view, controller) = ScreenHost.routes("compose")
        var shown = "Type your SMS message"
        // Types into the field found by its currently shown text (the hint at first), then
        // remembers the new text so the next call can find the field.
        fun write(text: String) = view.type(shown, text).also { shown = text }
        for (text in listOf("Hello there", "HELLO THERE", "Meeting at 5")) {
            write(text)
            view.click("Save template")
        }
        assertEquals(listOf("Meeting at 5", "Hello there"), templates())
        write("")
        view.click("Templates")
        view.awaitText("Hello there")
        // The first "Use" belongs to the newest template, "Meeting at 5".
        view.click("Use")
        assertEquals("Meeting at 5", view.message())
        // "Use" changed the field without going through write, so the shown text is updated by
        // hand.
        shown = "Meeting at 5"
        view.click("Templates")
        // The first "Delete" removes "Meeting at 5", leaving "Hello there".
        view.click("Delete")
        assertEquals(listOf("Hello there"), templates())
        view.click("Clear all")
        assertEquals(emptyList<String>(), templates())
        view.click("Close")
        view.click("Clear")
        assertEquals("", view.message())
        shown = ""
        write("See you & 1+1 = 50%")
        view.click("Next")
        // "Next" stores the message under "last_message" in "message_prefs" before navigating.
        assertEquals("See you & 1+1 = 50%", app.getSharedPreferences("message_prefs", Context.MODE_PRIVATE).getString("last_message", null))
        assertEquals("send?msg={msg}", controller.currentDestination?.route)
        // The send screen shows the message as typed, whatever characters the route has to encode.
        assertTrue(view.texts().toString(), "See you & 1+1 = 50%" in view.awaitText("Recipients: 0"))
    }
}
