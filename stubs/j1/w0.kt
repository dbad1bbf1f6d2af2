// Stands in for a Choreographer frame callback under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package j1

abstract class w0 : android.view.Choreographer.FrameCallback
