/*
 * Drives the send and progress screens through the app's navigation routes under Robolectric, with
 * a proxy answering the SMS system service. Each step follows a fixed order. The screen queues
 * service intents. deliver() feeds them to one SendService controller. pass() advances the main
 * looper's clock, then confirms the SMS handed to the shadow SmsManager by firing its sent intent
 * with RESULT_OK. The sent list records each confirmed SMS as phone:text, so assertions on it
 * count real sends rather than screen text.
 */
package app

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.telephony.SmsManager
import android.telephony.SubscriptionManager
import app.ScreenHost.awaitText
import app.ScreenHost.click
import app.ScreenHost.settle
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.internal.telephony.ISms
import com.db.bulksms.ui.SendService
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import java.lang.reflect.Proxy
import java.time.Duration

/** The send and progress screens composed as the app's routes, the service run as Robolectric runs services. */
@RunWith(RobolectricTestRunner::class)
class SendScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * A getter, so every access re-reads the shadow of the current SmsManager.
     */
    private val sms get() = shadowOf(app.getSystemService(SmsManager::class.java))
    /**
     * Holds destination:text for each SMS that pass() confirmed, in the order they were confirmed.
     */
    private val sent = mutableListOf<String>()
    /**
     * Stays null until the first delivered intent. Later intents reuse this controller, so they
     * reach the same service instance, as repeated onStartCommand calls would.
     */
    private var service: ServiceController<SendService>? = null

    @Before
    fun smsService() {
        // The platform's SmsManager asks the SMS system service for the default subscription.
        val binder = Binder()
        // The proxy answers every ISms call by its return type: the one binder for IBinder, 1 for
        // Int, false for Boolean, and null for anything else.
        ShadowServiceManager.addBinderService("isms", ISms::class.java, Proxy.newProxyInstance(ISms::class.java.classLoader, arrayOf(ISms::class.java)) { _, m, _ ->
            when (m.returnType) { IBinder::class.java -> binder; Int::class.java -> 1; Boolean::class.java -> false; else -> null }
        } as ISms)
    }

    /**
     * Writes the message and the phones, as a JSON array, into the prefs the screen reads.
     * commit() stores them before the screen is composed. No phones stores an empty array.
     */
    private fun given(message: String, vararg phones: String) {
        app.getSharedPreferences("message_prefs", Context.MODE_PRIVATE).edit().putString("last_message", message).commit()
        app.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE).edit().putString("phones", JSONArray(phones.toList()).toString()).commit()
    }

    /** Hands the intents the screen sent to the service, as Android would. */
    private fun deliver() {
        // Drains the started-service queue in order and returns once it is empty.
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            // The first intent builds and creates the service with start id 1. Each later intent
            // goes to the same controller with start id 2.
            service = service?.withIntent(intent)?.startCommand(0, 2) ?: Robolectric.buildService(SendService::class.java, intent).create().startCommand(0, 1)
        }
    }

    /** Lets [seconds] pass and answers each SMS sent meanwhile as sent. */
    private fun pass(seconds: Long) {
        // idleFor moves the main looper's clock forward by the given seconds and runs every task
        // that falls due. pass(0) runs only what is already due.
        looper.idleFor(Duration.ofSeconds(seconds))
        // Only the last sent SMS is captured, so each window must hold at most one send. Clearing
        // it stops the same SMS from being counted twice.
        sms.lastSentTextMessageParams?.let { p ->
            sms.clearLastSentTextMessageParams()
            sent += "${p.destinationAddress}:${p.text}"
            // Delivers the SMS's sent PendingIntent as an ordered broadcast with RESULT_OK, as a
            // successful radio send would.
            app.sendOrderedBroadcast(shadowOf(p.sentIntent).savedIntent, null, null, null, Activity.RESULT_OK, null, null)
        }
        // Runs the receiver and whatever it posts to the main looper.
        looper.idle()
    }

    /** Toggles the switch beside the text [label]. */
    private fun ComposeView.toggle(label: String) {
        // Depth-first search. It returns the first toggleable child of a node that also has a
        // child whose text equals the label; otherwise it searches the children in turn.
        fun SemanticsNode.find(): SemanticsNode? = children.firstOrNull { it.config.contains(SemanticsProperties.ToggleableState) }
            ?.takeIf { children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true } }
            ?: children.firstNotNullOfOrNull { it.find() }
        // Searches the unmerged tree of every semantics owner and invokes the matching switch's
        // OnClick. firstNotNullOf throws if no switch matches.
        semanticsOwners.firstNotNullOf { it.unmergedRootSemanticsNode.find() }.config[SemanticsActions.OnClick].action!!()
        settle()
    }

    /** The sends started so far (the screen also sends STOP on entry). */
    private fun starts() = generateSequence { shadowOf(app).nextStartedService }.count { it.action == SendService.ACTION_START }

    @Test
    fun startSendsToEachRecipientAndTheProgressScreenShowsCountsAndPausesResumesStops() {
        // SEND_SMS is granted up front, so Start has no permission to ask for in this test.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS)
        given("Hello", "+15550001", "+15550002", "+15550003", "+15550004")
        // Two active SIMs and one saved template: the counter shows the SIMs.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(7).buildSubscriptionInfo(), SubscriptionInfoBuilder.newBuilder().setId(8).buildSubscriptionInfo())
        app.getSharedPreferences("dbbulksms_templates", Context.MODE_PRIVATE).edit().putString("templates_json", """[{"id":"1","text":"Hi","createdAtMs":1}]""").commit()
        // routes() returns the composed view and its NavHostController, opened at the send route.
        val (view, nav) = ScreenHost.routes("send")
        view.awaitText("Recipients: 4")
        view.awaitText("Active SIMs detected: 2")
        view.click("Start")
        deliver()
        // pass(0) confirms the first SMS at once and pass(4) lets the second go, so two are
        // confirmed when Progress opens, matching Processed: 2/4.
        pass(0)
        pass(4)
        view.click("Open Progress")
        assertEquals("progress", nav.currentDestination?.route)
        view.awaitText("Processed: 2/4")
        // Pause holds the next send past its delay; Resume lets it go; Stop ends the run before the last one.
        view.click("Pause"); deliver()
        // Eight seconds pass while paused, yet sent stays at two.
        pass(8)
        view.awaitText("Paused: true")
        assertEquals(2, sent.size)
        view.click("Resume"); deliver()
        pass(4)
        view.awaitText("Processed: 3/4")
        view.click("Stop"); deliver()
        // Eight seconds after Stop bring no fourth send, so the count stays 3/4.
        pass(8)
        view.awaitText("Running: false")
        view.awaitText("Processed: 3/4")
        assertEquals(listOf("+15550001:Hello", "+15550002:Hello", "+15550003:Hello"), sent)
        // Back on the send screen the counter still shows the SIMs.
        nav.popBackStack(); view.settle()
        view.awaitText("Active SIMs detected: 2")
    }

    @Test
    fun startAsksForThePermissionsAndSendsOnceGrantedButNothingWithoutMessageOrRecipients() {
        // An empty message with one recipient: Start must neither start the service nor request a
        // permission.
        given("", "+15550001")
        val (view, _) = ScreenHost.routes("send")
        view.awaitText("Recipients: 1")
        view.click("Start")
        // given with no phones stores an empty list, which is why the second screen shows
        // Recipients: 0.
        given("Hello")
        val (view2, _) = ScreenHost.routes("send")
        view2.awaitText("Recipients: 0")
        view2.click("Start")
        // starts() drains the queue and counts only ACTION_START intents, so the STOP the screen
        // sends on entry is not counted.
        assertEquals(0, starts())
        // Checks that neither activity requested a permission. The elvis operator reads the second
        // activity only when the first has no request.
        assertNull(shadowOf(view.context as Activity).lastRequestedPermission ?: shadowOf(view2.context as Activity).lastRequestedPermission)

        // With SIM swap on, READ_PHONE_STATE is asked first, then SEND_SMS; the send starts once both are granted.
        given("Hello", "+15550001")
        val (view3, _) = ScreenHost.routes("send")
        view3.awaitText("Recipients: 1")
        view3.toggle("Swap SIMs")
        view3.click("Start")
        val activity = view3.context as Activity
        // Each round checks that exactly one permission was requested and that no send started
        // yet. It then grants the permission and reports the grant to the activity, which moves on
        // to the next request.
        for (permission in listOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS)) {
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            assertEquals(0, starts())
            shadowOf(app).grantPermissions(permission)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        // Only after both grants is the START intent queued, so it is delivered here.
        deliver()
        pass(0)
        assertEquals(listOf("+15550001:Hello"), sent)
    }
}
