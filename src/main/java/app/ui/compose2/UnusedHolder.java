/*
 * An empty final class; it declares no fields and no methods.
 */
package app.ui.compose2;

public final class UnusedHolder {
}
