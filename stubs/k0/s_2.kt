// Stands in for foundation's internal mutex-holder pair (job a, value b) the copied
// app.coroutines.ResumableLambda kind 3 swaps in an AtomicReference.
package k0

import kotlinx.coroutines.Job

class s_2(@JvmField val a: Job, @JvmField val b: Any?)
