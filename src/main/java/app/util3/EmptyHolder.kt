/*
 * Declares a singleton object that has no members or behavior.
 */
package app.util3

object EmptyHolder
