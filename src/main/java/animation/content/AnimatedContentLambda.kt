/*
 * Composable body that shows one content item of an animated content transition for a given
 * targetState. It remembers a content transform built by applying cache to tCache. It picks this
 * item's exit, which is none while the segment's target equals targetState, and tracks whether
 * targetState matches mEC's state holder. It also builds a layout modifier, a visibility function
 * and a dispose callback, rebuilding each only when its input changes. All of these, with the
 * transform's enter transition and a composable wrapping ContentItemLambda, are passed to
 * androidx.compose.animation.a_2.a.
 */
package animation.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.b1_2
import composables.ContentItemLambda
import lambdas.DisposeLambda
import support.MeasureLambda
import transition.Transition

class AnimatedContentLambda(val mEC: Transition<Any>,
                            val targetState: Any?,
                            val cache: (Any?) -> Any?,
                            val tCache: ContentTransitionScope,
                            val contentList: SnapshotStateList<Any?>,
                            val mABC: (Any?, Any?, Any?, Any?) -> Any?): (Any?, Any?) -> Any? {

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // When the low two bits of the changed flags equal 2 and the composer can skip, the
        // previous output is reused and none of the remembered slots below are read.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(885640742, changed, -1,
                    "androidx.compose.animation.AnimatedContent.<anonymous>.<anonymous> (AnimatedContent.kt:757)")
            }
            // Each rememberedValue call reads the next slot of this group, so the remember steps
            // must run in the same order on every composition; the transform is computed once and
            // then kept.
            var field = composer.rememberedValue()
            if (field === Composer.Empty) {
                field = cache.invoke(tCache) as ContentTransform
                composer.updateRememberedValue(field)
            }
            val transform = field as ContentTransform
            val segment = mEC.segment()
            val t = mEC.stateHolder
            val currentState = segment.targetState()
            // When the answer to "is this item the segment's target" flips, the exit is
            // recomputed, for example from ExitTransition.NONE to the transform's
            // initialContentExit once another state becomes the target.
            val z = composer.changed(currentState == targetState)
            var exit = composer.rememberedValue()
            if (z || exit === Composer.Empty) {
                exit = when {
                    mEC.segment().targetState() == targetState -> ExitTransition.NONE
                    else -> (cache.invoke(tCache) as ContentTransform).initialContentExit
                }
                composer.updateRememberedValue(exit)
            }
            val b = exit as ExitTransition
            var flag = composer.rememberedValue()
            if (flag === Composer.Empty) {
                // The flag object is created once, and its isTarget value is refreshed on every
                // composition below, so the same instance stays in the modifier chain.
                flag = TargetStateFlag(targetState == t.value)
                composer.updateRememberedValue(flag)
            }
            val h = flag as TargetStateFlag
            val enter = transform.targetContentEnter
            val c = composer.changedInstance(transform)
            var autoZIndexModifier = composer.rememberedValue()
            if (c || autoZIndexModifier === Composer.Empty) {
                autoZIndexModifier = MeasureLambda(transform, 1)
                composer.updateRememberedValue(autoZIndexModifier)
            }
            // The remembered measure block becomes a layout modifier, which is then chained with
            // the flag.
            val q = Modifier.layout(autoZIndexModifier as MeasureScope.(Measurable, Constraints) -> MeasureResult)
            val z2 = targetState == t.value
            h.isTarget.value = z2
            val modifier = q.then(h)
            val targetChanged = composer.changedInstance(targetState)
            var animatedContentModifier = composer.rememberedValue()
            if (targetChanged || animatedContentModifier === Composer.Empty) {
                animatedContentModifier = b1_2(targetState, 22)
                composer.updateRememberedValue(animatedContentModifier)
            }
            val visible = animatedContentModifier as (Any?) -> Any?
            val sizeAnimationModifier = composer.changed(b)
            var it4 = composer.rememberedValue()
            if (sizeAnimationModifier || it4 === Composer.Empty) {
                it4 = DisposeLambda(b, 6)
                composer.updateRememberedValue(it4)
            }
            val dispose = it4 as (Any?, Any?) -> Any?
            androidx.compose.animation.a_2.a(mEC, visible, modifier, enter, b, dispose,
                composableLambda(composer, -616195562, true,
                    ContentItemLambda(contentList, targetState, tCache, mABC, 1)),
                composer, 12582912)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
