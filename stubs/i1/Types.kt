// Stands in for the R8 lambda types of ComposeUiNode.Constructor (i1.n_2) and
// ComposeUiNode.SetCompositeKeyHash (i1.h_2), as the i1.i_2 fields are typed.
package i1

typealias n_2 = () -> Any?
typealias h_2 = (Any?, Int) -> Unit
