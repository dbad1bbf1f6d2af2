package app.helpers

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui.compose2.ComposableRoute
import app.ui.compose2.SetupNavigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import screens.SetupScreens

@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class SetupAndHomeTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val routes = listOf("importText", "reports", "settings", "importContacts", "importVcf", "recipients", "compose", "send",
        "schedules", "progress")

    @Test
    fun setupAsksForThePermissionsOpensTheSettingsAndFinishGoesHome() = runComposeUiTest {
        setContent {
            CompositionLocalProvider(LocalContext provides activity, LocalViewModelStoreOwner provides activity, LocalLifecycleOwner provides activity) {
                val nav = rememberNavController()
                NavHost(nav, "setup") {
                    composable("setup") { SetupScreens.SetupScreen(SetupNavigation(activity, nav, 1), currentComposer, 0) }
                    composable("home") { Text("Home opened") }
                }
            }
        }
        val asked = mutableListOf<String>()
        for ((button, permission) in listOf("Allow SEND_SMS" to "SEND_SMS", "Allow READ_PHONE_STATE" to "READ_PHONE_STATE",
            "Allow POST_NOTIFICATIONS" to "POST_NOTIFICATIONS")) {
            onNodeWithText(button).performScrollTo().performClick()
            val request = shadowOf(activity).lastRequestedPermission
            asked += request.requestedPermissions.toList()
            // The user allows it.
            shadowOf(activity.application).grantPermissions("android.permission.$permission")
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            waitForIdle()
        }
        assertEquals(listOf("SEND_SMS", "READ_PHONE_STATE", "POST_NOTIFICATIONS").map { "android.permission.$it" }, asked)
        onNodeWithText("Open exact alarm setting").performScrollTo().performClick()
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).nextStartedActivity.action)
        onNodeWithText("Open app settings").performScrollTo().performClick()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        onNodeWithText("Finish setup").performClick()
        onNodeWithText("Home opened").assertExists()
        assertTrue(activity.getSharedPreferences("dbbulksms_prefs", 0).getBoolean("setup_done", false))
    }

    @Test
    fun eachHomeTileOpensItsRoute() = runComposeUiTest {
        val tiles = listOf("Import text", "Reports", "Settings", "Import contacts", "Import vCard", "Recipients", "Compose", "Send",
            "Schedules", "Progress")
        lateinit var nav: NavHostController
        setContent {
            CompositionLocalProvider(LocalContext provides activity, LocalViewModelStoreOwner provides activity, LocalLifecycleOwner provides activity) {
                nav = rememberNavController()
                NavHost(nav, "home", Modifier.fillMaxSize()) {
                    composable("home", content = composableLambdaInstance(-681955309, true, ComposableRoute(nav, 1)))
                    for (route in routes) composable(route) { Text("At $route") }
                }
            }
        }
        for ((tile, route) in tiles.zip(routes)) {
            onNode(hasScrollAction()).performScrollToNode(hasText(tile))
            onNodeWithText(tile).performClick()
            onNodeWithText("At $route").assertExists()
            runOnIdle { nav.popBackStack() }
        }
    }
}
