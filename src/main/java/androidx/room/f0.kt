/*
 * Forwards a changed table set to the service in tracker.g under id tracker.e, unless tracker.i is
 * set.
 */
package androidx.room

import android.os.RemoteException

class f0(
    @JvmField val tracker: j0_2,
    tables: Array<String>
) : a0_2(tables) {
    override fun a(tables: Set<String>) {
        if (!tracker.i.get()) {
            try {
                // A null service skips the call, and a RemoteException is swallowed.
                tracker.g?.f(tracker.e, (tables as Collection<String>).toTypedArray())
            } catch (ignored: RemoteException) {
            }
        }
    }
}
