/*
 * Each call to getText throws NullPointerException, so no text is ever returned.
 */
package app.callback

class ActionDetail {

    fun getText(): String {
        return throw NullPointerException()
    }
}
