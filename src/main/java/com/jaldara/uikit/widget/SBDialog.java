package com.jaldara.uikit.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jaldara.uikit.R;

import androidx.fragment.app.FragmentTransaction;

import java.io.Serializable;

/**
 * The SBDialog class is a styling wrapper around the native Android AlertDialog which provides
 * a positive button and an optional negative button, configured through {@link DialogParams}
 * passed in the "sbdialog_params" argument.
 *
 * <p/>
 * The SBDialog class is a {@link DialogFragment} subclass. Please use SBDialog#show
 * to display it.
 */
public class SBDialog extends DialogFragment implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener clickListener;
    public DialogParams params;
    public AlertDialog.Builder builder;

    /**
     * DialogParams class is used to provide configuration details for SBDialog
     */
    public static class DialogParams implements Serializable {
        public String mMessage;
        public String mMessageBody;
        public String mPositiveButtonText;
        public String mNegativeButtonText;

        /**
         * public constructor
         *
         * @param c Context
         */
        public DialogParams(@NonNull Context c) {
            // Defaults: the platform alert title as the message and the platform "OK" text as the
            // positive button. Body and negative text stay null.
            final Resources resources = c.getResources();
            mMessage = resources.getString(android.R.string.dialog_alert_title);
            mPositiveButtonText = resources.getString(android.R.string.ok);
        }

        @NonNull
        public String getMessage() {
            return mMessage;
        }

        @Nullable
        public String getMessageBody() {
            return mMessageBody;
        }

        public String getNegativeButtonText() {
            return mNegativeButtonText;
        }

        @NonNull
        public String getPositiveButtonText() {
            return mPositiveButtonText;
        }
    }

    /**
     * Inflates the content view and sets the message, the optional body and the buttons
     * on the given builder.
     */
    @NonNull
    public AlertDialog.Builder configureBuilder(@NonNull AlertDialog.Builder builder) {
        final View content =
                getActivity().getLayoutInflater().inflate(R.layout.sbdialog_content_view, null);
        ((TextView) content.findViewById(R.id.sbdialog_content_text)).setText(params.getMessage());
        builder.setView(content);

        // A null or empty body leaves the body view untouched, so its visibility is whatever the
        // layout declares.
        if (!TextUtils.isEmpty(params.getMessageBody())) {
            final TextView body = (TextView) content.findViewById(R.id.sbdialog_message_body);
            body.setVisibility(View.VISIBLE);
            body.setText(params.getMessageBody());
        }

        // This fragment is the button listener, so every button click goes through onClick below.
        builder.setPositiveButton(params.getPositiveButtonText(), this);

        // The constructor never sets a negative text. Unless a caller fills mNegativeButtonText
        // with a non-empty string, the dialog gets only the one button set above.
        if (!TextUtils.isEmpty(params.getNegativeButtonText())) {
            builder.setNegativeButton(params.getNegativeButtonText(), this);
        }
        return builder;
    }

    /**
     * Public implementation of DialogInterface.OnClickListener callback.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(DialogInterface dialog, int which) {
        // The outside listener is optional. Tracking is reported after it, whether or not one is
        // set.
        if (clickListener != null) {
            clickListener.onClick(dialog, which);
        }
        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
    }

    /**
     * Override for the DialogFragment onCreate(Bundle) lifecycle callback.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogParams params = null;
        if (getArguments() != null) {
            params = (DialogParams) getArguments().getSerializable("sbdialog_params");
        } else {
            params = new DialogParams(getContext());
        }
        // Any missing value ends up as a default DialogParams: no arguments at all, or arguments
        // without a "sbdialog_params" entry (getSerializable returns null). So params is never
        // null once onCreate returns.
        this.params = (params != null) ? params : new DialogParams(getContext());
        this.builder = new AlertDialog.Builder(getActivity(), R.style.SBDialogStyle);
    }

    /**
     * Override for DialogFragment onCreateDialog(Bundle)} lifecycle callback.
     */
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Relies on onCreate having already created the builder with the SBDialog style.
        // onCreateDialog must not run on an instance whose onCreate was skipped.
        builder = configureBuilder(builder);
        return builder.create();
    }

    /**
     * Override of method in DialogFragment for displaying a dialog. The dialog is added
     * through a transaction which is executed right away.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        final FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commit();
        manager.executePendingTransactions();
    }

    /**
     * Each lifecycle override calls super first, then reports the same event to the analytics
     * helper.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
