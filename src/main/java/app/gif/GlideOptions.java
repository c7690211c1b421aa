package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import o.g.a.o.n_2;

/**
 * Each override only narrows the return type, so chained calls keep returning GlideOptions. The
 * casts hold only while the inherited call returns this instance or a GlideOptions copy.
 */
public final class GlideOptions extends o.g.a.s.h_2 implements Cloneable {

    @Override
    @NonNull
    public GlideOptions O() {
        return (GlideOptions) super.O();
    }

    @Override
    @NonNull
    public GlideOptions P() {
        return (GlideOptions) super.P();
    }

    @Override
    @NonNull
    public GlideOptions Q() {
        return (GlideOptions) super.Q();
    }

    @Override
    @NonNull
    public GlideOptions T(int width, int height) {
        return (GlideOptions) super.T(width, height);
    }

    @Override
    @NonNull
    public GlideOptions U(int resourceId) {
        return (GlideOptions) super.U(resourceId);
    }

    @Override
    @NonNull
    public GlideOptions V(@Nullable Drawable drawable) {
        return (GlideOptions) super.V(drawable);
    }

    @Override
    @NonNull
    public GlideOptions W(@NonNull o.g.a.g priority) {
        return (GlideOptions) super.W(priority);
    }

    @Override
    @NonNull
    public <Y> GlideOptions b0(@NonNull o.g.a.o.i_2<Y> option, @NonNull Y value) {
        return (GlideOptions) super.b0(option, value);
    }

    @Override
    @NonNull
    public GlideOptions c0(@NonNull o.g.a.o.g key) {
        return (GlideOptions) super.c0(key);
    }

    @Override
    @NonNull
    public GlideOptions d0(float multiplier) {
        return (GlideOptions) super.d0(multiplier);
    }

    @Override
    @NonNull
    public GlideOptions e0(boolean flag) {
        return (GlideOptions) super.e0(flag);
    }

    @Override
    @NonNull
    public GlideOptions f0(@NonNull n_2<Bitmap> transformation) {
        return (GlideOptions) super.f0(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    public final GlideOptions j0(@NonNull n_2<Bitmap>... transformations) {
        return (GlideOptions) super.j0(transformations);
    }

    @Override
    @NonNull
    public GlideOptions k0(boolean skip) {
        return (GlideOptions) super.k0(skip);
    }

    @Override
    @NonNull
    public GlideOptions a(@NonNull o.g.a.s.a<?> options) {
        return (GlideOptions) super.a(options);
    }

    @Override
    @NonNull
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @Override
    @NonNull
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    /**
     * The cast needs the inherited clone to keep the runtime class, so that a copy of a
     * GlideOptions is still a GlideOptions.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideOptions f(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.f(resourceClass);
    }

    @Override
    @NonNull
    public GlideOptions g(@NonNull o.g.a.o.p.j_2 strategy) {
        return (GlideOptions) super.g(strategy);
    }

    @Override
    @NonNull
    public GlideOptions h(@NonNull o.g.a.o.r.d.n_2 downsampleStrategy) {
        return (GlideOptions) super.h(downsampleStrategy);
    }

    @Override
    @NonNull
    public GlideOptions i(int timeout) {
        return (GlideOptions) super.i(timeout);
    }

    @Override
    @NonNull
    public GlideOptions j(@Nullable Drawable drawable) {
        return (GlideOptions) super.j(drawable);
    }

    @Override
    @NonNull
    public GlideOptions k() {
        return (GlideOptions) super.k();
    }

    /**
     * Unlike the other overrides, this ignores the inherited return value and always hands back
     * this same instance.
     */
    @Override
    @NonNull
    public GlideOptions N() {
        super.N();
        return this;
    }
}
