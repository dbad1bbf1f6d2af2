// Stands in for androidx.room.InvalidationTracker.Observer under its R8 name: a(tables) is onInvalidated.
package androidx.room

abstract class a0_2(@JvmField val tables: Array<String>) {
    abstract fun a(tables: Set<String>)
}
