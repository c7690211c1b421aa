/*
 * Edit and create modes, each carrying the label string stored in value.
 */
package app.mop.tracking

enum class EditOrCreateMode(val value: String) {
  EDIT("编辑"),
  NEW("创建"),
}
