/*
 * Runs one bulk SMS send as a suspend function on a SendService: it checks SEND_SMS, parses the
 * recipients, records a PENDING report row per number, then sends one message at a time with a
 * fixed delay and pause support, optionally rotating across active SIMs. The sent and failed
 * counters are AtomicIntegers shared with each SendResultCallback, while the loop only reads them
 * for progress. After a full run it stores an empty recipients list and broadcasts
 * RECIPIENTS_CLEARED. The finally block always broadcasts a last progress from the service's last*
 * fields and stops the service, so early returns reach stopSelfSafe twice.
 */
package app.ui.compose2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.helpers.LazyColumnKt
import com.db.bulksms.ui.SendService
import kotlinx.coroutines.CoroutineScope
import app.helpers.ReportStore
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max
import org.json.JSONArray

class SendCoroutine(
    private val service: SendService,
    private val recipientsText: String,
    private val messageText: String,
    private val multiSim: Boolean,
    private val perSimLimit: Int,
    private val delaySeconds: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any throwable except cancellation is swallowed here and only the finally block reports;
        // cancellation is rethrown so the coroutine ends as cancelled.
        try {
            // Permission check
            if (ContextCompat.checkSelfPermission(service, Manifest.permission.SEND_SMS) != PackageManager.PERMISSION_GRANTED) {
                service.updateForeground("FAILED: SEND_SMS not granted")
                service.broadcastProgress(
                    running = false,
                    paused = false,
                    done = 0,
                    total = 0,
                    sent = 0,
                    failed = 0,
                    pending = 0,
                    simLabel = "-",
                    current = "SEND_SMS not granted"
                )
                service.stopSelfSafe()
                return
            }


            // Normalize recipients and keep original order; only remove blanks and duplicates
            val rawTokens = recipientsText.split("\n", ",", ";", " ")
                .map { it.trim() }

            // Order of first appearance is kept, e.g. "111, 222\n111" gives ["111", "222"]; a
            // number written with spaces such as "555 123" splits into two recipients.
            val phones = rawTokens
                .filter { it.isNotBlank() }
                .distinct()

            // Checked after parsing, so input made only of separators counts as empty.
            if (messageText.isBlank() || phones.isEmpty()) {
                service.updateForeground("FAILED: empty message/recipients")
                service.broadcastProgress(
                    running = false,
                    paused = false,
                    done = 0,
                    total = 0,
                    sent = 0,
                    failed = 0,
                    pending = 0,
                    simLabel = "-",
                    current = "Empty message/recipients"
                )
                service.stopSelfSafe()
                return
            }

            // Counters are atomic because each SendResultCallback updates them when its result
            // arrives.
            val total = phones.size
            val sent = AtomicInteger(0)
            val failed = AtomicInteger(0)

            val simSlots = ReportStore.getActiveSimSubscriptionIds(service)
            // Rotation needs the flag, at least two active SIMs and a limit of 1 or more; e.g.
            // perSimLimit 0 falls back to the default SIM.
            val useDual = multiSim && simSlots.size >= 2 && perSimLimit >= 1

            // Values below 1 are raised to 1, so 0 gives 1000 ms and 5 gives 5000 ms.
            val safeDelayMs = (max(1, delaySeconds)) * 1000L
            service.etaIntervalMs = safeDelayMs

            // One batchId ties every row of this run together.
            val batchId = "__normal__:${UUID.randomUUID()}"

            service.updateForeground("Preparing…")

            // Prepare per-recipient PENDING rows
            val now = System.currentTimeMillis()
            // Phones are distinct, so each key maps to exactly one sendId.
            val idxById = HashMap<String, String>(total)
            val batch = ArrayList<ReportEntry>(phones.size)

            for (p in phones) {
                val sendId = UUID.randomUUID().toString()
                idxById[p] = sendId
                batch.add(
                    ReportEntry(
                        sendId = sendId,
                        batchId = batchId,
                        phone = p,
                        name = null,
                        status = "PENDING",
                        timestamp = now
                    )
                )
            }
            // Rows are written before any send so every recipient has a report entry even if the
            // run stops early.
            ReportStore.appendReports(service.applicationContext, batch)

            service.updateProgress(
                done = 0,
                total = total,
                simLabel = "Starting",
                sentCount = sent.get(),
                failedCount = failed.get(),
                pendingCount = total,
                current = null
            )

            var simIndex = 0
            var countOnSim = 0
            var done = 0

            for (phone in phones) {
                // pause support
                service.waitIfPaused(
                    sending = done,
                    total = total,
                    sentCount = sent.get(),
                    failedCount = failed.get(),
                    current = phone
                )
                // Incremented before sending, so progress for the current message already counts
                // it as done.
                done++

                val simSubId = if (useDual) simSlots[simIndex] else null
                val simLabel = if (useDual) "SIM ${simIndex + 1}" else "Default"
                // Every phone was mapped above, so the lookup always finds the sendId of its
                // PENDING row.
                val sendId = idxById[phone] ?: UUID.randomUUID().toString()

                val cb = SendResultCallback(failed, sent, service, sendId, batchId, phone, simSubId, 0)

                SmsSender.sendSmsMessage(
                    service = service,
                    subscriptionId = simSubId,
                    phoneNumber = phone,
                    message = messageText,
                    callback = cb,
                    errorMapper = NavConfigLambda(11)
                )

                // E.g. total 5, done 2 gives 3 pending.
                val pending = max(0, total - done)
                service.updateProgress(
                    done = done,
                    total = total,
                    simLabel = simLabel,
                    sentCount = sent.get(),
                    failedCount = failed.get(),
                    pendingCount = pending,
                    current = phone
                )

                if (useDual) {
                    countOnSim++
                    if (countOnSim >= perSimLimit) {
                        // E.g. limit 2 with two SIMs: recipients 1-2 go on SIM 1, 3-4 on SIM 2,
                        // 5-6 on SIM 1 again.
                        simIndex = (simIndex + 1) % simSlots.size
                        countOnSim = 0
                    }
                }
                // no delay after the last recipient
                if (done < total) {
                    // Skipped after the last recipient so the run ends without an extra wait.
                    service.hardDelayWithPause(
                        ms = safeDelayMs,
                        sending = done,
                        total = total,
                        sentCount = sent.get(),
                        failedCount = failed.get(),
                        current = phone
                    )
                }
            }

            service.showCompletedNotification(sent.get(), total)
            // Clear recipients
            val prefs = service.applicationContext.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE)
            // Saves an empty JSON array "[]" in place of the stored phones, only after the loop
            // finished.
            prefs.edit().putString("phones", JSONArray().toString()).apply()

            // notify compose screens
            service.sendBroadcast(
                Intent("com.db.bulksms.ui.action.RECIPIENTS_CLEARED")
                    .setPackage(service.packageName)
            )


        } catch (e: Throwable) {
            // Other failures end the run silently, leaving the finally broadcast as the only
            // report.
            if (e is CancellationException) throw e
        } finally {
            // Send a FINAL progress update
            service.broadcastProgress(
                running = false,
                paused = false,
                done = service.lastDone,
                total = service.lastTotal,
                sent = service.lastSent,
                failed = service.lastFailed,
                pending = service.lastPending,
                simLabel = service.lastSimLabel,
                current = service.lastCurrent
            )
            // Runs on every path, including the early returns, which already called it once.
            service.stopSelfSafe()
        }
    }
}
