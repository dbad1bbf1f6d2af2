// Stands in for material3's OutlinedTextFieldKt (a_3 = OutlinedTextFieldInnerPadding, 4.dp) under its R8 name, with only what the copied androidx.room.f_2 (an R8-merged
// library lambda no screen runs) uses.
package app.ui.compose

import androidx.compose.ui.unit.dp

object q2_2 {
    val a_3 = 4.dp
}
