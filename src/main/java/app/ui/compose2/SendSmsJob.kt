/*
 * Runs one SMS campaign start to finish inside a foreground SendService. It loads the saved
 * schedule, checks permission, message and recipients, then sends to each number in turn with a
 * fixed pause between sends. Send outcomes are counted by callbacks that share two atomic counters
 * with the loop, which only reads them for progress and saving. The schedule is re-read and saved
 * as RUNNING every five sends and as DONE or FAILED at the end, and the finally block broadcasts a
 * stopped state and stops the service however the run ends.
 */
package app.ui.compose2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.helpers.ComposeScreens.findSchedule
import app.helpers.ComposeScreens.saveSchedule
import app.helpers.LazyColumnKt
import app.helpers.ReportStore
import com.db.bulksms.ui.SendService
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONArray

class SendSmsJob(
    private val service: SendService,
    private val campaignId: String,
    private val sender: String
) {

    suspend fun run() {

        // The counters are atomic because they are handed to each SendResultCallback, so the sent
        // and failed figures shown at any point are whatever results have been recorded by that
        // moment.
        val sentCounter = java.util.concurrent.atomic.AtomicInteger(0)
        val failedCounter = java.util.concurrent.atomic.AtomicInteger(0)

        try {

            // If the campaign is not found, the service stops without writing any status. The
            // finally block still runs after this return.
            val campaign = findSchedule(service, campaignId) ?: run {
                service.stopSelfSafe()
                return
            }

            // ---- basic checks ----
            if (ContextCompat.checkSelfPermission(
                    service,
                    Manifest.permission.SEND_SMS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                saveSchedule(service, campaign.copy(status = "FAILED"))
                service.updateForeground("FAILED: SEND_SMS not granted")
                service.stopSelfSafe()
                return
            }

            // Recipients may be separated by newline, comma, semicolon or space. For example,
            // "123, 456\n123" yields ["123","456"]: the empty pieces from adjacent separators are
            // dropped, and duplicates are removed while keeping first-seen order.
            val numbers = campaign.recipientsCsv
                .split("\n", ",", ";", " ")
                .map { it.trim() }
                .filter { it.isNotBlank() }
                .distinct()

            if (campaign.message.isBlank() || numbers.isEmpty()) {
                saveSchedule(service, campaign.copy(status = "FAILED"))
                service.updateForeground("FAILED: empty message/recipients")
                service.stopSelfSafe()
                return
            }

            val total = numbers.size
            val subIds = LazyColumnKt.activeSims(service)
            // Rotation needs the flag, at least two active subscription ids and a per-SIM quota of
            // at least one. Otherwise subId stays null and the label reads "Default".
            val useDual = campaign.dualSimEnabled && subIds.size >= 2 && campaign.perSimCount >= 1

            // Intervals below one second are clamped, so 0 or a negative value becomes a 1000 ms
            // delay.
            val seconds = if (campaign.intervalSeconds < 1) 1 else campaign.intervalSeconds
            val delayMs = seconds * 1000L
            service.etaIntervalMs = delayMs
            // Mark running
            saveSchedule(service, campaign.copy(status = "RUNNING", sent = 0, failed = 0))
            service.updateForeground("Preparing…")

            // Batch append report rows once
            val ts = System.currentTimeMillis()
            // Every recipient gets a PENDING report row, all with the same timestamp, written in
            // one append before any send. reportIds keeps each number's row id so the matching id
            // reaches that number's callback.
            val reportIds = HashMap<String, String>(numbers.size)
            val initialRows = ArrayList<ReportEntry>(numbers.size)

            for (n in numbers) {
                val reportId = UUID.randomUUID().toString()
                reportIds[n] = reportId
                initialRows.add(
                    ReportEntry(
                        reportId = reportId,
                        sender = sender,
                        recipient = n,
                        body = null,
                        status = "PENDING",
                        timestampMs = ts
                    )
                )
            }

            ReportStore.appendReports(service.applicationContext, initialRows)

            service.updateProgress(
                done = 0,
                total = total,
                simLabel = "Starting",
                sent = sentCounter.get(),
                failed = failedCounter.get(),
                pending = total,
                current = null
            )

            var idx = 0
            var simIndex = 0
            var perSimSentCount = 0

            for (n in numbers) {

                // pause/stop
                service.waitIfPaused(
                    done = idx,
                    total = total,
                    sent = sentCounter.get(),
                    failed = failedCounter.get(),
                    current = n
                )

                val subId = if (useDual) subIds[simIndex] else null
                val simLabel = if (useDual) "SIM ${simIndex + 1}" else "Default"

                // Every number in the list was put into reportIds above, so the lookup finds it.
                // The fallback id would have no PENDING row behind it.
                val reportId = reportIds[n] ?: UUID.randomUUID().toString()

                SmsSender.sendSmsMessage(
                    context = service,
                    subscriptionId = subId,
                    to = n,
                    body = campaign.message,
                    resultCallback = SendResultCallback(
                        sent = sentCounter,
                        failed = failedCounter,
                        context = service,
                        reportId = reportId,
                        sender = sender,
                        recipient = n,
                        subId = subId
                        
                    ),
                    errorHandler = NavConfigLambda()
                )

                // done counts sends handed to sendSmsMessage, not confirmed deliveries.
                // Confirmations only show up through the counters.
                val done = idx + 1
                val pending = (total - done).coerceAtLeast(0)

                service.updateProgress(
                    done = done,
                    total = total,
                    simLabel = simLabel,
                    sent = sentCounter.get(),
                    failed = failedCounter.get(),
                    pending = pending,
                    current = n
                )

                // DUAL SIM round robin
                if (useDual) {
                    // With two SIMs and perSimCount 3, sends 1–3 use SIM 1, sends 4–6 use SIM 2,
                    // and send 7 wraps back to SIM 1.
                    perSimSentCount++
                    if (perSimSentCount >= campaign.perSimCount) {
                        simIndex = (simIndex + 1) % subIds.size
                        perSimSentCount = 0
                    }
                }

                // Periodic persistence
                if (done % 5 == 0) {
                    // The schedule is re-read so that fields changed elsewhere are not
                    // overwritten, with the in-memory copy as a fallback. With 12 recipients,
                    // saves happen after sends 5 and 10, and the final counts are written only by
                    // the DONE save.
                    val latest = findSchedule(service, campaignId) ?: campaign
                    saveSchedule(service, latest.copy(
                        status = "RUNNING",
                        sent = sentCounter.get(),
                        failed = failedCounter.get()
                    ))

                }

                // Hard delay with pause/stop interruption
                if (done < total) {
                    // No delay is taken after the last recipient.
                    service.hardDelayWithPause(
                        totalDelayMs = delayMs,
                        done = done,
                        total = total,
                        sent = sentCounter.get(),
                        failed = failedCounter.get(),
                        current = n
                    )
                }

                idx++
            }

            // ---- FINISH ----
            val latest = findSchedule(service, campaignId) ?: campaign
            saveSchedule(
                service,
                latest.copy(
                    status = "DONE",
                    sent = sentCounter.get(),
                    failed = failedCounter.get()
                )
            )

            // The completion notice reports the sent count against the total number of recipients,
            // not against sends attempted.
            service.showCompletedNotification(sentCounter.get(), total)

            // ---- RESET RECIPIENTS ----
            val prefs =
                service.applicationContext.getSharedPreferences("dbbulksms_recipients", Context.MODE_PRIVATE)

            // The stored recipient list is replaced with an empty JSON array only on this success
            // path; failed or cancelled runs keep it. The broadcast is limited to this app's own
            // package.
            prefs.edit()
                .putString("phones", JSONArray().toString())
                .apply()

            service.sendBroadcast(
                Intent("com.db.bulksms.ui.action.RECIPIENTS_CLEARED")
                    .setPackage(service.packageName)
            )

        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // recorded as a failure. The finally block still runs.
            throw e
        } catch (e: Throwable) {
            // Other errors mark the campaign FAILED only if its schedule still exists. The error
            // is not rethrown, so run() returns normally.
            val latest = findSchedule(service, campaignId)
            if (latest != null) {
                saveSchedule(
                    service,
                    latest.copy(status = "FAILED")
                )
            }
        } finally {
            // The final broadcast uses the service's last recorded values rather than the local
            // counters, so it repeats the last progress the service saw, marked as not running and
            // not paused.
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
            service.stopSelfSafe()
        }
    }


}

// SendResultCallback under the argument names this job passes; the Java class takes them in its own order.
private fun SendResultCallback(sent: AtomicInteger, failed: AtomicInteger, context: SendService, reportId: String, sender: String,
                               recipient: String, subId: Int?) = app.ui.compose2.SendResultCallback(failed, sent, context, reportId, sender, recipient, subId, 0)
