/*
 * Shows a card number as a full-screen QR code, with a live clock and a pulsing instruction label.
 * onCreate reads the card number from the fragment arguments into cardNumber, and its spaced form
 * into formattedCardNumber. onViewCreated binds the views, starts the clock runnable and the alpha
 * animator, and hides the code container. A one-shot global layout listener then makes the image
 * square, renders the bitmap through generateQrCodeBitmap, sets the number text and reveals the
 * container. onDestroyView stops the clock and the animator.
 */
package com.fs.starbucks.activity.qrcode;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fs.starbucks.widget.SBTextView;
import com.jaldara.cn.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.EncodeHintType;
import unnamed.ToastUtil;
import com.google.zxing.WriterException;

/**
 * A {@link Fragment} that displays a QRCode.
 */
@SuppressWarnings("unused")
public class QRCodeFragment extends AbstractQRCodeFragment {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  CONSTANTS
    //////////////////////////////////////////////////////////////////////////////////////////

    private static final String DEFAULT_CARD_NUMBER = "0000000000000000";
    /**
     * Returned by getFormattedCardNumber for null or empty input; four groups of four digits with
     * single spaces, the same shape the formatter builds.
     */
    private static final String DEFAULT_FORMATTED_CARD_NUMBER = "0000 0000 0000 0000";
    /**
     * Tag and argument key are built from this class's full name, so they differ from
     * QRCodeFragmentBackup's constants, which use that class's name.
     */
    public static final String FRAG_TAG = "fragment-" + QRCodeFragment.class.getName();
    /**
     * Bundle key read by processArguments; callers put the raw card digits under it before passing
     * the bundle to newInstance(Bundle).
     */
    public static final String ARG_CARD_NUMBER = "arg-" + QRCodeFragment.class.getName() + "-cardId";
    private static final String LOG_TAG = QRCodeActivity.class.getSimpleName();

    /**
     * Opaque ARGB colors written for set and unset matrix modules respectively.
     */
    private static final int QR_FOREGROUND_COLOR = 0xFF000000;
    private static final int QR_BACKGROUND_COLOR = 0xFFFFFFFF;


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  PROPERTIES
    //////////////////////////////////////////////////////////////////////////////////////////

    private String cardNumber = null;
    /**
     * Both are filled in onCreate and only read later by the layout listener, so they are ready
     * before any view exists.
     */
    private String formattedCardNumber = null;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  FIELDS
    //////////////////////////////////////////////////////////////////////////////////////////

    ViewGroup qrCodeContainerView;
    /**
     * Bound in onViewCreated; they refer only to the current view hierarchy.
     */
    ImageView qrCodeImageView;
    SBTextView qrCodeMsrCardNumber;
    SBTextView qrCodeInstructions;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  CTOR AND FACTORY METHODS
    //////////////////////////////////////////////////////////////////////////////////////////

    public QRCodeFragment() {}

    /**
     * Always sets an empty bundle, so getArguments() is non-null and processArguments takes the
     * getString path, falling back to DEFAULT_CARD_NUMBER.
     */
    public static QRCodeFragment newInstance() {
        QRCodeFragment retval = new QRCodeFragment();
        retval.setArguments(new Bundle());
        return retval;
    }

