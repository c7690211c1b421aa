/*
 * Looks up the title, input field, error text, request text and button of the input view layout by
 * id and keeps them with the root layout. inflate builds the layout and hands the root to bind,
 * which either returns the full set of views or throws an exception that names the first id it
 * could not find.
 */
package app.baseui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.baseui.R;

public final class InputViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView button;

    @NonNull
    public final TextView error;

    @NonNull
    public final EditText input;

    @NonNull
    public final TextView request;

    @NonNull
    public final TextView title;

    public InputViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button,
                            @NonNull TextView error, @NonNull EditText input, @NonNull TextView request,
                            @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.error = error;
        this.input = input;
        this.request = request;
        this.title = title;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InputViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false lets the parent supply layout
        // params. The root is added afterwards only when asked, so parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.baseui_layout_input_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InputViewBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // break leaves the block with id still holding the missing view's id, which skips the
        // constructor call.
        missingId: {
            id = R.id.button;
            ImageView button = rootView.findViewById(id);
            if (button == null) {
                break missingId;
            }

            id = R.id.error;
            TextView error = rootView.findViewById(id);
            if (error == null) {
                break missingId;
            }

            id = R.id.input;
            EditText input = rootView.findViewById(id);
            if (input == null) {
                break missingId;
            }

            id = R.id.request;
            TextView request = rootView.findViewById(id);
            if (request == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind accepts only a root of that type.
            return new InputViewBinding((ConstraintLayout) rootView, button, error, input, request,
                    title);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
