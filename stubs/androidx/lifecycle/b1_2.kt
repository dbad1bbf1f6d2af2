// Stands in for an R8-merged Function1 lambda class placed in androidx.lifecycle (`b1_2`); the one
// kind called, 22, is AnimatedContent's visible predicate { it == targetState }.
package androidx.lifecycle

class b1_2(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        22 -> p == captured
        else -> throw IllegalArgumentException("kind $kind")
    }
}
