/*
 * Listens for changes on an observed field and, on each one, logs this addition's name and code,
 * then tells the given callback whether its code equals the chosen addition's code, together with
 * the container view.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import android.util.Log

import com.jaldara.cn.common.model.delivery.Addition

class OnAdditionPropertyChangedCallback(
        private val sub: SpecificationContainerView,
        private val specification: Addition,
        private val chosen: ObservableField<Addition>,
        val callback: OnViewSelectionChangedCallback) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        Log.d("addOnPropertyChangedCk", "${specification.name}-${specification.code}")
        callback.onSelectionChanged(sub, specification.code == chosen.get()?.code)
    }
}
