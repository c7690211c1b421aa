/*
 * Request manager subtype whose entry points return GlideRequest instead of RequestBuilder. as
 * builds the typed builder directly. The other as-methods, the load overloads and the download
 * calls cast what the inherited methods return. setRequestOptions converts the options it stores
 * to GlideOptions.
 */
package app.gif;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle requestTracker, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    @Override
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // Typed requests are built here from this manager's glide and context fields plus the
        // manager itself, which ties each builder to this manager.
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    @Override
    @NonNull
    public GlideRequest<Bitmap> asBitmap() {
        // The cast holds only while the inherited asBitmap builds its request through as above;
        // asDrawable, asFile and asGif depend on the same.
        return (GlideRequest) super.asBitmap();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    @Override
    @NonNull
    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }

    @Override
    @NonNull
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest) super.asGif();
    }

    @NonNull
    public GlideRequest<File> loadObject(@Nullable Object model) {
        // Not an override: it calls the inherited download under a different name and returns a
        // File-typed request for the given model.
        return (GlideRequest) super.download(model);
    }

    @Override
    @NonNull
    public GlideRequest<File> downloadOnly() {

        return (GlideRequest) super.downloadOnly();
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest) super.load(bitmap);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        return (GlideRequest) super.load(drawable);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        return (GlideRequest) super.load(file);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        // Returns a Drawable request whatever the model type; call asBitmap, asFile or asGif first
        // for other result types.
        return (GlideRequest) super.load(model);
    }

    @Override
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest) super.load(string);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // GlideOptions are stored as given, and any other RequestOptions is copied into a new
        // GlideOptions through apply. For example, a plain RequestOptions with centerCrop becomes
        // a GlideOptions with centerCrop, which keeps later casts to GlideOptions valid.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions((new GlideOptions()).apply(requestOptions));
        }

    }
}
