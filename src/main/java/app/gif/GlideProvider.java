/*
 * Static entry points that pass each Android host (Activity, Context, View, Fragment,
 * FragmentActivity) to Glide.with and cast the returned RequestManager to GlideRequests.
 */
package app.gif;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

public final class GlideProvider {
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        // The cast succeeds only if Glide is set up to create GlideRequests managers; otherwise it
        // throws ClassCastException here.
        return (GlideRequests) Glide.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) Glide.with(view);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
