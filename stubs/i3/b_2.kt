// Stands in for androidx.sqlite.db.SupportSQLiteDatabase under its R8 name, as the copied Room
// lambdas (androidx/room) call it: l() inTransaction, n() a boolean getter, x(values, args) an
// update, j(sql) compileStatement.
package i3

import android.content.ContentValues

interface b_2 {
    fun l(): Boolean
    fun n(): Boolean
    fun x(values: ContentValues, args: Array<Any?>): Any?
    fun j(sql: String): h_2
}
