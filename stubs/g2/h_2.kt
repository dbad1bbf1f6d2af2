// Stands in for an R8-merged no-op DisposableEffectResult of the popup under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package g2

class h_2
