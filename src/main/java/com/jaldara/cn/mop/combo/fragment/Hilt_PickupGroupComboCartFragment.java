/*
 * Adds a second Hilt injection step on top of PickupComboCartFragment for the group cart fragment.
 * It keeps its own wrapped context, groupComponentContext, which is built once from the
 * superclass's context on attach and returned by getContext(). Its inject() override runs the
 * group injector once, guarded by groupInjected.
 */
package com.jaldara.cn.mop.combo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.combo.fragment.injector.PickupGroupComboCartFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PickupGroupComboCartFragment extends PickupComboCartFragment{
    public ContextWrapper groupComponentContext;

    /**
     * Read only once, when groupComponentContext is first built; if it is true, getContext() keeps
     * returning that wrapper after the superclass context becomes null.
     */
    public boolean isGroupHiltContext;

    public boolean groupInjected = false;

    private void initializeGroupComponentContext() {
        if (groupComponentContext == null) {
            groupComponentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGroupHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach, and after detach unless the flag was set, so no wrapper is
        // built around a null context.
        if (super.getContext() == null && !isGroupHiltContext) {
            return null;
        }
        initializeGroupComponentContext();
        return groupComponentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // super.onAttach runs first, so super.getContext() is available when the wrapper is built.
        initializeGroupComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedActivity = groupComponentContext;
        // A wrapper from an earlier attach must point at this same activity; otherwise checkState
        // throws IllegalStateException.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeGroupComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void inject() {
        if (!groupInjected) {
            // The flag is set first, so repeated calls from either onAttach overload, or from
            // superclass code calling the overridden inject(), do nothing.
            groupInjected = true;
            UnsafeCasts.unsafeCast(this);
            // The cast throws ClassCastException unless a superclass implements
            // GeneratedComponentManager.
            PickupGroupComboCartFragmentInjector injector = ((PickupGroupComboCartFragmentInjector) ((GeneratedComponentManager<?>) this).generatedComponent());
            UnsafeCasts.unsafeCast(this);
            injector.injectPickupGroupComboCartFragment((PickupGroupComboCartFragment) this);
        }
    }
}
