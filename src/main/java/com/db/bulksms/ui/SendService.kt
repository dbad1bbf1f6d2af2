/*
 * Runs each send as a coroutine on the main thread, inside a supervisor scope that onDestroy
 * cancels. onStartCommand routes every intent: the control actions only flip the paused flag or
 * cancel the job, and any other action, a null intent included, begins a run after the stored
 * progress is reset. The public progress and pause methods share the paused flag and the last*
 * fields, and broadcastLast replays those fields when the pause state changes.
 */
package com.db.bulksms.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.IBinder
import android.os.VibrationEffect
import android.os.Vibrator
import app.ui.compose2.ReleasePlayerOnCompletion
import app.ui.compose2.ReleasePlayerOnError
import app.ui.compose2.SendCoroutine
import app.ui.compose2.SendSmsJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Foreground service that runs one send at a time: a manual send ([SendCoroutine]) or a scheduled
 * one ([SendSmsJob], action START_SCHEDULE). It keeps the last progress, posts it on the ongoing
 * notification and broadcasts it as SEND_PROGRESS; PAUSE holds the loop, RESUME lets it go on and
 * STOP cancels it.
 */
class SendService : Service() {
    companion object {
        const val ACTION_START = "com.db.bulksms.ui.action.START"
        const val ACTION_START_SCHEDULE = "com.db.bulksms.ui.action.START_SCHEDULE"
        const val EXTRA_SCHEDULE_ID = "scheduleId"
        const val ACTION_STOP = "com.db.bulksms.ui.action.STOP"
        const val ACTION_PAUSE = "com.db.bulksms.ui.action.PAUSE"
        const val ACTION_RESUME = "com.db.bulksms.ui.action.RESUME"
        const val ACTION_PROGRESS = "com.db.bulksms.ui.action.SEND_PROGRESS"
        const val EXTRA_RECIPIENTS = "recipients" // numbers, one a line
        const val EXTRA_MESSAGE = "message"
        const val EXTRA_DELAY_SECONDS = "delaySeconds"
        const val EXTRA_DUAL_SIM = "dualSim"
        const val EXTRA_PER_SIM_COUNT = "perSimCount"
        private const val CHANNEL_ID = "send"
        private const val NOTIFICATION_ID = 1001
        private const val DONE_NOTIFICATION_ID = 1002
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope, so a later start can still
     * launch; Dispatchers.Main puts the run on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var job: Job? = null
    /**
     * Read by the delay loops while the run is suspended; only the PAUSE and RESUME actions and a
     * new start write it.
     */
    @Volatile private var paused = false
    /**
     * Milliseconds counted per recipient still to go in the ETA; while it is 0 the remaining time
     * shows 0:00.
     */
    @Volatile var etaIntervalMs = 0L
    /**
     * The last progress reported, kept so that PAUSE and RESUME can broadcast it again without a
     * fresh update.
     */
    var lastDone = 0
    var lastTotal = 0
    var lastSent = 0
    var lastFailed = 0
    var lastPending = 0
    var lastSimLabel: String? = null
    var lastCurrent: String? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            // Since cancel returns Unit, the service stops itself here only when no job was ever
            // started; otherwise only the job is cancelled.
            ACTION_STOP -> job?.cancel() ?: stopSelfSafe()
            // The flag takes effect at the run's next waitIfPaused check; the broadcast tells
            // listeners at once.
            ACTION_PAUSE -> { paused = true; broadcastLast() }
            ACTION_RESUME -> { paused = false; broadcastLast() }
            else -> {
                // One run at a time: a start while a run is active is dropped.
                if (job?.isActive == true) return START_NOT_STICKY
                // The service enters the foreground before any work starts, and the counters are
                // cleared so that a PAUSE during the new run cannot replay the previous run's
                // numbers.
                updateForeground("Preparing…")
                paused = false
                lastDone = 0; lastTotal = 0; lastSent = 0; lastFailed = 0; lastPending = 0
                lastSimLabel = null; lastCurrent = null
                job = if (intent?.action == ACTION_START_SCHEDULE) {
                    // Without a schedule id there is nothing to run, so the service stops and job
                    // keeps its earlier value, because the return happens before the assignment.
                    val id = intent.getStringExtra(EXTRA_SCHEDULE_ID) ?: return START_NOT_STICKY.also { stopSelfSafe() }
                    // The run key joins the schedule id and the start time, e.g. id s1 started at
                    // 1000 ms gives s1::1000, so each run of one schedule gets its own key.
                    scope.launch { SendSmsJob(this@SendService, id, "$id::${System.currentTimeMillis()}").run() }
                } else {
                    // A null intent falls back to an empty one, so every extra takes its default:
                    // no recipients, no message, dual SIM off, 1 per SIM and a 4 second delay.
                    val i = intent ?: Intent()
                    val send = SendCoroutine(this, i.getStringExtra(EXTRA_RECIPIENTS) ?: "", i.getStringExtra(EXTRA_MESSAGE) ?: "",
                        i.getBooleanExtra(EXTRA_DUAL_SIM, false), i.getIntExtra(EXTRA_PER_SIM_COUNT, 1), i.getIntExtra(EXTRA_DELAY_SECONDS, 4))
                    scope.launch { send(this) }
                }
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    private fun notification(text: String, ongoing: Boolean): Notification {
        val nm = getSystemService(NotificationManager::class.java)!!
        val b = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later a notification needs its channel; creating it again with the
            // same id keeps the existing channel.
            nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Sending", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL_ID)
        } else Notification.Builder(this)
        return b.setSmallIcon(android.R.drawable.stat_sys_upload).setContentTitle("Bulk SMS")
            .setContentText(text).setOngoing(ongoing).setOnlyAlertOnce(true).build()
    }

    fun updateForeground(text: String) {
        val n = notification(text, true)
        // Calling startForeground again with the same id replaces the shown notification, which is
        // how each new progress text appears; from API 29 the data-sync type is passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) startForeground(NOTIFICATION_ID, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        else startForeground(NOTIFICATION_ID, n)
    }

    /** Keeps the numbers as the last progress, shows them on the notification and broadcasts them. */
    fun updateProgress(done: Int, total: Int, simLabel: String?, sent: Int, failed: Int, pending: Int, current: String?) {
        lastDone = done; lastTotal = total; lastSimLabel = simLabel
        lastSent = sent; lastFailed = failed; lastPending = pending; lastCurrent = current
        // With done 3, total 10, sent 2, failed 1 and label X, the text reads 3/10 · sent 2 ·
        // failed 1 · X.
        updateForeground("$done/$total · sent $sent · failed $failed · $simLabel")
        broadcastProgress(true, paused, done, total, sent, failed, pending, simLabel, current)
    }

    /**
     * running follows the job, so after a run has ended, a PAUSE or RESUME reports it as not
     * running with its final numbers.
     */
    private fun broadcastLast() = broadcastProgress(job?.isActive == true, paused, lastDone, lastTotal,
        lastSent, lastFailed, lastPending, lastSimLabel, lastCurrent)

    fun broadcastProgress(running: Boolean, paused: Boolean, done: Int, total: Int, sent: Int, failed: Int,
                          pending: Int, simLabel: String?, current: String?) {
        val i = Intent(ACTION_PROGRESS).setPackage(packageName)
            .putExtra("running", running).putExtra("paused", paused).putExtra("done", done)
            .putExtra("total", total).putExtra("sent", sent).putExtra("failed", failed)
            .putExtra("pending", pending).putExtra("simLabel", simLabel).putExtra("current", current)
        if (running) {
            // What is left: one delay per recipient still to go.
            val leftMs = (total - done).coerceAtLeast(0) * etaIntervalMs
            // With total 10, done 4 and a 5000 ms interval, leftMs is 30000 and s is 30, shown as
            // 0:30; a done above total gives 0 rather than a negative time.
            val s = leftMs / 1000
            // From one hour up, the hours get their own field: 3725 seconds reads 1:02:05.
            i.putExtra("etaRemaining", if (s >= 3600) "%d:%02d:%02d".format(s / 3600, s / 60 % 60, s % 60) else "%d:%02d".format(s / 60, s % 60))
            i.putExtra("etaFinish", SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(System.currentTimeMillis() + leftMs)))
        }
        sendBroadcast(i)
    }

