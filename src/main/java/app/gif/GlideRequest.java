package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import o.g.a.k_2;
import o.g.a.o.r.d.n_2;

/**
 * Every builder here returns GlideRequest<TranscodeType>, so calls chain without casts at the call
 * site. The casting overrides rely on the inherited method returning a GlideRequest; a plain base
 * instance would throw ClassCastException.
 */
public class GlideRequest<TranscodeType> extends o.g.a.i_2<TranscodeType> implements Cloneable {
    /**
     * All four arguments pass straight through. GlideRequests.a supplies them from its own state.
     */
    public GlideRequest(@NonNull o.g.a.c glide, @NonNull o.g.a.j_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Returns this rather than the inherited result, so the chain always continues on the same
     * request object. B0, C0, E0, F0, M0 and N0 follow the same rule.
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> l0(@Nullable o.g.a.s.g<TranscodeType> listener) {
        super.l0(listener);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> a(@NonNull o.g.a.s.a<?> options) {
        return (GlideRequest) super.a(options);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest) super.d();
    }

    /**
     * The cast holds only if the inherited clone keeps the runtime class of this request.
     */
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest) super.clone();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> f(@NonNull Class<?> resourceClass) {
        return (GlideRequest) super.f(resourceClass);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> g(@NonNull o.g.a.o.p.j_2 strategy) {
        return (GlideRequest) super.g(strategy);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> h(@NonNull n_2 downsampleStrategy) {
        return (GlideRequest) super.h(downsampleStrategy);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> i(int timeout) {
        return (GlideRequest) super.i(timeout);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> j(@Nullable Drawable drawable) {
        return (GlideRequest) super.j(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> k() {
        return (GlideRequest) super.k();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> y0(@Nullable o.g.a.s.g<TranscodeType> listener) {
        return (GlideRequest) super.y0(listener);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> z0(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.z0(bitmap);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> A0(@Nullable Drawable drawable) {
        return (GlideRequest) super.A0(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> B0(@Nullable Uri uri) {
        super.B0(uri);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> C0(@Nullable File file) {
        super.C0(file);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> D0(@Nullable Integer resourceId) {
        return (GlideRequest) super.D0(resourceId);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> E0(@Nullable Object model) {
        super.E0(model);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> F0(@Nullable String string) {
        super.F0(string);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> O() {
        return (GlideRequest) super.O();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> P() {
        return (GlideRequest) super.P();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> Q() {
        return (GlideRequest) super.Q();
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> T(int width, int height) {
        return (GlideRequest) super.T(width, height);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> U(int resourceId) {
        return (GlideRequest) super.U(resourceId);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> V(@Nullable Drawable drawable) {
        return (GlideRequest) super.V(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> W(@NonNull o.g.a.g priority) {
        return (GlideRequest) super.W(priority);
    }

    /**
     * The shared type parameter ties the value to its option, so a value of the wrong type does
     * not compile.
     */
    @Override
    @NonNull
    public <Y> GlideRequest<TranscodeType> b0(@NonNull o.g.a.o.i_2<Y> option, @NonNull Y value) {
        return (GlideRequest) super.b0(option, value);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> c0(@NonNull o.g.a.o.g key) {
        return (GlideRequest) super.c0(key);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> d0(float multiplier) {
        return (GlideRequest) super.d0(multiplier);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> e0(boolean flag) {
        return (GlideRequest) super.e0(flag);
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> M0(float multiplier) {
        super.M0(multiplier);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> f0(@NonNull o.g.a.o.n_2<Bitmap> transformation) {
        return (GlideRequest) super.f0(transformation);
    }

    @Override
    @Deprecated
    @NonNull
    public GlideRequest<TranscodeType> j0(@NonNull o.g.a.o.n_2<Bitmap>... transformations) {
        return (GlideRequest) super.j0(transformations);
    }

    /**
     * transitionOptions may be declared for any supertype of TranscodeType, so options written for
     * a wider type can be reused here.
     */
    @Override
    @NonNull
    public GlideRequest<TranscodeType> N0(@NonNull k_2<?, ? super TranscodeType> transitionOptions) {
        super.N0(transitionOptions);
        return this;
    }

    @Override
    @NonNull
    public GlideRequest<TranscodeType> k0(boolean skip) {
        return (GlideRequest) super.k0(skip);
    }
}
