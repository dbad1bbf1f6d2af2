// Stands in for WrappedComposition's R8-merged content lambda under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

class h3_2(val composition: i3_2, val content: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Throws NotImplementedError whenever called; the library lambda does not.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = TODO("library-internal, unused")
}
