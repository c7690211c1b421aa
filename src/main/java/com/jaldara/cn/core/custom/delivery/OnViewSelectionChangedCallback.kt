/*
 * Receives a container view and whether its option is now selected.
 */
package com.jaldara.cn.core.custom.delivery

interface OnViewSelectionChangedCallback {
    fun onSelectionChanged(sub: SpecificationContainerView, selected: Boolean)
}
