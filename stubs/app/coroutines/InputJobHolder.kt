// Stands in for foundation's text-input SessionMutex holder (library-internal): the slot holding
// the current input session job, used by the copied app.coroutines.SuspendTask kind 0.
package app.coroutines

import java.util.concurrent.atomic.AtomicReference

class InputJobHolder {
    @JvmField
    val jobReference = AtomicReference<Any?>(null)
}
