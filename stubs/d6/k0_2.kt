// Stands in for kotlinx.coroutines.flow.StateFlowImpl (internal) as the copied
// app.coroutines.ResumableLambda (stateIn) drives it: h = updateState(expected, new), f = subscriptionCount.
package d6

abstract class k0_2 {
    abstract fun h(expected: Any?, value: Any?): Boolean
    abstract fun f(): Any
}
