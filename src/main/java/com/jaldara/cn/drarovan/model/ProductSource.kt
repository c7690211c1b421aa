/*
 * Lists product sources by string value, and MENU with "menu" is the only entry.
 */
package com.jaldara.cn.drarovan.model

enum class ProductSource(val value : String) {
    MENU("menu");
}
