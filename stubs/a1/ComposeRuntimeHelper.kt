// Stands in for two R8 outlines under the name ScheduleCardLambda calls them by: q is the tail of
// Compose's Updater.set for SetCompositeKeyHash, m the StringBuilder that starts the card's counts
// line ("Sent: 3  Failed: 1  No-callback: "); concat the (s1 + n + s2) outline the other screens call
// under invented names.
package a1

import androidx.compose.runtime.Composer

object ComposeRuntimeHelper {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(hash: Int, composer: Composer, value: Int, setter: Any) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any.(Int) -> Unit)
    }

    @JvmStatic
    fun m(first: Int, second: Int, prefix: String, middle: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(first).append(middle).append(second).append(suffix)

    @JvmStatic
    fun concat(s1: String, n: Int, s2: String) = s1 + n + s2
}
