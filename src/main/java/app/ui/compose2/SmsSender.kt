package app.ui.compose2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.telephony.SmsManager
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Scope for the send and delivery result waits; not tied to any screen. */
private val smsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/**
 * Sends one SMS message (split into parts when needed) and reports the send outcome
 * to `onResult` and the delivery outcome to `onDeliveryResult`, each through a
 * broadcast receiver registered for that message only.
 */
object SmsSender {

    // Each message takes a fresh value, e.g. 10,001, for its action names and base request code,
    // so its receivers see only its own broadcasts.
    private val requestCodeCounter = AtomicInteger(10_000)

    /**
     * @param subId SIM subscription to send from (Android 12 and later); `null` uses the default SIM.
     * @param onResult send outcome; [SendStatus.FAILED] when sending throws.
     * @param onDeliveryResult delivery outcome.
     */
    fun sendSmsMessage(
        context: Context,
        subId: Int?,
        to: String,
        message: String,
        onResult: (SendStatus) -> Any?,
        onDeliveryResult: (DeliveryStatus) -> Any?
    ) {
        // Receivers and pending intents use the application context.
        val applicationContext = context.applicationContext
        // Below Android 12 SmsManager is no system service, so the lookup gives null there and the
        // default manager is taken instead.
        val defaultSmsManager = applicationContext.getSystemService(SmsManager::class.java) ?: SmsManager.getDefault()
        val manager = if (subId != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Below Android 12, subId is ignored and the default SIM sends.
            defaultSmsManager.createForSubscriptionId(subId)
        } else {
            defaultSmsManager
        }
        val sentAction = requestCodeCounter.incrementAndGet()
        val sentIntentName = "com.db.bulksms.SMS_SENT.$sentAction"
        val deliveredIntentName = "com.db.bulksms.SMS_DELIVERED.$sentAction"
        val parts = manager.divideMessage(message)
        // At least one intent pair is always built. An empty part list still gives total 1, which
        // is sent through sendTextMessage.
        val total = parts.size.coerceAtLeast(1)

        // Send result: state shared by the sent receiver and its wait job.
        val sentReceiverRegistered = Ref.BooleanRef()
        // The receiver gets these Ref holders, not values, so it sees the job and flags assigned
        // after it is built.
        val sendResultJob = Ref.ObjectRef<Job?>()
        val receivedParts = Ref.IntRef()
        val seen = Ref.BooleanRef()
        val resultReported = Ref.BooleanRef()
        val smsSentReceiver = SendResultReceiver(
            resultReported,
            seen,
            receivedParts,
            total,
            sendResultJob,
            sentReceiverRegistered,
            onResult,
            applicationContext
        )
        // The receivers are registered before anything is sent, so no result broadcast arrives
        // unheard.
        ContextCompat.registerReceiver(
            applicationContext,
            smsSentReceiver,
            IntentFilter(sentIntentName),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        sentReceiverRegistered.element = true
        sendResultJob.element = smsScope.launch {
            awaitSendResult(resultReported, sentReceiverRegistered, onResult, applicationContext, smsSentReceiver)
        }

        // Delivery result: state shared by the delivery receiver and its wait job.
        val deliveredWaiterActive = Ref.BooleanRef()
        val deliveredWaitJob = Ref.ObjectRef<Job?>()
        val smsDeliveredReceiver = SmsSentReceiver(
            deliveredWaitJob,
            deliveredWaiterActive,
            onDeliveryResult,
            applicationContext,
            total
        )
        ContextCompat.registerReceiver(
            applicationContext,
            smsDeliveredReceiver,
            IntentFilter(deliveredIntentName),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        deliveredWaiterActive.element = true
        deliveredWaitJob.element = smsScope.launch {
            awaitDeliveryResult(deliveredWaiterActive, onDeliveryResult, applicationContext, smsDeliveredReceiver)
        }

        try {
            val sentIntentList = ArrayList<PendingIntent>(total)
            val deliveredIntentList = ArrayList<PendingIntent>(total)
            for (index in 0 until total) {
                // Part request codes are sentAction plus the index, e.g. 10,001 to 10,003 for
                // three parts. Only the codes differ, so each part keeps its own PendingIntent
                // instead of updating a shared one.
                sentIntentList.add(
                    PendingIntent.getBroadcast(
                        applicationContext,
                        sentAction + index,
                        Intent(sentIntentName).setPackage(applicationContext.packageName),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
                // Delivery codes are offset by 50,000, e.g. 60,001 to 60,003, to stay apart from
                // the sent codes. The explicit package lets these broadcasts reach the
                // not-exported receivers.
                deliveredIntentList.add(
                    PendingIntent.getBroadcast(
                        applicationContext,
                        sentAction + 50_000 + index,
                        Intent(deliveredIntentName).setPackage(applicationContext.packageName),
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                )
            }
            if (total == 1) {
                // This path sends the original message, not parts[0], so it also works when parts
                // is empty.
                manager.sendTextMessage(to, null, message, sentIntentList[0], deliveredIntentList[0])
            } else {
                manager.sendMultipartTextMessage(to, null, parts, sentIntentList, deliveredIntentList)
            }
        } catch (exception: Exception) {
            // On a throw, both waits stop and both receivers go. onResult gets FAILED, and
            // onDeliveryResult gets no call from this path.
            sendResultJob.element?.cancel()
            sendResultJob.element = null
            deliveredWaitJob.element?.cancel()
            deliveredWaitJob.element = null
            // Each flag is checked and then cleared, so each receiver is unregistered at most once
            // here.
            if (deliveredWaiterActive.element) {
                runCatching {
                    applicationContext.unregisterReceiver(smsDeliveredReceiver)
                }
                deliveredWaiterActive.element = false
            }
            if (sentReceiverRegistered.element) {
                runCatching {
                    applicationContext.unregisterReceiver(smsSentReceiver)
                }
                sentReceiverRegistered.element = false
            }
            onResult(SendStatus.FAILED)
        }
    }

    /** [sendSmsMessage] under the argument names of the manual send (SendCoroutine). */
    fun sendSmsMessage(service: android.app.Service, subscriptionId: Int?, phoneNumber: String, message: String,
                       callback: (SendStatus) -> Any?, errorMapper: (DeliveryStatus) -> Any?) =
        sendSmsMessage(context = service, subId = subscriptionId, to = phoneNumber, message = message, onResult = callback, onDeliveryResult = errorMapper)

    /** [sendSmsMessage] under the argument names of the scheduled send (SendSmsJob). */
    fun sendSmsMessage(context: Context, subscriptionId: Int?, to: String, body: String,
                       resultCallback: (SendStatus) -> Any?, errorHandler: NavConfigLambda) =
        sendSmsMessage(context = context, subId = subscriptionId, to = to, message = body, onResult = resultCallback, onDeliveryResult = errorHandler)

    private const val RESULT_TIMEOUT_MS = 120_000L

    /** Reports FAILED when no sent broadcast came within the timeout, and drops the receiver. */
    private suspend fun awaitSendResult(reported: Ref.BooleanRef, registered: Ref.BooleanRef, onResult: (SendStatus) -> Any?,
                                        context: Context, receiver: BroadcastReceiver) {
        delay(RESULT_TIMEOUT_MS)
        if (reported.element) return
        reported.element = true
        if (registered.element) runCatching { context.unregisterReceiver(receiver) }
        registered.element = false
        onResult(SendStatus.FAILED)
    }

    /** Reports TIMEOUT when no delivery report came within the timeout, and drops the receiver. */
    private suspend fun awaitDeliveryResult(active: Ref.BooleanRef, onDeliveryResult: (DeliveryStatus) -> Any?,
                                            context: Context, receiver: BroadcastReceiver) {
        delay(RESULT_TIMEOUT_MS)
        if (!active.element) return
        active.element = false
        runCatching { context.unregisterReceiver(receiver) }
        onDeliveryResult(DeliveryStatus.TIMEOUT)
    }
}
