// Stands in for androidx.activity.result's ActivityResultRegistry, ActivityResultRegistryOwner and
// ActivityResultLauncher (androidx.activity): launches by request code and hands results back.
package androidx.activity.result

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

interface ActivityResultRegistryOwner {
    val activityResultRegistry: ActivityResultRegistry
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)

    abstract fun unregister()
}

abstract class ActivityResultRegistry {
    private class Registered(val contract: ActivityResultContract<*, *>, val callback: (Any?) -> Unit)

    private val byCode = HashMap<Int, Registered>()
    private val codes = HashMap<String, Int>()
    /**
     * Codes count up from 0x10000; androidx picks each one at random at or above it.
     */
    private var nextCode = 0x10000

    /** Starts what [contract] asks for; the answer comes back through [dispatchResult]. */
    abstract fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I)

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: (O) -> Unit): ActivityResultLauncher<I> {
        val code = codes.getOrPut(key) { nextCode++ }
        @Suppress("UNCHECKED_CAST")
        byCode[code] = Registered(contract, callback as (Any?) -> Unit)
        return object : ActivityResultLauncher<I>() {
            override fun launch(input: I) = onLaunch(code, contract, input)
            override fun unregister() {
                codes.remove(key)?.let { byCode.remove(it) }
            }
        }
    }

    /** Hands a synchronous result to the callback registered under [requestCode]. */
    fun <O> dispatchResult(requestCode: Int, result: O): Boolean {
        val registered = byCode[requestCode] ?: return false
        registered.callback(result)
        return true
    }

    fun dispatchResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val registered = byCode[requestCode] ?: return false
        registered.callback(registered.contract.parseResult(resultCode, data))
        return true
    }
}
