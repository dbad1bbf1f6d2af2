// Stands in for androidx.core's ViewCompat key-event holder under its R8 name, whose static `a` the
// copied unhandled-key-event dispatch (UiHelpers.handleUnhandledKeyEvent) touches first.
package q2;

public final class s_2 {
    public static Object a;
}
