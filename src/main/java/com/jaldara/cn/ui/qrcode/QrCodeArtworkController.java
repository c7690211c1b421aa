/*
 * Cross-fades an ImageView to new cover artwork for a pager position. update asks QrCodeSvcCache
 * for the artwork, and both the placeholder callback and the loaded-drawable callback pass their
 * image to loadImage. loadImage keeps a single two-layer TransitionDrawable on the view, puts each
 * new image on the hidden layer and animates toward it. The forward flag alternates on every call
 * to record which layer is showing.
 */
package com.jaldara.cn.ui.qrcode;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeArtworkController {
    /**
     * Created lazily on the first image and reused afterwards; its layers have ids 0 and 1.
     */
    private TransitionDrawable drawable;
    /**
     * True means layer 0 is showing, so the next image goes on layer 1 and is revealed with
     * startTransition. False means the reverse.
     */
    private boolean forward;
    @NotNull
    private final ImageView imageView;

    private final TransitionDrawable constructDrawable(Drawable image1, Drawable image2) {
        return new TransitionDrawable(new Drawable[]{image1, image2});
    }

    private final void loadImage(Drawable newImage) {
        TransitionDrawable current;
        if (this.drawable == null) {
            // The first image fills both layers, so the first forward transition shows no visible
            // change and still leaves the layers in step with the flag.
            this.drawable = this.constructDrawable(newImage, newImage);
            current = this.drawable;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            // The ids let setDrawableByLayerId find a layer to swap its image later.
            current.setId(0, 0);
            current = this.drawable;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            current.setId(1, 1);
            this.imageView.setImageDrawable((Drawable)this.drawable);
        } else {
            current = this.drawable;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            // Replace the layer that is currently hidden, then animate towards it
            current.setDrawableByLayerId(this.forward ? 1 : 0, newImage);
        }

        // Trace: the 1st call starts forward (layer 1), the 2nd fills layer 0 and reverses, the
        // 3rd fills layer 1 and goes forward again. Each step takes 250 ms.
        if (this.forward) {
            current = this.drawable;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            current.startTransition(250);
        } else {
            current = this.drawable;
            if (current == null) {
                Intrinsics.throwNpe();
            }

            current.reverseTransition(250);
        }

        this.forward = !this.forward;
    }

    /**
     * Every callback invocation, placeholder or final image, runs one full transition and flips
     * the direction once.
     */
    public final void update(int position) {
        QrCodeSvcCache.Factory.get_cover_artwork(position, (QrCodeSvcCache.getDrawableCallback)(new QrCodeSvcCache.getDrawableCallback() {
            public void onPrepareLoad(@NotNull Drawable placeHolderDrawable) {
                Intrinsics.checkNotNullParameter(placeHolderDrawable, "placeHolderDrawable");
                QrCodeArtworkController.this.loadImage(placeHolderDrawable);
            }

            public void onDrawableLoaded(@NotNull Drawable drawable) {
                Intrinsics.checkNotNullParameter(drawable, "drawable");
                QrCodeArtworkController.this.loadImage(drawable);
            }
        }));
    }

    @NotNull
    public final ImageView getImageView() {
        return this.imageView;
    }

    public QrCodeArtworkController(@NotNull ImageView imageView) {
        super();
        Intrinsics.checkNotNullParameter(imageView, "imageView");
        this.imageView = imageView;
        this.forward = true;
    }
}
