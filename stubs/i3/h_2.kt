// Stands in for androidx.sqlite.db.SupportSQLiteStatement under its R8 name: k bindNull, p bindLong,
// h bindDouble (value first), f bindString, w bindBlob, z/i executeInsert/executeUpdateDelete.
package i3

interface h_2 {
    fun k(position: Int)
    fun p(position: Int, value: Long)
    /**
     * Takes the value before the position, the reverse of SupportSQLiteStatement.bindDouble.
     */
    fun h(value: Double, position: Int)
    fun f(position: Int, value: String)
    fun w(position: Int, value: ByteArray)
    fun z(): Any?
    fun i(): Any?
}
