/*
 * Feeds ordered broadcasts with chosen result codes to SendResultReceiver and SmsSentReceiver and
 * records what each one reports through its callback. deliver() registers the receiver for a test
 * action and idles the main looper after each broadcast, so callbacks run one by one in order.
 * resultsOf() gives the send receiver fresh Ref holders and a Job; the Job's cancellation shows
 * the receiver has finished.
 */
package app.ui.compose2

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SendResultReceiverTest {
    private val ctx = RuntimeEnvironment.getApplication()

    /** Delivers one callback per code to the receiver as the SMS stack does, with a result code. */
    private fun deliver(receiver: BroadcastReceiver, vararg codes: Int) {
        // RECEIVER_NOT_EXPORTED is required for runtime registration on recent API levels; only
        // this app's own broadcasts reach the receiver.
        ctx.registerReceiver(receiver, IntentFilter("SENT_TEST"), android.content.Context.RECEIVER_NOT_EXPORTED)
        for (code in codes) {
            // The code is passed as the ordered broadcast's initial result code, which the
            // receiver reads through resultCode.
            ctx.sendOrderedBroadcast(Intent("SENT_TEST"), null, null, null, code, null, null)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun resultsOf(limit: Int, vararg codes: Int): Pair<List<SendStatus>, Job> {
        val results = mutableListOf<SendStatus>()
        val job = Job()
        // Starts as true, as if the receiver were already registered.
        val registered = Ref.BooleanRef().apply { element = true }
        // limit is the number of parts expected, and the Job sits in the ObjectRef the receiver is
        // given.
        deliver(SendResultReceiver(Ref.BooleanRef(), Ref.BooleanRef(), Ref.IntRef(), limit,
            Ref.ObjectRef<Job?>().apply { element = job }, registered, { results += it }, ctx), *codes)
        return results to job
    }

    @Test
    fun reportsOnceAfterEveryPartAndFailsIfAnyPartFailed() {
        // Two parts, both RESULT_OK: a single SENT report, and the Job is cancelled.
        val (sent, sentJob) = resultsOf(2, Activity.RESULT_OK, Activity.RESULT_OK)
        assertEquals(listOf(SendStatus.SENT), sent)
        assertEquals(true, sentJob.isCancelled)

        // A failed middle part makes the whole message FAILED; callbacks past the limit are dropped.
        val (failed, _) = resultsOf(3, Activity.RESULT_OK, 1, Activity.RESULT_OK, Activity.RESULT_OK)
        // Code 1 is not RESULT_OK, which is -1, so the second part counts as failed. The fourth
        // callback arrives after the limit of 3 and adds nothing.
        assertEquals(listOf(SendStatus.FAILED), failed)
    }

    @Test
    fun deliveryIsReportedOnceAfterEveryPartAndFailsIfAnyPartFailed() {
        val delivered = mutableListOf<DeliveryStatus>()
        // Two parts, the second with code 1: a single FAILED delivery report.
        deliver(SmsSentReceiver(Ref.ObjectRef(), Ref.BooleanRef(), { delivered += it }, ctx, 2), Activity.RESULT_OK, 1)
        assertEquals(listOf(DeliveryStatus.FAILED), delivered)
    }
}
