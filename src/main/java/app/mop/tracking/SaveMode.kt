/*
 * New and edit save modes, each with the label string in value.
 */
package app.mop.tracking

enum class SaveMode(val value: String) {
  NEW("新建"),
  EDIT("更新")
}
