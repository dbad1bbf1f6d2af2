// Stands in for Compose UI's AndroidPlatformTextInputSession (internal) under its R8 name, for the
// copied library code: d.a.g() is its coroutine scope's cancel.
package j1

abstract class r0_2 {
    abstract val d: Holder

    interface Holder {
        val a: Session
    }

    interface Session {
        fun g()
    }
}
