/*
 * Contract for anything that can be shut through a single close call.
 */
package app.delivery.callevio.adapter

interface Dismissible {
    fun close()
}
