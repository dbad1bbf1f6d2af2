/*
 * Starts MainActivity, polls its ComposeView until the gate's blocked text appears, writes a PNG
 * of the start screen to target/start.png, and checks the gate's texts and the stored device code.
 */
package com.db.bulksms

import android.content.Context
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The start as Android runs it: MainActivity composes the NavHost at the licence gate; the check
// fails closed here (no release signature, no server), so the gate shows Blocked.
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun startShowsTheLicenceGateBlockedWithItsReasonAndTheDeviceCode() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        var texts = emptyList<String>()
        // Up to 200 rounds, 25 ms apart. Each round idles the main looper, renders once so the
        // layout is current, then reads the texts. If the text never appears, the asserts below
        // fail with the last texts read.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            view.renderPng()
            texts = view.texts()
            if ("Access is blocked" in texts) break
            Thread.sleep(25)
        }
        // The path is relative to the working directory, and the directory must exist before
        // writeBytes.
        File("target").mkdirs()
        File("target/start.png").writeBytes(view.renderPng())
        println("Start screen texts: $texts")
        val code = activity.getSharedPreferences("dbbulksms_device", Context.MODE_PRIVATE).getString("device_code", null)!!
        assertTrue(texts.containsAll(listOf("Subscription required", "Access is blocked", "Your device code", code)))
        assertTrue(texts.any { it.startsWith("INTEGRITY_FAIL") })
    }
}
