/*
 * Three description display modes, each carrying an integer code from 0 to 2.
 */
package o.x.a.q0.j0.staffdiscount

enum class DescVisibility(val value: Int) {
  HIDE(0),
  SHOW_CHINESE_DESC(1),
  SHOW_ENGLISH_DESC(2)
}
