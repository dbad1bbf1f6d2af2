// Stands in for foundation's PressGestureScopeImpl (internal) under its R8 name, built by the copied
// app.coroutines.ResumableLambda's last kind.
package p

import androidx.compose.ui.unit.Density

class n0_2(val density: Density)
