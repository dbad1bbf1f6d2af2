// Stands in for foundation's text context-menu builder (b adds an item) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package o

abstract class f_2 {
    companion object {
        @JvmStatic fun b(menu: f_2, item: z.i_2, enabled: Boolean, onClick: Any?): Unit = TODO("library-internal, unused")
    }
}
