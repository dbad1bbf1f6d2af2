// Stand in for androidx.compose.animation.core.Transition, its Segment and the default spring spec,
// as the copied animation/content lambdas read them after R8.
package transition

abstract class Transition<S> {
    abstract fun segment(): Segment
    abstract val stateHolder: androidx.compose.runtime.State<S>
}

interface Segment {
    fun targetState(): Any?
    fun isTransition(initial: Any?, target: Any?): Boolean
}

object AnimationSpecs {
    @JvmStatic fun create(mask: Int, visibilityThreshold: Any?): Any? = TODO("library-internal, unused")
}
