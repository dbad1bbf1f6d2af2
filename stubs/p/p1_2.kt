// Stands in for an R8-merged foundation suspend lambda (the awaitEachGesture block of detectTapGestures),
// built by the copied app.coroutines.ResumableLambda's last kind.
package p

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class p1_2(val scope: CoroutineScope, val onPress: Function3<Any?, Any?, Any?, Any?>, val onTap: z.j_2, val pressScope: n0_2, completion: Continuation<*>?)
