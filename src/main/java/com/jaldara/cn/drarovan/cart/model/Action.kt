/*
 * Lists seven named cart actions; only the constant names and their order are defined here.
 */
package com.jaldara.cn.drarovan.cart.model

enum class Action {
    NORMAL,
    CHANGE_DAY,
    GOTO_CHECKOUT,
    REVIEW_ERROR,
    SUBMIT_ERROR,
    SHOW_GWP_PRODUCTS,
    SHOW_CHANGE_ADDRESS_DIALOG
}
