// Stands in for an R8-merged animation-core suspend lambda (kind 2: the predicate { it > 0f } of
// snapshotFlow { durationScale }.first { }), built by the copied app.coroutines.ResumableLambda.
package m

import kotlin.coroutines.Continuation

class f0(val kind: Int, completion: Continuation<*>?)
