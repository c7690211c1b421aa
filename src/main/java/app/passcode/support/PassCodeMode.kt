/*
 * Names six passcode flows; declaration order fixes each ordinal.
 */
package app.passcode.support

enum class PassCodeMode {
    SET,
    PAY,
    CHANGE_CODE,
    DISABLE,
    RESET,
    INPUT;

}
