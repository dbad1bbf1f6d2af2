// Stands in for Room's MultiInstanceInvalidationClient (internal) under its R8 name, with the
// fields the copied e0/f0 read: a name, b tracker, e client id, f observer, g service, h callback,
// i stopped flag.
package androidx.room

import java.util.concurrent.atomic.AtomicBoolean

abstract class j0_2(@JvmField val a: String, @JvmField val b: Tracker, @JvmField val h: Any?) {
    @JvmField var e: Int = 0
    @JvmField var f: a0_2? = null
    @JvmField var g: Service? = null
    @JvmField val i = AtomicBoolean(false)

    /** InvalidationTracker: a addObserver, d removeObserver. */
    interface Tracker {
        fun a(observer: a0_2?)
        fun d(observer: a0_2?)
    }

    /** IMultiInstanceInvalidationService: e registerCallback, f broadcastInvalidation. */
    interface Service {
        fun e(callback: Any?, name: String): Int
        fun f(clientId: Int, tables: Array<String>)
    }
}
