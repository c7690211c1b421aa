/*
 * A taste type plus a selection flag that is set in place when tapped.
 */
package app.starbucks.taste.model

import com.jaldara.cn.obletor.coffeebean.data.model.TasteType

data class TasteTypeItem(val tasteType: TasteType, var isSelected: Boolean)
