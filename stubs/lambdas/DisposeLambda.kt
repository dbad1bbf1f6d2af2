// Stands in for AnimatedContent's R8-merged shouldDisposeBlock lambda, built by the copied
// animation/content.AnimatedContentLambda.
package lambdas

class DisposeLambda(val exit: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Throws NotImplementedError whenever called; the library lambda does not.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = TODO("library-internal, unused")
}
