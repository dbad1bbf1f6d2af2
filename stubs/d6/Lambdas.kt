// Stand in for R8-merged kotlinx.coroutines.flow lambdas the copied app.coroutines.ResumableLambda
// (SharingStarted.WhileSubscribed path of stateIn) builds: g0_2 the command transform, i_2 a
// dropWhile flow, n_2 a mapLatest transform, r_2 a subscription-count predicate. No screen runs them.
package d6

import kotlin.coroutines.Continuation

class g0_2(val started: Any?, completion: Continuation<*>?)

class i_2(val upstream: Any?, val predicate: Any?, val kind: Int)

class n_2(val action: Any?, completion: Continuation<*>?)

class r_2(val kind: Int, completion: Continuation<*>?)
