/*
 * Each call to getText throws NullPointerException, so no text is ever returned.
 */
package app.callback

class EventDetail {

    fun getText(): String {
        return throw NullPointerException()
    }
}
