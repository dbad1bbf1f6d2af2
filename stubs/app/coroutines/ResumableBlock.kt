// Stands in for an R8-merged library suspend lambda (kind 0: a frame-clock scope block; kind 1: a
// mutex-locked node block) that the copied app.coroutines.ResumableLambda runs. No screen runs it.
package app.coroutines

import kotlin.coroutines.Continuation

class ResumableBlock(val a: Any?, val b: Any?, val c: Any?, val d: Any?, completion: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = TODO("library-internal, unused")
}
