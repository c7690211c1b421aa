/*
 * Enumerates three kinds of change: delete, edit, or none.
 */
package com.jaldara.cn.delivery.address.entry

enum class ChangeType {
  TYPE_DELETE, TYPE_EDIT, TYPE_NONE
}
