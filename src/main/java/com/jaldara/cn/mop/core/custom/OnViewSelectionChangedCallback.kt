/*
 * Callback that reports whether a SpecificationContainerView became selected.
 */
package com.jaldara.cn.mop.core.custom

interface OnViewSelectionChangedCallback {
    fun onSelectionChanged(sub: SpecificationContainerView, selected:Boolean)
}
