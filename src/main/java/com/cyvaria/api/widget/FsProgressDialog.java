package com.cyvaria.api.widget;

import android.app.ProgressDialog;
import android.content.Context;

/** The kit's spinning progress dialog with a message. */
public class FsProgressDialog extends ProgressDialog {
    public FsProgressDialog(Context context) {
        super(context);
        setProgressStyle(STYLE_SPINNER);
        setIndeterminate(true);
    }
}
