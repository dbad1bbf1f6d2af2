// Stands in for emoji2's MetadataList (a FlatBuffers table) under its R8 name: the buffer (f), the
// table position (c), the vtable start (d) and the vtable size (e), as the copied metadata reader
// (UiHelpers.readMetadata) fills them.
package w2

class b_2 {
    @JvmField var f: java.nio.ByteBuffer? = null
    @JvmField var c = 0
    @JvmField var d = 0
    @JvmField var e = 0
}
