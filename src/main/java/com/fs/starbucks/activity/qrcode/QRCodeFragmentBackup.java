/*
 * Shows a QR code whose content is a fixed secret plus a time-based one-time pin, redrawn every 30
 * seconds; the card number only supplies the text under the code. onAttach creates the TOTP clock
 * and counter, and onCreate reads the card number from the arguments. A one-shot layout listener
 * makes the image square, draws the first code through updateQrCode and starts a CountDownTimer.
 * Each timer finish redraws the code and restarts the timer, while onTick shows the seconds left.
 * Lifecycle callbacks start and cancel the timer, and onDestroyView stops the pulsing instruction
 * animator.
 */
package com.fs.starbucks.activity.qrcode;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.fs.starbucks.widget.SBTextView;
import com.google.android.apps.authenticator.AccountDb;
import com.google.android.apps.authenticator.OtpSource;
import com.google.android.apps.authenticator.TotpClock;
import com.google.android.apps.authenticator.TotpCounter;
import com.jaldara.cn.R;

import java.security.GeneralSecurityException;
import java.util.EnumMap;
import java.util.Map;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.EncodeHintType;
import unnamed.Logger;
import unnamed.PinGenerator;
import unnamed.ToastUtil;
import unnamed.TotpUtil;
import com.google.zxing.WriterException;

/**
 * A {@link Fragment} that displays a QRCode.
 */
@SuppressWarnings("unused")
public class QRCodeFragmentBackup extends AbstractQRCodeFragment {

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  CONSTANTS
    //////////////////////////////////////////////////////////////////////////////////////////

    private static final String DEFAULT_CARD_NUMBER = "0000000000000000";
    private static final String DEFAULT_FORMATTED_CARD_NUMBER = "0000 0000 0000 0000";
    public static final String FRAG_TAG = "fragment-" + QRCodeFragmentBackup.class.getName();
    public static final String ARG_CARD_NUMBER = "arg-" + QRCodeFragmentBackup.class.getName() + "-cardId";
    private static final String LOG_TAG = QRCodeActivity.class.getSimpleName();

    /**
     * computePin uses 6 without a challenge and 9 with one; updateQrCode always passes null, so
     * its pins have 6 digits.
     */
    private static final int PIN_LENGTH = 6;
    private static final int REFLECTIVE_PIN_LENGTH = 9;

    private static final int QR_FOREGROUND_COLOR = 0xFF000000;
    private static final int QR_BACKGROUND_COLOR = 0xFFFFFFFF;

    /**
     * 30 000 ms per refresh cycle; onAttach gives the same 30 to TotpCounter.
     */
    private static final int QR_CODE_INTERVAL = 1000 * 30;


    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  PROPERTIES
    //////////////////////////////////////////////////////////////////////////////////////////

    private String cardNumber = null;
    private String formattedCardNumber = null;
    /**
     * Created in the layout listener, so it is null until the first layout pass; every lifecycle
     * method checks for that.
     */
    private CountDownTimer mCountDownTimer = null;
    /**
     * Both are built in onAttach, which runs before onViewCreated, so computePin can use them from
     * the first updateQrCode call.
     */
    private TotpClock mTotpClock = null;
    private TotpCounter mTotpCounter = null;
    private AccountDb mAccountDb;
    /**
     * Passed to AccountDb.getSigningOracle for pin generation, and also placed as-is in the QR
     * content by updateQrCode.
     */
    private final String mSecret = "YOUR_TOTP_SECRET";
    private OtpSource mOtpProvider;
    private Activity mActivity;
    private Bitmap mLastQRCodeBitMap = null;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  FIELDS
    //////////////////////////////////////////////////////////////////////////////////////////

    ViewGroup qrCodeContainerView;
    ImageView qrCodeImageView;
    SBTextView qrCodeMsrCardNumber;
    SBTextView qrCodeInstructions;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  CTOR AND FACTORY METHODS
    //////////////////////////////////////////////////////////////////////////////////////////

    public QRCodeFragmentBackup() {}

    /**
     * An empty bundle keeps getArguments() non-null for processArguments.
     */
    public static QRCodeFragmentBackup newInstance() {
        QRCodeFragmentBackup retval = new QRCodeFragmentBackup();
        retval.setArguments(new Bundle());
        return retval;
    }

