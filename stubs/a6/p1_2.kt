// Stands in for a kotlinx.coroutines Runnable resuming a continuation (HandlerContext delay block) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package a6

abstract class p1_2 : Runnable
