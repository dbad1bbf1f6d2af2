// Stands in for Room's AutoClosingSupportSqliteStatement (internal) under its R8 name: c the SQL,
// e the bind arguments.
package androidx.room

abstract class h_2(@JvmField val c: String, @JvmField val e: MutableList<Any?>)
