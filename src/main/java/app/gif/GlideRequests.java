package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

import o.g.a.p.m_2;

public class GlideRequests extends o.g.a.j_2 {
    public GlideRequests(@NonNull o.g.a.c glide, @NonNull o.g.a.p.h_2 requestTracker, @NonNull m_2 treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Builds the subclass, so callers of this method never need a cast to reach the GlideRequest
     * overrides.
     */
    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    /**
     * These casts succeed only if the inherited method builds its request through a(Class) above.
     * Otherwise a ClassCastException is thrown.
     */
    @Override
    @NonNull
    public GlideRequest<Bitmap> b() {
        return (GlideRequest) super.b();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> c() {
        return (GlideRequest) super.c();
    }

    @Override
    @NonNull
    public GlideRequest<File> d() {
        return (GlideRequest) super.d();
    }

    @Override
    @NonNull
    public GlideRequest<o.g.a.o.r.h.c> e() {
        return (GlideRequest) super.e();
    }

    @NonNull
    public GlideRequest<File> loadObject(@Nullable Object model) {
        return (GlideRequest) super.g(model);
    }

    @Override
    @NonNull
    public GlideRequest<File> h() {

        return (GlideRequest) super.h();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> l(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.l(bitmap);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> m(@Nullable Drawable drawable) {
        return (GlideRequest) super.m(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> n(@Nullable Uri uri) {
        return (GlideRequest) super.n(uri);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> o(@Nullable File file) {
        return (GlideRequest) super.o(file);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> p(@Nullable Integer resourceId) {
        return (GlideRequest) super.p(resourceId);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> q(@Nullable Object model) {
        return (GlideRequest) super.q(model);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> r(@Nullable String string) {
        return (GlideRequest) super.r(string);
    }

    /**
     * Any plain options are wrapped in a new GlideOptions before being passed on, so super.w only
     * ever receives GlideOptions. That keeps the casts inside GlideOptions valid.
     */
    @Override
    public void w(@NonNull o.g.a.s.h_2 requestOptions) {
        if (requestOptions instanceof GlideOptions) {
            super.w(requestOptions);
        } else {
            super.w((new GlideOptions()).a(requestOptions));
        }

    }
}
