/*
 * Declares an empty generic base class with no members.
 */
package app.widget.base

abstract class WidgetHolderBase<T>  {

}
