// Stands in for androidx.compose.ui.node.ModifierNodeElement, the base of the copied ui.modifier.ModifierWrapper.
package node

abstract class NodeElement
