// Stands in for androidx.compose.ui.graphics.Matrix (a value class) under an R8 package, for the
// copied app.coroutines.TextInputServiceAdapter.
package o

interface MatrixTransform
