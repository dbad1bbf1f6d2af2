/*
 * Packs four one-argument actions into one Lambda class, chosen by kind. The companion holds one
 * shared instance per kind, so callers reuse these instead of allocating new ones.
 */
package androidx.room

class e_2(arity: Int, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> { val db = p as i3.b_2; db.n() }
        // Kind 1 still casts its argument, so a non-b_2 input throws ClassCastException even
        // though null is returned.
        1 -> { p as i3.b_2; null }
        2 -> { val obj = p as i3.h_2; obj.z() }
        else -> { val obj = p as i3.h_2; obj.i() }
    }

    companion object {
        @JvmField
        val GET_DB_VALUE = e_2(1, 0)
        @JvmField
        val IGNORE = e_2(1, 1)
        @JvmField
        val GET_OBJ_Z = e_2(1, 2)
        @JvmField
        val GET_OBJ_I = e_2(1, 3)
    }
}