    /**
     * A null bundle is routed to newInstance().
     */
    public static QRCodeFragmentBackup newInstance(Bundle args) {
        if(args == null) {
            return newInstance();
        }
        QRCodeFragmentBackup retval = new QRCodeFragmentBackup();
        retval.setArguments(args);
        return retval;
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  OVERRIDES
    //////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.qr_code_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        qrCodeContainerView = (ViewGroup) view.findViewById(R.id.qrCodeFragment_qrCode_container);
        qrCodeImageView = (ImageView) view.findViewById(R.id.qrCodeFragment_qrCodeImage);
        qrCodeMsrCardNumber = (SBTextView) view.findViewById(R.id.qrCodeFragment_msrCardNumber);
        qrCodeInstructions = (SBTextView) view.findViewById(R.id.qrCodeFragment_qrCodeInstructions);
        time = (SBTextView) view.findViewById(R.id.qrCodeFragment_time);

        SBTextView doneButton = (SBTextView) view.findViewById(R.id.done_button);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard, finishes, then applies the push exit animations right after
                // finish().
                ToastUtil.hideSoftKeyboard(v, getActivity());
                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.push_top_down, R.anim.push_bottom_out);
            }
        });

        // The pulse starts before the container is hidden and runs independently of the code.
        animateQrCodeInstructionsView();
        // INVISIBLE keeps the container in layout, so the image view still gets measured.
        qrCodeContainerView.setVisibility(View.INVISIBLE);


        // The measured width is 0 until the first layout pass, so drawing and starting the timer
        // wait for this callback.
        qrCodeImageView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressLint("NewApi")
                    @Override
                    public void onGlobalLayout() {
                        // noinspection deprecation
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // Self-removal makes this run once; the older method name is used
                            // below JELLY_BEAN.
                            qrCodeImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            qrCodeImageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }

                        // make the image view square
                        final int qrWidth = qrCodeImageView.getMeasuredWidth();
                        // The height is forced to the measured width, so the view is square like
                        // the bitmap.
                        ViewGroup.LayoutParams lp2 = qrCodeImageView.getLayoutParams();
                        lp2.width = qrWidth;
                        lp2.height = qrWidth;
                        qrCodeImageView.setLayoutParams(lp2);

                        // Draws the first code at once; the card number passed here does not reach
                        // the QR content.
                        updateQrCode(cardNumber, qrWidth, qrWidth);

                        // Only this text shows the card number.
                        qrCodeMsrCardNumber.setText(formattedCardNumber);

                        // Posting defers the reveal until after this callback returns.
                        qrCodeContainerView.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                qrCodeContainerView.setVisibility(View.VISIBLE);
                            }
                        });
                        // Counts down QR_CODE_INTERVAL with a tick every 1000 ms. qrWidth is
                        // captured as a final, so each redraw uses the same size.
                        mCountDownTimer = new CountDownTimer(QR_CODE_INTERVAL, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division shows whole seconds. For example, 29 400 ms
                                // left shows "29s to refresh barcode".
                                time.setText(String.valueOf(millisUntilFinished / 1000) + "s to refresh barcode");
                            }

                            @Override
                            public void onFinish() {
                                // updateQrCode replaces the passed string with the secret and a
                                // freshly computed pin, so each finish shows the pin for the
                                // current time.
                                updateQrCode("OTP|", qrWidth, qrWidth);
                                // Shows the interval in milliseconds, "30000", until the next
                                // onTick replaces it.
                                time.setText(String.valueOf(QR_CODE_INTERVAL));
                                // Restarting from onFinish makes the timer loop, giving one redraw
                                // per interval.
                                mCountDownTimer.start();
                            }
                        };
                        mCountDownTimer.start();
                    }
                }
        );
    }

    // the QR code carries the current one-time pin, not the card number
    private void updateQrCode(String cardNumber, int qrWidth, int qrHeight) {
        // With a null challenge, computePin yields a PIN_LENGTH pin, or null if signing throws.
        String otp = computePin(null);
        // The parameter is overwritten, so the content is always "OTP|", the secret, "|" and the
        // pin, whatever the caller passed; generateQrCodeBitmap then prepends "V".
        cardNumber = "OTP|" + mSecret + '|' + otp;

        Bitmap qrCodeBitMap = generateQrCodeBitmap(cardNumber, qrWidth, qrHeight);
        // Each cycle replaces the previous bitmap in the image view.
        qrCodeImageView.setImageBitmap(qrCodeBitMap);
    }

    private SBTextView time;
    private ValueAnimator mInstructionsAnimator = null;

    private void animateQrCodeInstructionsView() {
        // Alpha falls from 1.0 to 0.10 in 1000 ms and comes back up on REVERSE, a 2 s cycle
        // without end.
        ValueAnimator anim = ValueAnimator.ofFloat(1.0f, 0.10f);
        anim.setRepeatCount(ValueAnimator.INFINITE);
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                float value = (float)arg0.getAnimatedValue();
                // Each frame applies the animated float as the label's alpha.
                qrCodeInstructions.setAlpha(value);
            }
        });
        anim.start();
        // Stored so onDestroyView can cancel the animation and drop the reference.
        mInstructionsAnimator = anim;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is the context handed to TotpClock. onAttach precedes onCreate and
        // onViewCreated, so the clock and counter exist before any pin is computed.
        mActivity = activity;

        mTotpClock = new TotpClock(mActivity);
        // Built with 30, matching the 30 s refresh interval.
        mTotpCounter = new TotpCounter(30);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps the screen on and forces full brightness on the host activity's whole window.
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        window.setAttributes(lp);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onViewCreated, so formattedCardNumber is ready for the layout listener.
        processArguments(getArguments());
    }

    @Override
    public void onStart() {
        super.onStart();
        // CountDownTimer.start() begins again from the full interval, so each start resets the
        // countdown to 30 s. The null check covers calls before the first layout pass.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onStart, so returning from stopped restarts the countdown twice, still
        // from the full interval.
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling while paused stops onTick and onFinish, so no redraw runs in the background.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        // Only the animator is released here; the timer is cancelled in onPause and onStop.
        if (mInstructionsAnimator != null) {
            mInstructionsAnimator.cancel();
            mInstructionsAnimator = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private String computePin(byte[] challenge) {

        // type is fixed to TOTP, so the first branch runs. The counter state comes from the
        // clock's current milliseconds through TotpUtil.toCounter and mTotpCounter.getValueAtTime.
        AccountDb.OtpType type = AccountDb.OtpType.TOTP;
        long otp_state = 0;
        if (type == AccountDb.OtpType.TOTP) {
            otp_state = mTotpCounter.getValueAtTime(TotpUtil.toCounter(mTotpClock.currentTimeMillis()));
        } else {
            AccountDb.OtpType hotpType = AccountDb.OtpType.HOTP;
        }
        Logger.d(LOG_TAG, type.toString());
        Logger.d(LOG_TAG, String.valueOf(otp_state));
        Logger.d(LOG_TAG, "===================");
        try {
            // Builds a signer from the secret. The PinGenerator length is PIN_LENGTH without a
            // challenge and REFLECTIVE_PIN_LENGTH with one, and generate receives the challenge
            // only when it is present.
            PinGenerator.Signer signer = AccountDb.getSigningOracle(mSecret);
            Logger.d(LOG_TAG, signer.toString());
            PinGenerator pcg = new PinGenerator(
                    signer,
                    null == challenge ? PIN_LENGTH : REFLECTIVE_PIN_LENGTH
            );
            return null == challenge ? pcg.generate(otp_state) : pcg.generate(otp_state, challenge);
        } catch (GeneralSecurityException e) {
            // After a GeneralSecurityException the method falls through and returns null.
            e.printStackTrace();
        }
        return null;
    }
    ////////////////////////////////////////////////////////////////////////////////////////////////
    //  PRIVATE METHODS
    //////////////////////////////////////////////////////////////////////////////////////////
    private static String getFormattedCardNumber(String cardNumber) {
        // Null or empty input gives the default. Otherwise the first 16 characters are used, with
        // a space after indexes 3, 7 and 11. For example, "1234567812345678" gives "1234 5678 1234
        // 5678".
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
        // generate a qr code based on the given content
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        // Both sizes must be above 0 for Bitmap.createBitmap.
        Bitmap retval = Bitmap.createBitmap(qrWidth, qrHeight, Bitmap.Config.ARGB_8888);
        BitMatrix bitMatrix = null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Leaves a quiet zone of 3 modules around the symbol.
        hints.put(EncodeHintType.MARGIN, 3);
        try {
            // Encodes "V" followed by the given content into a matrix of the requested size.
            bitMatrix = qrCodeWriter.encode("V" + cardNumber, BarcodeFormat.QR_CODE, qrWidth, qrHeight, hints);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // After a WriterException the caller receives null, which setImageBitmap shows as an empty
        // image.
        if (bitMatrix == null) {
            return null;
        }

        // Set bits become QR_FOREGROUND_COLOR and unset bits QR_BACKGROUND_COLOR, one pixel at a
        // time.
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
            // getString has no default here, so a missing key leaves cardNumber null, and the
            // formatter then returns DEFAULT_FORMATTED_CARD_NUMBER.
            cardNumber = args.getString(ARG_CARD_NUMBER);
        }
        // Recomputed in every case, so the text always follows the final cardNumber.
        formattedCardNumber = getFormattedCardNumber(cardNumber);
    }
}
