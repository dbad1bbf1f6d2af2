// Stands in for Compose UI's configuration ComponentCallbacks2 under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

abstract class o0_2 : android.content.ComponentCallbacks2
