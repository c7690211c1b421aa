/*
 * Pairs a product id with its selected count in a combo.
 */
package app.combo.adapter

class ComboSelectionItem(val id: String, val count: Int)
