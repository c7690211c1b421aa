/*
 * Three ids plus a position that every menu row exposes.
 */
package app.menu.content.item

internal interface MenuItemKey {
  val primaryId: Int
  val secondaryId: Int
  val tertiaryId: Int
  val position: Int
}
