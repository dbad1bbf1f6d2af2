// Stands in for androidx.lifecycle.Lifecycle.State under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package androidx.lifecycle

enum class o_2 { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
