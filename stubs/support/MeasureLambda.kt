// Stands in for AnimatedContent's R8-merged layout lambda (zIndex placement), built by the copied
// animation/content.AnimatedContentLambda and handed to Modifier.layout.
package support

class MeasureLambda(val transform: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = TODO("library-internal, unused")
}
