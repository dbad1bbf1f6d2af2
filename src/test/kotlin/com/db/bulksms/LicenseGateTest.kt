package com.db.bulksms

import android.os.Looper
import android.view.ViewGroup
import java.io.File
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
    private val devicePrefs = RuntimeEnvironment.getApplication().getSharedPreferences("dbbulksms_device", 0)

    private fun start(): ComposeView = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView

    /** Runs the main looper and the scene until [text] is shown; returns the texts on screen. */
    private fun ComposeView.awaitText(text: String): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            renderPng()
            if (texts().any { text in it }) return texts()
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown; shown: ${texts()}")
    }

    private fun SemanticsNode.find(text: String): SemanticsNode? =
        takeIf { config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && config.contains(SemanticsActions.OnClick) }
            ?: children.firstNotNullOfOrNull { it.find(text) }

    private fun ComposeView.click(text: String) {
        val node = semanticsOwners.firstNotNullOf { it.rootSemanticsNode.find(text) }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Also the start command of the README: the first screen as a PNG under target/, its texts printed. */
    @Test
    fun theGateShowsBlockedWithTheReasonAndADeviceCodeMadeOnceAndKept() {
        val view = start()
        val texts = view.awaitText("Access is blocked")
        File("target/start.png").writeBytes(view.renderPng())
        println("Start screen (target/start.png):\n" + texts.joinToString("\n"))
        val code = devicePrefs.getString("device_code", null)!!
        assertTrue(code.matches(Regex("DBSMS-[0-9A-F]{8}")))
        // No signing certificate matches here, so the check fails closed before any server call.
        assertTrue(texts.toString(), texts.any { it.startsWith("INTEGRITY_FAIL") })
        assertTrue(texts.toString(), texts.any { code in it })

        view.click("Copy")
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(code, clipboard!!.primaryClip!!.getItemAt(0).text.toString())

        start().awaitText(code)
        assertEquals(code, devicePrefs.getString("device_code", null))
    }

    @Test
    fun retryRunsTheCheckAgain() {
        val view = start()
        view.awaitText("Access is blocked")
        devicePrefs.edit().putString("device_code", "DBSMS-0000RETRY").commit()
        view.click("I\u2019ve paid / Activate & retry")
        view.awaitText("DBSMS-0000RETRY")
    }
}
