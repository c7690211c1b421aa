/*
 * Supplies Dagger with the feedback screen's executor, decorator and ViewModel, each built around
 * the injected CustomerFeedbackActivity. The executor and decorator providers carry no scope, so
 * every injection point gets a fresh instance, while the ViewModel comes from the activity's
 * ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.account.CustomerFeedbackActivity
import com.jaldara.cn.ui.account.CustomerFeedbackDecorator
import com.jaldara.cn.ui.account.CustomerFeedbackExecutor
import com.jaldara.cn.ui.account.CustomerFeedbackViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityCustomerFeedbackModule {
    
    @Provides
    fun provideCustomerFeedbackExecutor( 
    	activity: CustomerFeedbackActivity) : CustomerFeedbackExecutor{
        return CustomerFeedbackExecutor(activity)
    }
    
    @Provides
    fun provideCustomerFeedbackDecorator(
    	activity: CustomerFeedbackActivity,picasso: Picasso) : CustomerFeedbackDecorator{
        return CustomerFeedbackDecorator(activity)
    }
    
    @Provides
    fun provideCustomerFeedbackViewModel(
    	activity: CustomerFeedbackActivity, factory: ViewModelProvider.Factory) : CustomerFeedbackViewModel{
        // The factory is only called the first time; later calls return the instance already
        // stored for this activity.
        return ViewModelProviders.of(activity, factory).get(CustomerFeedbackViewModel::class.java)
    }
}
