package com.db.bulksms.ui

import android.Manifest
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.telephony.SmsManager
import androidx.compose.runtime.mutableStateOf
import app.ui.compose2.ConfirmSendAction
import app.ui.compose2.SendSmsAction
import com.android.internal.telephony.ISms
import com.db.bulksms.data.model.Recipient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager
import java.lang.reflect.Proxy
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SendViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startAsksForSendSmsThenRunsTheServiceWhoseProgressPausesAndResumes() {
        val binder = Binder()
        ShadowServiceManager.addBinderService("isms", ISms::class.java, Proxy.newProxyInstance(ISms::class.java.classLoader, arrayOf(ISms::class.java)) { _, m, _ ->
            when (m.returnType) { IBinder::class.java -> binder; Int::class.java -> 1; Boolean::class.java -> false; else -> null }
        } as ISms)
        val vm = SendViewModel(app)
        val asked = mutableListOf<Any?>()
        val launcher = object : c.k_2() { override fun Q(input: Any?) { asked += input } }
        val recipients = mutableStateOf(listOf(Recipient("+15550001"), Recipient("+15550002")))
        val swap = mutableStateOf(false); val delay = mutableStateOf(1); val perSim = mutableStateOf(1)
        // Start without SEND_SMS asks for it and starts nothing; the granted result starts the send.
        SendSmsAction("Hi", app, launcher, vm, launcher, recipients, swap, delay, perSim).invoke()
        assertEquals(listOf<Any?>(Manifest.permission.SEND_SMS), asked)
        assertNull(shadowOf(app).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        ConfirmSendAction(vm, "Hi", recipients, delay, swap, perSim).invoke(true)
        val start = shadowOf(app).nextStartedService
        assertEquals("+15550001\n+15550002", start.getStringExtra(SendService.EXTRA_RECIPIENTS))
        val service = Robolectric.buildService(SendService::class.java, start).create().startCommand(0, 1)
        val looper = shadowOf(Looper.getMainLooper())
        val sms = shadowOf(app.getSystemService(SmsManager::class.java))
        looper.idle()
        assertEquals("+15550001", sms.lastSentTextMessageParams.destinationAddress)
        vm.uiState.value.let { assertTrue(it.running); assertEquals(1, it.processed); assertEquals(2, it.total); assertEquals("+15550001", it.current) }
        // Pause holds the next send past its delay; Resume lets it go.
        vm.pauseSending()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        looper.idleFor(Duration.ofSeconds(3))
        assertTrue(vm.uiState.value.paused)
        assertEquals("+15550001", sms.lastSentTextMessageParams.destinationAddress)
        vm.resumeSending()
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 3)
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals("+15550002", sms.lastSentTextMessageParams.destinationAddress)
        assertEquals(2, vm.uiState.value.processed)
    }
}
