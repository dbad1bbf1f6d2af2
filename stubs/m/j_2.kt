// Stands in for androidx.compose.animation.core.AnimationSpec under its R8 name, for the copied library code.
package m

interface j_2
