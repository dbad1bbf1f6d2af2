package app.ui.compose2

class ListItemAccessor(val items: List<*>, val kind: Int) : (Any?) -> Any? {
    // Every kind reads the item at the given index and yields null.
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 must be a Number, or a ClassCastException is thrown; an index outside the list
            // throws IndexOutOfBoundsException.
            0 -> items[(p1 as Number).toInt()]
            1 -> items[(p1 as Number).toInt()]
            2 -> items[(p1 as Number).toInt()]
            3 -> items[(p1 as Number).toInt()]
            4 -> items[(p1 as Number).toInt()]
            5 -> items[(p1 as Number).toInt()]
            6 -> items[(p1 as Number).toInt()]
            else -> items[(p1 as Number).toInt()]
        }
        return null
    }
}
