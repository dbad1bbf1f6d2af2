/*
 * Chooses an animation spec for an EnterExitState segment. With which 0 it uses enter's
 * size-change spec for PreEnter to Visible and exit's for Visible to PostExit, falling back to
 * AnimationDefaults.DEFAULT_SIZE_SPEC when there is none or for other transitions; any other which
 * yields DEFAULT_SPEC in every branch.
 */
package animation.content

import androidx.compose.animation.EnterExitState
import transition.Segment

class TransitionSpecLambda(val p: TransitionSpecOwner, val which: Int): (Any?) -> Any?  {

    override operator fun invoke(it: Any?): Any? {
        val segment = it as Segment
        val stateIn = segment.isTransition(EnterExitState.PreEnter, EnterExitState.Visible)
        return if (which == 0){
            when {
                stateIn -> p.enter.data.sizeChange?.animationSpec
                else -> when {
                    segment.isTransition(
                        EnterExitState.Visible,
                        EnterExitState.PostExit
                    ) -> p.exit.data.sizeChange?.animationSpec
                    else -> null
                }
            } ?: AnimationDefaults.DEFAULT_SIZE_SPEC
        } else when {
            stateIn -> AnimationDefaults.DEFAULT_SPEC
            else -> when {
                !(segment.isTransition(
                    EnterExitState.Visible,
                    EnterExitState.PostExit
                )) -> AnimationDefaults.DEFAULT_SPEC
                else -> AnimationDefaults.DEFAULT_SPEC
            }
        }
    }
}
