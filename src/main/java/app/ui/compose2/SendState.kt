/*
 * Snapshot of a send run's progress: flags, counters, SIM used, current item and ETA texts, all
 * idle, zero or null by default.
 */
package app.ui.compose2

data class SendState(
    val running: Boolean = false,
    val paused: Boolean = false,
    val total: Int = 0,
    val processed: Int = 0,
    val sent: Int = 0,
    val failed: Int = 0,
    val pending: Int = 0,
    val simUsed: String? = null,
    val current: String? = null,
    val etaFinishText: String? = null,     // 预计完成“时刻”
    val etaRemainingText: String? = null,
)
