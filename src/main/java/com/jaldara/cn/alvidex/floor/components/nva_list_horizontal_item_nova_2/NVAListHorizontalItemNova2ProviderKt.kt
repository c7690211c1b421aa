/*
 * Identifier string the provider returns from getComponentID for this component.
 */
@file:JvmName("NVAListHorizontalItemNova2ProviderKt")

package com.jaldara.cn.alvidex.floor.components.nva_list_horizontal_item_nova_2

const val COMPONENT_ID = "list-horizontal-item-nova-2"
