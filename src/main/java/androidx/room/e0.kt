/*
 * Runs one of two steps against the shared j0_2 state, chosen by mode. Mode 0 needs a non-null
 * service in g, and any RemoteException it throws is swallowed.
 */
package androidx.room

import android.os.RemoteException

class e0(@JvmField val tracker: j0_2, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val client = tracker
                try {
                    val service = client.g
                    if (service != null) {
                        // The result of the service call is stored in e before b.a(f) runs, so b.a
                        // always sees the fresh value.
                        client.e = service.e(client.h, client.a)
                        client.b.a(client.f)
                    }
                } catch (ignored: RemoteException) {
                }
            }
            else -> {
                tracker.b.d(tracker.f)
            }
        }
    }
}
