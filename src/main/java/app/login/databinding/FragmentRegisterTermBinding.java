/*
 * Holds the nine child views of fragment_register_term plus its ConstraintLayout root, found by id
 * without data binding. inflate inflates the layout without attaching it, adds it to the parent
 * itself when asked, and then calls bind. bind looks each view up in a fixed order and returns a
 * binding only when all nine are present. The first missing view stops the lookup and raises a
 * NullPointerException naming that view's resource. So a layout change that drops or renames one
 * of these ids fails at bind time rather than later.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.login.R;

public final class FragmentRegisterTermBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final AppCompatButton createAccountButton;

    @NonNull
    public final AppCompatImageView headerImage;

    @NonNull
    public final AppCompatButton laterButton;

    @NonNull
    public final CheckBox subscribeCheckBox;

    @NonNull
    public final SbuxHyperlinkTextView subscribeText;

    @NonNull
    public final CheckBox termCheckBox;

    @NonNull
    public final SbuxHyperlinkTextView termContent;

    @NonNull
    public final TextView titleText;

    /**
     * Stores the views as given. bind is the path that checks none is null before calling this.
     */
    public FragmentRegisterTermBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentText, @NonNull AppCompatButton createAccountButton, @NonNull AppCompatImageView headerImage, @NonNull AppCompatButton laterButton, @NonNull CheckBox subscribeCheckBox, @NonNull SbuxHyperlinkTextView subscribeText, @NonNull CheckBox termCheckBox, @NonNull SbuxHyperlinkTextView termContent, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.createAccountButton = createAccountButton;
        this.headerImage = headerImage;
        this.laterButton = laterButton;
        this.subscribeCheckBox = subscribeCheckBox;
        this.subscribeText = subscribeText;
        this.termCheckBox = termCheckBox;
        this.termContent = termContent;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root view passed to the constructor, typed as ConstraintLayout.
        return this.rootView;
    }

    @NonNull
    public static FragmentRegisterTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with false lets the inflated view take layout parameters from the parent
        // without being added. Adding happens only below, when attachToRoot is set.
        View root2 = inflater.inflate(R.layout.fragment_register_term, root, false);
        if (attachToRoot) {
            // A non-null root is required whenever attachToRoot is true.
            root.addView(root2);
        }
        return bind(root2);
    }

    @NonNull
    public static FragmentRegisterTermBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so that when a view is missing it still holds that
        // view's id for the error message.
        int id = R.id.content;
        TextView contentText = (TextView) rootView.findViewById(id);
        if (contentText != null) {
            id = R.id.create_account;
            AppCompatButton createAccountButton = (AppCompatButton) rootView.findViewById(id);
            if (createAccountButton != null) {
                id = R.id.header;
                AppCompatImageView headerImage = (AppCompatImageView) rootView.findViewById(id);
                if (headerImage != null) {
                    id = R.id.later_button;
                    AppCompatButton laterButton = (AppCompatButton) rootView.findViewById(id);
                    if (laterButton != null) {
                        id = R.id.subscribe_checkbox;
                        CheckBox subscribeCheckBox = (CheckBox) rootView.findViewById(id);
                        if (subscribeCheckBox != null) {
                            id = R.id.subscribe_text;
                            SbuxHyperlinkTextView subscribeText = (SbuxHyperlinkTextView) rootView.findViewById(id);
                            if (subscribeText != null) {
                                id = R.id.term_checkbox;
                                CheckBox termCheckBox = (CheckBox) rootView.findViewById(id);
                                if (termCheckBox != null) {
                                    id = R.id.term_content;
                                    SbuxHyperlinkTextView termContent = (SbuxHyperlinkTextView) rootView.findViewById(id);
                                    if (termContent != null) {
                                        id = R.id.title;
                                        TextView titleText = (TextView) rootView.findViewById(id);
                                        if (titleText != null) {
                                            // The root must itself be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            return new FragmentRegisterTermBinding((ConstraintLayout) rootView, contentText, createAccountButton, headerImage, laterButton, subscribeCheckBox, subscribeText, termCheckBox, termContent, titleText);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view id that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if R.id.header is absent, lookups stop there, id holds R.id.header, and the
        // message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
