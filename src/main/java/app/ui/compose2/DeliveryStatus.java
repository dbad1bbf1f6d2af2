/*
 * Three delivery outcomes, with ordinals DELIVERED 0, FAILED 1, TIMEOUT 2.
 */
package app.ui.compose2;

public enum DeliveryStatus {
    DELIVERED,
    FAILED,
    TIMEOUT
}
