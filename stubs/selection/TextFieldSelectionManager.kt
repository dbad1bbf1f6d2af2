// Stands in for foundation's TextFieldSelectionManager (internal), passed on by the copied app.dialog
// restart lambdas.
package selection

abstract class TextFieldSelectionManager
