// Stands in for navigation's NavOptionsBuilder as R8 left it (a = its builder, d popUpTo id, f/g flags) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package c3

abstract class m0_2 {
    abstract val a: Builder
    @JvmField var d: Int = 0
    @JvmField var f: Boolean = false
    @JvmField var g: Boolean = false

    abstract class Builder {
        @JvmField var e: Int = 0
        @JvmField var f: Int = 0
    }
}