    /** Suspends while paused; STOP cancels the run, which ends this wait too. */
    suspend fun waitIfPaused(done: Int, total: Int, sent: Int, failed: Int, current: String?) {
        if (!paused) return
        // The paused state is broadcast once on entry and cleared once on leaving, using the
        // stored pending count and SIM label rather than new values.
        broadcastProgress(true, true, done, total, sent, failed, lastPending, lastSimLabel, current)
        updateForeground("Paused $done/$total")
        // Polling every 250 ms means a RESUME is noticed within about that time.
        while (paused) delay(250)
        broadcastProgress(true, false, done, total, sent, failed, lastPending, lastSimLabel, current)
    }

    /** Waits [totalDelayMs] of unpaused time: time spent paused does not count. */
    suspend fun hardDelayWithPause(totalDelayMs: Long, done: Int, total: Int, sent: Int, failed: Int, current: String?) {
        var left = totalDelayMs
        while (left > 0) {
            waitIfPaused(done, total, sent, failed, current)
            // Steps are at most 250 ms, e.g. 600 ms waits 250, 250 and 100, so a pause is noticed
            // between steps; a zero or negative total returns at once.
            val step = minOf(left, 250L)
            delay(step)
            left -= step
        }
    }

    // The progress calls under the argument names of the manual send (SendCoroutine); the counts
    // are typed Number only to keep these apart from the calls above.
    fun updateProgress(done: Int, total: Int, simLabel: String?, sentCount: Number, failedCount: Number, pendingCount: Number, current: String?) =
        updateProgress(done = done, total = total, simLabel = simLabel, sent = sentCount.toInt(), failed = failedCount.toInt(), pending = pendingCount.toInt(), current = current)

