/*
 * Lets a LiveData observer skip the value already held when it subscribes and receive only values
 * set afterwards. observe wraps the caller's observer in a Source, records it in observers under
 * the caller's observer, and registers the wrapper with both LiveData and the owner's lifecycle.
 * setValue flags every recorded wrapper as pending before dispatch, and a newValuesOnly wrapper
 * forwards values only once it is flagged.
 */
package com.jaldara.cn.baselib.mvvmsupport.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.arch.core.internal.SafeIterableMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.Map;

public class SbuxMutableLiveData<T> extends MutableLiveData<T> {

    /**
     * One wrapper per caller observer; LiveData itself only ever sees the wrappers.
     */
    public final SafeIterableMap<Observer<? super T>, SbuxMutableLiveData<T>.Source> observers = new SafeIterableMap<>();

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // LiveData holds the wrapper, not the caller's observer, so the wrapper is looked up and
        // removed in its place.
        Source existing = this.observers.remove(observer);
        if (existing == null) {
            // A wrapper passed in directly is unmapped by its inner observer and is also detached
            // from its owner's lifecycle.
            if (observer instanceof SbuxMutableLiveData.Source) {
                Source source = (Source) observer;
                this.observers.remove(source.observer);
                source.owner.getLifecycle().removeObserver(source);
            }
            super.removeObserver(observer);
        } else {
            super.removeObserver(existing);
        }
    }

    @Override
    public void setValue(T value) {
        // Flags are set before super.setValue, which dispatches synchronously to active observers;
        // a wrapper still unflagged at that point would drop this value.
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            ((Source) ((Map.Entry) iterator.next()).getValue()).pending = true;
        }
        super.setValue(value);
    }

    public void observe(@NonNull LifecycleOwner owner, boolean newValuesOnly, @NonNull Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Source wrapper = new Source(owner, newValuesOnly, observer);

        Source existing = this.observers.putIfAbsent(observer, wrapper);
        // Passing the same observer with the same owner again is a no-op, and the new wrapper is
        // discarded.
        if (existing != null && !existing.isOwner(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        } else if (existing == null) {
            owner.getLifecycle().addObserver(wrapper);
            super.observe(owner, wrapper);
        }
    }

    public class Source implements LifecycleEventObserver, Observer<T> {

        public final Observer<? super T> observer;

        public final LifecycleOwner owner;

        /**
         * Starts false and nothing here clears it, so after the first setValue that follows
         * subscription the wrapper forwards every delivery.
         */
        public boolean pending;

        public boolean newValuesOnly;

        public Source(@NonNull LifecycleOwner owner, boolean newValuesOnly, Observer<? super T> observer) {
            this.newValuesOnly = newValuesOnly;
            this.observer = observer;
            this.owner = owner;
        }

        public boolean isOwner(LifecycleOwner owner) {
            return this.owner == owner;
        }

        @Override
        public void onChanged(@Nullable T value) {
            // Observers that only want new values ignore delivery until a value has been set
            if (newValuesOnly && !pending) {
                return;
            }
            observer.onChanged(value);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            // Drop the wrapper from the map once its owner is destroyed
            if (this.owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                Source errorObserver = (Source) observers.remove(observer);
            }
        }
    }

}
