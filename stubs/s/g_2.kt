// Stands in for foundation-layout Arrangement.SpacedAligned (R8 name s.g_2), built with its space
// in dp as a raw number: Arrangement.spacedBy(space.dp).
package s

import androidx.compose.foundation.layout.Arrangement
import h0.dp

class g_2(space: Number) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(dp(space))
