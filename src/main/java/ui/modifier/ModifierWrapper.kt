/*
 * Wraps a three-argument function as a node element usable as a modifier element.
 */
package ui.modifier

import node.NodeElement

class ModifierWrapper(val wrapped: (Any?, Any?, Any?) -> Any?) : NodeElement(), ModifierElement
