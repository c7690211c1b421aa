/*
 * Request options subtype whose overrides only narrow the return type: each calls the
 * RequestOptions method and casts its result to GlideOptions, so a chain such as
 * centerCrop().override(100, 100) stays typed as GlideOptions. GlideRequests.setRequestOptions
 * turns plain RequestOptions into this type, so options passed through that method end up as
 * GlideOptions.
 */
package app.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;


import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The casts hold only while the inherited methods return this object or a clone of it;
 * Object.clone copies the runtime class, so a clone is still a GlideOptions.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

    @Override
    @NonNull
    public GlideOptions optionalCenterCrop() {
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    /**
     * Width and height go to the inherited override unchanged, and any checks on them happen
     * there.
     */
    @Override
    @NonNull
    public GlideOptions override(int width, int height) {
        return (GlideOptions) super.override(width, height);
    }

    @Override
    @NonNull
    public GlideOptions placeholder(int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable drawable) {
        return (GlideOptions) super.placeholder(drawable);
    }

    @Override
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        return (GlideOptions) super.priority(priority);
    }

    /**
     * The type parameter Y ties the value to the Option's type, so a mismatched value fails at
     * compile time rather than at the cast.
     */
    @Override
    @NonNull
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @NonNull
    public GlideOptions signature(@NonNull Key key) {
        return (GlideOptions) super.signature(key);
    }

    /**
     * The multiplier is passed through unchanged; any range check belongs to the inherited method.
     */
    @Override
    @NonNull
    public GlideOptions sizeMultiplier(float multiplier) {
        return (GlideOptions) super.sizeMultiplier(multiplier);
    }

    @Override
    @NonNull
    public GlideOptions skipMemoryCache(boolean flag) {
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    public GlideOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @NonNull
    public final GlideOptions transforms(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    public GlideOptions useAnimationPool(boolean skip) {
        return (GlideOptions) super.useAnimationPool(skip);
    }

    @Override
    @NonNull
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }

    /**
     * After autoClone, later setters may hand back a copy, so callers should keep the returned
     * reference rather than assume the receiver changed.
     */
    @Override
    @NonNull
    public GlideOptions autoClone() {
        return (GlideOptions) super.autoClone();
    }

    @Override
    @NonNull
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    /**
     * The copy keeps the GlideOptions class because Object.clone preserves the runtime type, which
     * lets this cast succeed.
     */
    @Override
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @NonNull
    public GlideOptions timeout(int timeout) {
        return (GlideOptions) super.timeout(timeout);
    }

    @Override
    @NonNull
    public GlideOptions error(@Nullable Drawable drawable) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @NonNull
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    /**
     * Unlike the other overrides, it ignores the inherited return value and returns this, so no
     * cast is needed and the locked object itself comes back.
     */
    @Override
    @NonNull
    public GlideOptions lock() {
        super.lock();
        return this;
    }
}