    suspend fun waitIfPaused(sending: Number, total: Int, sentCount: Number, failedCount: Number, current: String?) =
        waitIfPaused(done = sending.toInt(), total = total, sent = sentCount.toInt(), failed = failedCount.toInt(), current = current)

    suspend fun hardDelayWithPause(ms: Number, sending: Number, total: Int, sentCount: Number, failedCount: Number, current: String?) =
        hardDelayWithPause(totalDelayMs = ms.toLong(), done = sending.toInt(), total = total, sent = sentCount.toInt(), failed = failedCount.toInt(), current = current)

    /** Posts the completion notification, with the sound and vibration chosen in the settings. */
    fun showCompletedNotification(sent: Int, total: Int) {
        getSystemService(NotificationManager::class.java)!!
            .notify(DONE_NOTIFICATION_ID, notification("Done: $sent of $total sent", false))
        val prefs = getSharedPreferences("dbbulksms_settings", MODE_PRIVATE)
        // Sound defaults to on and vibration to off when the settings were never saved; each is
        // wrapped in runCatching, so a failure to play or vibrate does not throw out of this
        // method.
        if (prefs.getBoolean("sound_on_complete", true)) runCatching {
            MediaPlayer.create(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.apply {
                setOnCompletionListener(ReleasePlayerOnCompletion())
                setOnErrorListener(ReleasePlayerOnError())
                start()
            }
        }
        if (prefs.getBoolean("vibrate_on_complete", false)) runCatching {
            val v = getSystemService(Vibrator::class.java)!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) v.vibrate(VibrationEffect.createOneShot(400, VibrationEffect.DEFAULT_AMPLITUDE))
            else @Suppress("DEPRECATION") v.vibrate(400)
        }
    }

    fun stopSelfSafe() {
        runCatching {
            // STOP_FOREGROUND_REMOVE also takes the ongoing notification down, and runCatching
            // swallows any exception from stopping.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) stopForeground(STOP_FOREGROUND_REMOVE) else @Suppress("DEPRECATION") stopForeground(true)
            stopSelf()
        }
    }
}
