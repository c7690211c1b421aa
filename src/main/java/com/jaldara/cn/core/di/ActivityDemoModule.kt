/*
 * Wires the demo screen for Dagger. Every provider takes the injected DemoActivity, the decorator
 * also receives the component's Picasso instance, and the ViewModel is fetched through the
 * activity's ViewModelStore.
 */
package com.jaldara.cn.core.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.squareup.picasso.Picasso
import com.jaldara.cn.ui.DemoActivity
import com.jaldara.cn.ui.DemoDecorator
import com.jaldara.cn.ui.DemoExecutor
import com.jaldara.cn.ui.DemoViewModel

import dagger.Module
import dagger.Provides

@Module
class ActivityDemoModule {

    @Provides
    fun provideDemoExecutor(activity: DemoActivity): DemoExecutor {
        return DemoExecutor(activity)
    }
    
    @Provides
    fun provideDemoDecorator(
    	activity: DemoActivity,picasso: Picasso) : DemoDecorator{
        return DemoDecorator(activity, picasso)
    }
    
    @Provides
    fun provideDemoViewModel(
    	activity: DemoActivity, factory: ViewModelProvider.Factory) : DemoViewModel{
        // Repeated injection returns the same stored DemoViewModel rather than calling the factory
        // again.
        return ViewModelProviders.of(activity, factory).get(DemoViewModel::class.java)
    }
    
}
