// Stands in for foundation's internal isStylusHandwritingSupported flag; stylus handwriting is not
// supported here.
package a0

object InputFlags {
    @JvmField var enabled: Boolean = false
}
