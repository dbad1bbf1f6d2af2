// Stands in for an R8-merged Function0 lambda class placed in androidx.room (kind 20: cancel an input
// session's scope; 23: read the context's durationScale; 26: make a LazySaveableStateHolder), as the
// copied library code builds it.
package androidx.room

class y0_2(@JvmField val captured: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = TODO("library-internal, unused")
}
