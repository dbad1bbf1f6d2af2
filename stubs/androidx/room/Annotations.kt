// Stands in for Room's annotations (androidx.room): Database, Entity, PrimaryKey, Dao, Query, Insert
// and OnConflictStrategy. Room's processor reads them at build time; AppDatabase_Impl and
// RecipientDao_Impl are what it would generate from them.
package androidx.room

import kotlin.reflect.KClass

@Target(AnnotationTarget.CLASS)
annotation class Database(val entities: Array<KClass<*>> = [], val version: Int, val exportSchema: Boolean = true)

@Target(AnnotationTarget.CLASS)
annotation class Entity(val tableName: String = "")

/**
 * Room's PrimaryKey also takes autoGenerate; not here.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class PrimaryKey

@Target(AnnotationTarget.CLASS)
annotation class Dao

@Target(AnnotationTarget.FUNCTION)
annotation class Query(val value: String)

@Target(AnnotationTarget.FUNCTION)
annotation class Insert(val onConflict: Int = OnConflictStrategy.ABORT)

annotation class OnConflictStrategy {
    companion object {
        const val REPLACE = 1
        const val ABORT = 3
    }
}
