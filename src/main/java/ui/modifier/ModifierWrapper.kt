package ui.modifier

import functions.TernaryLambda
import node.NodeElement

/**
 * Marker type that NotWrapperPredicate tests for, to exclude these elements.
 */
class ModifierWrapper(val wrapped: TernaryLambda) : NodeElement(), ModifierElement
