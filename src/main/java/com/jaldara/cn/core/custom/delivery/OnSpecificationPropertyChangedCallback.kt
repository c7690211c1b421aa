/*
 * Listens for changes on an observed field and, on each one, logs this specification's name, code
 * and match result, then tells the given callback whether its code equals the chosen
 * specification's code, together with the container view.
 */
package com.jaldara.cn.core.custom.delivery

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import android.util.Log

import com.jaldara.cn.common.model.delivery.Specification

class OnSpecificationPropertyChangedCallback(
        private val sub: SpecificationContainerView,
        private val specification: Specification,
        private val chosen: ObservableField<Specification>,
        val callback: OnViewSelectionChangedCallback
) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        Log.d("addOnPropertyChangedCk", "${specification.name}-${specification.code}-${specification.code == chosen.get()?.code}")
        callback.onSelectionChanged(sub, specification.code == chosen.get()?.code)
    }
}
