// Stands in for the inner content lambda of androidx.compose.animation.AnimatedContent (R8-merged),
// built by the copied animation/content.AnimatedContentLambda. No screen uses AnimatedContent's copy.
package composables

class ContentItemLambda(val contentList: Any?, val targetState: Any?, val scope: Any?, val content: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = TODO("library-internal, unused")
}