    /**
     * A null bundle is routed to newInstance(), so the fragment never ends up without arguments.
     */
    public static QRCodeFragment newInstance(Bundle args) {
        if(args == null) {
            return newInstance();
        }
        QRCodeFragment retval = new QRCodeFragment();
        retval.setArguments(args);
        return retval;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  OVERRIDES
    //////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.qr_code_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        qrCodeContainerView = (ViewGroup) view.findViewById(R.id.qrCodeFragment_qrCode_container);
        qrCodeImageView = (ImageView) view.findViewById(R.id.qrCodeFragment_qrCodeImage);
        qrCodeMsrCardNumber = (SBTextView) view.findViewById(R.id.qrCodeFragment_msrCardNumber);
        qrCodeInstructions = (SBTextView) view.findViewById(R.id.qrCodeFragment_qrCodeInstructions);
        // time is declared further down beside clockRunnable and the animator, since all three are
        // released together in onDestroyView.
        time = (SBTextView) view.findViewById(R.id.qrCodeFragment_time);

        //done button
        SBTextView doneButton = (SBTextView) view.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, finishes the activity, then swaps in the push exit
                // animations; overridePendingTransition has to come right after finish() to apply.
                ToastUtil.hideSoftKeyboard(v, getActivity());
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.push_top_down, R.anim.push_bottom_out);
            }
        });

        //clock
        final SimpleDateFormat format = new SimpleDateFormat("yyy/MM/dd HH:mm:ss");
        //noinspection Convert2Lambda
        clockRunnable = new Runnable () {
            @Override
            public void run() {
                // Each run shows the current time and reposts itself one second later, so the
                // label ticks until onDestroyView removes the callback; with three "y" letters
                // SimpleDateFormat still prints the full year.
                time.setText(format.format(new Date()));
                int delay = 1000; //milliseconds
                time.postDelayed(this, delay);
            }
        };
        // Posting, rather than calling run() directly, makes the first update happen on the UI
        // thread through the view's queue.
        time.post(clockRunnable);

        // The pulse starts at once, whether or not the code is showing yet.
        animateQrCodeInstructionsView();
        // INVISIBLE rather than GONE keeps the container in layout, so the image view still gets a
        // measured width for the listener below.
        qrCodeContainerView.setVisibility(View.INVISIBLE);

        // The measured width is 0 until the first layout pass, so sizing and rendering wait for
        // this callback.
        qrCodeImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        // noinspection deprecation
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // Removing the listener first makes this body run once. JELLY_BEAN
                            // added removeOnGlobalLayoutListener; older releases only have the
                            // deprecated removeGlobalOnLayoutListener.
                            qrCodeImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            qrCodeImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        // make the image view square
                        final int qrWidth = qrCodeImageView.getMeasuredWidth();
                        // The height is forced to the measured width. For example, a 720 px wide
                        // view becomes 720x720, matching the square bitmap requested below.
                        ViewGroup.LayoutParams lp2 = qrCodeImageView.getLayoutParams();
                        lp2.width = qrWidth;
                        lp2.height = qrWidth;
                        qrCodeImageView.setLayoutParams(lp2);

                        // generate a qr code based on the card number
                        final Bitmap qrCodeBitMap = generateQrCodeBitmap(cardNumber, qrWidth, qrWidth);
                        // assign the qr code to the image view
                        qrCodeImageView.setImageBitmap(qrCodeBitMap);

                        // Set in the same pass as the image, so the number and the code appear
                        // together when the container is revealed.
                        qrCodeMsrCardNumber.setText(formattedCardNumber);

                        // Posting defers the reveal until after this layout callback has returned.
                        qrCodeContainerView.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                qrCodeContainerView.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
        );
    }

    private SBTextView time;
    private Runnable clockRunnable;
    private ValueAnimator qrCodeInstructionsAnimator;
    private void animateQrCodeInstructionsView() {
        // Alpha falls from 1.0 to 0.10 over 1000 ms, then REVERSE plays it back up. One fade out
        // and in therefore takes 2 s, repeating without end.
        ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.10f);
        // Kept in a field so onDestroyView can cancel the infinite animation, which would
        // otherwise keep updating a detached label.
        qrCodeInstructionsAnimator = anim;
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float)animation.getAnimatedValue();
                // Each frame applies the animated float directly as the label's alpha.
                qrCodeInstructions.setAlpha(value);
            }
        });
        anim.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the screen on and forces full brightness on the host activity's whole window, not
        // only on this fragment's view.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so cardNumber and formattedCardNumber are set when the layout
        // listener reads them.
        processArguments(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // The null checks cover a view that was never created; removeCallbacks breaks the
        // one-second repost loop.
        if (time != null && clockRunnable != null) {
            time.removeCallbacks(clockRunnable);
        }
        if (qrCodeInstructionsAnimator != null) {
            // cancel() is the only way the INFINITE animator stops.
            qrCodeInstructionsAnimator.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  PRIVATE METHODS
    //////////////////////////////////////////////////////////////////////////////////////////
    private static String getFormattedCardNumber(String cardNumber) {
        // Null or empty input gives the default. Otherwise the input needs at least 16 characters,
        // and only the first 16 are used, with a space after indexes 3, 7 and 11 but not 15. For
        // example, "1234567812345678" gives "1234 5678 1234 5678".
        if(cardNumber == null || cardNumber.isEmpty()) {
            return DEFAULT_FORMATTED_CARD_NUMBER;
        }
        String retval = "";
        for(int i = 0; i < 16; i++) {
            retval += cardNumber.charAt(i);
            if(i % 4 == 3 && i != 15) {
                retval += " ";
            }
        }
        return retval;
    }

    private static Bitmap generateQrCodeBitmap(String cardNumber, int qrWidth, int qrHeight) {
        // generate a qr code based on the card number
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // Bitmap.createBitmap requires both sizes to be above 0, which holds once the view has
        // been measured.
        Bitmap retval = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        BitMatrix bitMatrix = null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // MARGIN sets the quiet zone around the symbol, here 3 modules.
        hints.put(EncodeHintType.MARGIN, 3);
        try {
            // The encoded content is "V" followed by the card number; the writer returns a matrix
            // at the requested width and height.
            bitMatrix = qrCodeWriter.encode("V" + cardNumber, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // After a WriterException the matrix stays null and the caller receives null, which
        // setImageBitmap shows as an empty image.
        if (bitMatrix == null) {
            return null;
        }

        // Copies the matrix one pixel at a time: set bits become QR_FOREGROUND_COLOR and unset
        // bits QR_BACKGROUND_COLOR.
        for (int y = 0; y < qrHeight; y++) {
            for (int x = 0; x < qrWidth; x++) {
                boolean isForegroundColor = bitMatrix.get(x, y);
                int color = isForegroundColor ? QR_FOREGROUND_COLOR : QR_BACKGROUND_COLOR;
                retval.setPixel(x, y, color);
            }
        }
        return retval;
    }

    private void processArguments(Bundle args) {
        if(args == null) {
            // With no bundle, both fields take their defaults.
            cardNumber = DEFAULT_CARD_NUMBER;
            formattedCardNumber = DEFAULT_FORMATTED_CARD_NUMBER;
        } else {
            // A missing key falls back to DEFAULT_CARD_NUMBER, so cardNumber is non-null on this
            // path.
            cardNumber = args.getString(ARG_CARD_NUMBER, DEFAULT_CARD_NUMBER);
        }
        // Recomputed in every case, so the formatted text always follows the final cardNumber.
        formattedCardNumber = getFormattedCardNumber(cardNumber);
    }
}
