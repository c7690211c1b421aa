/*
 * Lists two scanning modes, AR and Scan, as enum constants.
 */
package app.giftcard.navigation;

public enum ScanMode {
    AR, Scan
}
