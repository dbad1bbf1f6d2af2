/*
 * An enum with two constants, SENT at ordinal 0 and FAILED at ordinal 1.
 */
package app.ui.compose2;

public enum SendStatus {
    SENT,
    FAILED;
}
