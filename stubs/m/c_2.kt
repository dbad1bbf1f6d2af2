// Stands in for androidx.compose.animation.core.Animatable as the copied app.coroutines.ResumableLambda
// kind 4 reads it after R8: e = its target state, d() = its value, c = animateTo$default.
package m

import androidx.compose.runtime.State
import kotlin.coroutines.Continuation

abstract class c_2 {
    /**
     * Building any subclass throws NotImplementedError, unlike Animatable.
     */
    @JvmField val e: State<Any?> = TODO("library-internal, unused")
    abstract fun d(): Any?

    companion object {
        @JvmStatic fun c(animatable: c_2, target: Any?, spec: j_2, listener: Any?, continuation: Continuation<*>, mask: Int): Any? = TODO("library-internal, unused")
    }
}
