/*
 * Empty final class with no members; it holds and does nothing.
 */
package app.util;

public final class EnumSwitchMap {
}
