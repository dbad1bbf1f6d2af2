/*
 * Maps an EnterExitState to a size when which is 0, or to an offset otherwise, for the enter and
 * exit transitions held by it, starting from the packed size x. The size role applies the matching
 * size change's size function, and the offset role measures how far currentAlignment and alignment
 * disagree on the changed size.
 */
package animation.content

import androidx.compose.animation.EnterExitState
import unit.IntOffset
import unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

class SizeTransformLambda(val  it: TransitionSpecOwner,
                          val x: Long,
                          val which: Int): (Any?) -> Any? {

    override operator fun invoke(state: Any?): Any? {
        val unitState = state as EnterExitState
        return when {
            which == 0 -> {
                // Visible, or a missing sizeChange, leaves x unchanged; PreEnter and PostExit pass
                // x through the matching change's size function and unpack the result.
                var spec = x
                when (unitState) {
                    EnterExitState.PreEnter -> it.enter.data.sizeChange
                    EnterExitState.Visible -> null
                    EnterExitState.PostExit -> it.exit.data.sizeChange
                }?.let { change ->
                    spec = ((change.size as (Any?) -> Any?).invoke(IntSize(spec)) as IntSize).packedValue
                }
                IntSize(spec)
            }
            else -> {
                val initializer = IntOffset(
                    when {
                        // The offset is zero unless both alignments exist and differ, and only
                        // PostExit with an exit size change gives a nonzero value.
                        it.alignment == null -> 0L
                        it.currentAlignment() == null -> 0L
                        it.alignment == it.currentAlignment() -> 0L
                        else -> {
                            val spec = when (unitState) {
                                EnterExitState.PreEnter -> null
                                EnterExitState.Visible -> null
                                EnterExitState.PostExit -> it.exit.data.sizeChange
                            }
                            when (spec) {
                                null -> 0L
                                else -> {
                                    val target = ((spec.size as (Any?) -> Any?).invoke(IntSize(x)) as IntSize).packedValue
                                    // The result is where currentAlignment places x inside the
                                    // changed size minus where alignment places it, both
                                    // left-to-right; the !! relies on currentAlignment() still
                                    // being non-null after the check above.
                                    IntOffset.minus(
                                        it.currentAlignment()!!.align(
                                            x,
                                            target,
                                            LayoutDirection.Ltr
                                        ),
                                        it.alignment!!.align(
                                            x,
                                            target,
                                            LayoutDirection.Ltr
                                        )
                                    )
                                }
                            }
                        }
                    }
                )
                initializer
            }
        }
    }
}
