// Stand in for androidx.compose.animation internals the copied animation/content lambdas read:
// EnterExitTransitionModifierNode (enter/exit with their library-internal data.changeSize, the
// alignments), EnterExitTransitionKt's default specs, AnimatedContentMeasurePolicy, the
// AnimatedContentTransitionScopeImpl and its ChildData, ContentTransform and ExitTransition.
package animation.content

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

interface TransitionSpecOwner {
    val enter: Transition
    val exit: Transition
    val alignment: Align?
    fun currentAlignment(): Align?

    interface Transition { val data: Data }
    interface Data { val sizeChange: SizeChange? }
    interface SizeChange {
        val size: Any?
        val animationSpec: Any?
    }
}

interface Align {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long
}

object AnimationDefaults {
    /**
     * Both null here; the library's defaults are spring specs.
     */
    @JvmField val DEFAULT_SPEC: Any? = null
    @JvmField val DEFAULT_SIZE_SPEC: Any? = null
}

interface ContentMeasurePolicy {
    val scope: Scope

    interface Scope { val alignment: Align }
}

interface ContentTransitionScope

interface ContentTransform {
    val initialContentExit: ExitTransition
    val targetContentEnter: Any?
}

abstract class ExitTransition {
    companion object {
        @JvmField val NONE: ExitTransition = object : ExitTransition() {}
    }
}

class TargetStateFlag(isTarget: Boolean) : androidx.compose.ui.Modifier.Element {
    @JvmField val isTarget = mutableStateOf(isTarget)
}
