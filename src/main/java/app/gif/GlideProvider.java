package app.gif;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Entry points for each host type. Each cast assumes the call returns a GlideRequests; any other
 * type throws ClassCastException here.
 */
public final class GlideProvider {
    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) o.g.a.c.t(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) o.g.a.c.u(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) o.g.a.c.v(view);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return (GlideRequests) o.g.a.c.w(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) o.g.a.c.x(activity);
    }
}
