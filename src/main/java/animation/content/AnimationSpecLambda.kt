/*
 * Spec factory that ignores its initial and target arguments and always returns
 * AnimationSpecs.create with 1 and a 1-by-1 size.
 */
package animation.content

import sizes.IntSizes
import transition.AnimationSpecs
import unit.IntSize

object AnimationSpecLambda: (Any?, Any?) -> Any? {

    override operator fun invoke(initial: Any?, target: Any?): Any? =
        AnimationSpecs.create(
            1,
            IntSize(IntSizes.of(1, 1))
        )
}
