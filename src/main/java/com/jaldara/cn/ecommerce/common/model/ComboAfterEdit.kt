/*
 * Holds the edited list of ECommerceComboSingle entries, which may be null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ComboAfterEdit(val comboItems: List<ECommerceComboSingle>?)
