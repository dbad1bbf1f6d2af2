package androidx.room

import i3.b_2

// Function reference that reports whether the given database is inside a transaction.
class d_2(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, owner, name, signature, flags), kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        val db = p as b_2
        return db.l()
    }

    /**
     * Shared instance; arity 1 means it takes the database as its only argument.
     */
    companion object {
        @JvmField
        val INSTANCE = d_2(1, b_2::class.java, "inTransaction", "inTransaction()Z", 0)
    }
}
