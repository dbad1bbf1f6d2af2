// Stands in for compose ui's vector tree (VectorNode, VectorGroup, VectorPath) and its render
// components (GroupComponent, PathComponent, internal), as the copied GroupComponent population
// (AppHelpers.populateGroup) uses them after R8.
package vector

import android.graphics.Path

open class VectorNode

class VectorGroup(val children: List<VectorNode>, val clipPathData: List<Any?>) : VectorNode()

class VectorPath(val pathData: List<Any?>, val fill: Any?) : VectorNode()

abstract class VNode {
    /**
     * Empty here; the library's VNode.invalidate calls its invalidate listener.
     */
    fun invalidate() {}
}

class PathComponent : VNode() {
    var pathData: List<Any?> = emptyList()
    var isPathDirty = false
    var isTrimPathDirty = false
    var trimPathEnd = 1.0f
    var fill: Any? = null
    val renderPath = RenderPath()

    class RenderPath { val internalPath = Path() }
}

class GroupComponent : VNode() {
    private val children = ArrayList<VNode>()
    var name = ""
    var isMatrixDirty = false
    var isClipPathDirty = false
    var scaleX = 1.0f
    var scaleY = 1.0f
    var clipPathData: List<Any?> = emptyList()

    fun insertAt(index: Int, instance: VNode) = if (index < children.size) children.set(index, instance) else children.add(instance)
}
