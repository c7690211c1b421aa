/*
 * Shows an error message and a square, tappable image area in the QR container instead of a code.
 * The activity puts an error code and message into the arguments bundle, and onViewCreated reads
 * them through processArguments and fills the text view. The content stays invisible until the
 * first layout pass has sized the image container into a square. Tapping the image calls the
 * inherited requestQrCodeRefresh to ask for a reload.
 */
package com.fs.starbucks.activity.qrcode;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.jaldara.cn.R;

public class QRCodeErrorFragment
        extends
            AbstractQRCodeFragment
{
    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Constants, Enums, etc. */
    // ////////////////////////////////////////////////////////////////////////////////////////////
    public static final String FRAG_TAG = "fragment-"
            + QRCodeErrorFragment.class.getSimpleName();

    /**
     * Argument keys are built from the simple class name, so they differ from the keys other
     * fragments use.
     */
    public static final String ARG_QR_ERROR_CODE = "arg-"
            + QRCodeErrorFragment.class.getSimpleName() + "-errorCode";
    public static final String ARG_QR_ERROR_MESSAGE = "arg-"
            + QRCodeErrorFragment.class.getSimpleName() + "-errorMessage";

    /**
     * Values the activity's set*Error helpers store under ARG_QR_ERROR_CODE; the server codes are
     * negative and the local checks positive.
     */
    public static final int ERROR_CODE_UNKNOWN_ERROR = -999;
    public static final int ERROR_CODE_SERVER_ERROR = -998;

    public static final int ERROR_CODE_NETWORK_ERROR = 10590;
    public static final int ERROR_CODE_NO_ACTIVE_CARD_FOUND = 10591;
    public static final int ERROR_CODE_INVALID_CARD_NUMBER = 10592;
    public static final int ERROR_INACTIVE_USER = 10593;

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Data Members */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private int errorCode = ERROR_CODE_UNKNOWN_ERROR;
    /**
     * Filled by processArguments, with a fallback text if no message was passed.
     */
    private String errorMessage = null;
    /**
     * The view fields are assigned in onViewCreated and are null before it runs.
     */
    private ViewGroup containerView = null;
    private ViewGroup errorImageContainerView = null;
    private TextView qrCodeErrorMessageTextView = null;

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Constructors */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    public QRCodeErrorFragment() {
        super();
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Fragment Life-Cycle Overrides */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    public static final QRCodeErrorFragment newInstance() {
        // Arguments are never null, although the activity later replaces this bundle with its own
        // through setArguments.
        QRCodeErrorFragment retval = new QRCodeErrorFragment();
        Bundle args = new Bundle();
        retval.setArguments(args);
        return retval;
    }

    public static final QRCodeErrorFragment newInstance(Bundle args) {
        // A null bundle falls back to the empty-arguments instance.
        if (args == null) {
            return newInstance();
        }

        QRCodeErrorFragment retval = new QRCodeErrorFragment();
        retval.setArguments(args);
        return retval;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.qr_code_error_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.containerView = (ViewGroup) view
                .findViewById(R.id.qrCodeFragment_qrCode_container);

        this.errorImageContainerView = (ViewGroup) view
                .findViewById(R.id.qrCodeErrorFragment_errorImageContainer);

        this.qrCodeErrorMessageTextView = (TextView) view
                .findViewById(R.id.qrCodeErrorFragment_errorMessage);

        // Must run before setText so that errorMessage is filled.
        this.processArguments();

        this.qrCodeErrorMessageTextView.setText(this.errorMessage);

        // Hidden so the image area is never seen before it is made square.
        this.containerView.setVisibility(View.INVISIBLE);

        this.containerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the listener runs once, since setLayoutParams below
                        // starts another layout pass; removeOnGlobalLayoutListener exists from API
                        // 16, and older releases use the older name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            QRCodeErrorFragment.this.containerView.getViewTreeObserver()
                                    .removeOnGlobalLayoutListener(this);
                        }
                        else {
                            QRCodeErrorFragment.this.containerView.getViewTreeObserver()
                                    .removeGlobalOnLayoutListener(this);
                        }
                        // Make the error image container square, using its measured width
                        int qrWidth = QRCodeErrorFragment.this.errorImageContainerView
                                .getMeasuredWidth();

                        ViewGroup.LayoutParams layoutParams = QRCodeErrorFragment.this.errorImageContainerView
                                .getLayoutParams();
                        // Width and height both get the measured width, e.g. 600 px wide gives a
                        // 600 by 600 box.
                        layoutParams.width = qrWidth;
                        layoutParams.height = qrWidth;
                        QRCodeErrorFragment.this.errorImageContainerView.setLayoutParams(layoutParams);

                        // Posted so the content turns visible only after the layout requested by
                        // setLayoutParams is queued.
                        QRCodeErrorFragment.this.containerView.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                QRCodeErrorFragment.this.containerView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });

        this.errorImageContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                QRCodeErrorFragment.this.requestQrCodeRefresh();
            }
        });
    }

    private void processArguments() {
        Bundle args = this.getArguments();
        if (args != null) {
            // A bundle without the key gives 0, not ERROR_CODE_UNKNOWN_ERROR.
            this.errorCode = args.getInt(ARG_QR_ERROR_CODE, 0);
            this.errorMessage = args.getString(ARG_QR_ERROR_MESSAGE);
        }

        // Missing arguments or a missing message fall back to the unknown-error text.
        if (this.errorMessage == null) {
            this.errorMessage = this.getResources().getString(
                    R.string.qrCode_activity_unknownError);
        }
    }
}
