package com.jaldara.cn.baselib.mvvmsupport.lifecycle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.util.collection.ObserverMap;

import j.q.g0_2;
import j.q.h0_2;
import j.q.q_2;
import j.q.u_2;
import j.q.x_2;

import java.util.Iterator;
import java.util.Map;

public class SbuxMutableLiveData<T> extends g0_2<T> {

    public final ObserverMap<h0_2<? super T>, SbuxMutableLiveData<T>.Source> observers = new ObserverMap<>();

    @Override
    public void m(@NonNull h0_2<? super T> observer) {
        // observe registers the Source wrapper with super, not the caller's observer, so removal
        // must look up and pass that wrapper. Observers that were never wrapped pass through as
        // given.
        Source existing = this.observers.remove(observer);
        if (existing == null) {
            super.m(observer);
        } else {
            super.m(existing);
        }
    }

    @Override
    public void n(T value) {
        // Every wrapper is flagged pending before the value is handed on, so newValuesOnly
        // wrappers deliver this value and every later one.
        Iterator iterator = observers.iterator();
        while (iterator.hasNext()) {
            ((Source) ((Map.Entry) iterator.next()).getValue()).pending = true;
        }
        super.n(value);
    }

    public void observe(@NonNull x_2 owner, boolean newValuesOnly, @NonNull h0_2<? super T> observer) {
        // Nothing is registered for an owner that is already destroyed.
        if (owner.getLifecycle().b() == q_2.c.DESTROYED) {
            return;
        }
        Source wrapper = new Source(owner, newValuesOnly, observer);

        // The same observer with the same owner again does nothing; the same observer under
        // another owner throws. Owners match by reference.
        Source existing = this.observers.putIfAbsent(observer, wrapper);
        if (existing != null && !existing.isOwner(owner)) {
            throw new IllegalArgumentException("Cannot add the same observer with different lifecycles");
        } else if (existing == null) {
            owner.getLifecycle().a(wrapper);
            super.h(owner, wrapper);
        }
    }

    public class Source implements u_2, h0_2<T> {

        public final h0_2<? super T> observer;

        public final x_2 owner;

        public boolean pending;

        public boolean newValuesOnly;

        public Source(@NonNull x_2 owner, boolean newValuesOnly, h0_2<? super T> observer) {
            this.newValuesOnly = newValuesOnly;
            this.observer = observer;
            this.owner = owner;
        }

        public boolean isOwner(x_2 owner) {
            return this.owner == owner;
        }

        @Override
        public void d(@Nullable T value) {
            // Observers that only want new values ignore delivery until a value has been set
            if (newValuesOnly && !pending) {
                return;
            }
            observer.d(value);
        }

        @Override
        public void p(@NonNull x_2 owner, @NonNull q_2.b_2 event) {
            // Drop the wrapper from the map once its owner is destroyed
            if (this.owner.getLifecycle().b() == q_2.c.DESTROYED) {
                Source errorObserver = (Source) observers.remove(observer);
            }
        }
    }

}
