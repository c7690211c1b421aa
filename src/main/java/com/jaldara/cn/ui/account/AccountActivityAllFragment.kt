/*
 * Inflates the order list layout and hands its lifecycle to the injected decorator, which does all
 * loading and reads the injected msrApiService.
 */
package com.jaldara.cn.ui.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.core.base.BaseFragment

import javax.inject.Inject

class AccountActivityAllFragment: BaseFragment() {

    @Inject
    lateinit var decorator: AccountActivityAllDecorator

    @Inject
    lateinit var msrApiService: MsrApiService

    companion object {
        fun newInstance(): AccountActivityAllFragment {
            return AccountActivityAllFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_activity_all, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The decorator is registered only after the view exists, so its lazy view lookups find
        // the inflated layout.
        addLifecycleObservers(decorator)
    }

}
