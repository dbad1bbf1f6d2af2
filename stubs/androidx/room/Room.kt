// Stands in for androidx.room.Room (Room runtime): databaseBuilder(...).build() makes the generated
// `<Database>_Impl` on a database file of the given name.
package androidx.room

import android.content.Context

object Room {
    @JvmStatic
    fun <T : RoomDatabase> databaseBuilder(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
        RoomDatabase.Builder(context, klass, name)
}
