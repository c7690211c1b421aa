/*
 * Runs a camera sign-in scan screen for a host Activity, which forwards its lifecycle calls here.
 * The constructor wires the camera-error listener, the inactivity timer and the beeper.
 * startCapture hands decodeCallback to the barcode view. A decode pauses scanning and shows a
 * loading snackbar, then on the handler does one of three things. A whitelisted http link is
 * opened as a web-view deep link, and any other http link gets an error while scanning resumes.
 * Other codes go through requestScanLogin. A 2xx code there opens ScanSignInConfirmActivity;
 * failures show a message and call onResume again after 1500 ms.
 */
package giftcard.scan.login;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.core.MainApplication;
import app.account.navigation2.DeepLinkManager;
import app.account.navigation2.DeepLinkMatcher;
import app.network.http.HttpSecurityException;
import app.util3.AppVersionHelper;
import app.permission.PermissionRequester;
import app.permissiondialog.PermissionSettingsPrompt;
import app.mobile.shared.widget.snackbar.SnackbarHelper;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.google.zxing.client.android.InactivityTimer;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.jaldara.cn.baselib.deeplink.DeepLinkChannel;
import com.jaldara.cn.baselib.network.data.BffErrorBody;
import com.jaldara.cn.baselib.network.data.BffResponseWrapper;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.revamp.base.BaseActivity;
import com.jaldara.cn.giftcard.revamp.scan.ScanSignInConfirmActivity;
import com.jaldara.cn.giftcard.revamp.scan.model.ScanLoginResponse;
import com.jaldara.cn.giftcard.revamp.scan.widgets.CustomCameraPreview;
import com.jaldara.cn.giftcard.revamp.scan.widgets.CustomDecoratedBarcodeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.gson.JsonObject;

import retrofit2.HttpException;

/**
 * Presents the navigation logic around scanning.
 */
@NBSInstrumented
public class ScanSignInPresenter {

      /**
       * Log tag for the inactivity and image-saving messages.
       */
      public static final String TAG = "h";
      /**
       * Passed to openAppSettings when the permission prompt's settings action is chosen.
       */
      public MainApplication permissionStyle = MainApplication.instance;

      public CustomDecoratedBarcodeView barcodeView;
      /**
       * -1 means no orientation has been locked yet; any other value is reused by lockOrientation
       * and saved across recreation.
       */
      public int savedOrientation = -1;
      /**
       * Turned on only by the BARCODE_IMAGE_ENABLED extra; when false, saveBarcodeImage writes
       * nothing and returns null.
       */
      public boolean barcodeImageEnabled = false;
      public Handler handler;
      public Activity activity;
      public BeepManager beepManager;
      public InactivityTimer inactivityTimer;
      /**
       * Set only in onDestroy; showCameraErrorDialog checks it to skip dialogs after teardown.
       */
      public boolean paused = false;
      /**
       * Repository whose changeStatusToScanned call reports the scanned code.
       */
      public ScanLoginRepository view;
      /**
       * Holds the pending login request so that onDestroy, or a finished response, can dispose of
       * it.
       */
      public CompositeDisposable disposables = new CompositeDisposable();

      /**
       * Host name handed to the whitelist check for scanned http links.
       */
      public static String universalLinkHost = "universal";
      /**
       * The scanned URL is appended after this prefix as-is to form the deep link.
       */
      public static String webviewDeepLinkPrefix = "exampleapp://h5-webview?url=";

      /**
       * Must be built on a thread with a Looper, because the no-argument Handler binds to the
       * current thread's looper.
       */
      public ScanSignInPresenter(Activity activity, CustomDecoratedBarcodeView barcodeView, ScanLoginRepository view) {
            this.activity = activity;
            this.barcodeView = barcodeView;
            this.view = view;
            // Registered here so camera failures reach showCameraErrorDialog from the very first
            // preview.
            barcodeView.getBarcodeView().addStateListener(cameraErrorCallback);
            handler = new Handler();
            // When the timer fires, the whole screen is closed rather than only the camera.
            inactivityTimer = new InactivityTimer(activity, new Runnable() {
                  @Override
                  public void run() {
                        Log.d(TAG, "Finishing due to inactivity");
                        finishActivity();
                  }
            });
            beepManager = new BeepManager(activity);
      }

      public static Intent createResultIntent(BarcodeResult rawResult, String barcodeImagePath) {
            // Builds an intent shaped like the scanner library's result, with text and format
            // always present and the other extras only when the decode produced them.
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            intent.putExtra("SCAN_RESULT", rawResult.toString());
            intent.putExtra("SCAN_RESULT_FORMAT", rawResult.getBarcodeFormat().toString());
            byte[] rawBytes = rawResult.getRawBytes();
            // Null or empty raw bytes are left out.
            if (rawBytes != null && rawBytes.length > 0) {
                  intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
            }

            Map<ResultMetadataType, ?> metadata = rawResult.getResultMetadata();
            if (metadata != null) {
                  if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                  }

                  // Each metadata entry is added only when it is present, so a consumer must treat
                  // every extra except text and format as optional.
                  Number orientation = (Number)metadata.get(ResultMetadataType.ORIENTATION);
                  if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                  }

                  String ecLevel = (String)metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                  if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                  }

                  Iterable<byte[]> byteSegments = (Iterable)metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                  if (byteSegments != null) {
                        int i = 0;

                        // Segments are numbered from 0 in iteration order; with two segments, the
                        // extras are SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for(Iterator segmentIterator = byteSegments.iterator(); segmentIterator.hasNext(); ++i) {
                              byte[] byteSegment = (byte[])segmentIterator.next();
                              intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                        }
                  }
            }

            // Null when image saving is disabled or failed.
            if (barcodeImagePath != null) {
                  intent.putExtra("SCAN_RESULT_IMAGE_PATH", barcodeImagePath);
            }

            return intent;
      }

      /**
       * Only cameraError acts; the other preview state events are ignored.
       */
      public final CustomCameraPreview.StateListener cameraErrorCallback = new CustomCameraPreview.StateListener() {
            @Override
            public void cameraError(final Exception error) {
                  showCameraErrorDialog();
            }

            @Override
            public void previewSized() {

            }

            @Override
            public void previewStarted() {

            }

            @Override
            public void previewStopped() {

            }

            @Override
            public void cameraClosed() {

            }

      };

      /**
       * Entry point for each decoded barcode once startCapture has registered it.
       */
      public BarcodeCallback decodeCallback = new BarcodeCallback() {
            @Override
            public void barcodeResult(final BarcodeResult rawResult) {
                  // Scanning is paused first so that no further result arrives while this one is
                  // being handled; each failure path resumes it later.
                  barcodeView.pause();
                  beepManager.playBeepSoundAndVibrate();

                  CharSequence loadingMsg = activity.getText(R.string.scan_login_loading);
                  // The indefinite loading snackbar stays up until requestScanLogin dismisses it.
                  Snackbar snackbar = SnackbarHelper.show(barcodeView, loadingMsg.toString(), Snackbar.LENGTH_INDEFINITE, null,
                  new Function0<Unit>() {

                        @Override
                        public Unit invoke() {
                              return null;
                        }

                  });

                  // The handling is posted to the next turn of the handler's loop rather than run
                  // inside the decoder callback.
                  handler.post(() -> {
                        String code = rawResult.getResult().getText();
                        if (DeepLinkMatcher.INSTANCE.isHttpLink(code)) {
                              // Only whitelisted http links are opened, and the screen closes
                              // after handing them off.
                              if (DeepLinkMatcher.INSTANCE.isUrlWhiteListed(code, universalLinkHost)) {
                                    String deepLinkUrl = webviewDeepLinkPrefix + code;

                                    DeepLinkManager.INSTANCE.handleDeepLink(activity, deepLinkUrl, DeepLinkChannel.NATIVE, null);
                                    finishActivity();
                              } else {
                                    SnackbarHelper.showMessage(
                                            barcodeView,
                                            activity.getText(R.string.scan_url_error).toString(),
                                            Snackbar.LENGTH_SHORT,
                                            null, new NullActionCallback(this)
                                    );

                                    // A rejected link resumes the camera right away so the user
                                    // can scan again.
                                    barcodeView.resume();
                              }
                        } else {
                              // Any code that is not an http link is treated as a sign-in code.
                              requestScanLogin(rawResult, snackbar);
                        }
                  });
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
      };

      public void onCreate(Intent intent, Bundle savedInstanceState) {
            final Window window = activity.getWindow();
            // Keeps the display awake while the camera preview runs.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            if (savedInstanceState != null) {
                  // Restores the lock chosen before recreation, so lockOrientation reuses it
                  // instead of reading the current rotation.
                  savedOrientation = savedInstanceState.getInt("SAVED_ORIENTATION_LOCK", -1);
            }

            if (intent != null) {
                  // The lock is on by default; only an explicit false extra leaves rotation free.
                  if (intent.getBooleanExtra("SCAN_ORIENTATION_LOCKED", true)) {
                        lockOrientation();
                  }
                  String action = intent.getAction();
                  if ("com.google.zxing.client.android.SCAN".equals(action)) {
                        // Library scan settings are read only for the scanner's own SCAN action.
                        barcodeView.initializeFromIntent(intent);
                  }

                  if (!intent.getBooleanExtra("BEEP_ENABLED", true)) {
                        beepManager.setBeepEnabled(false);
                  }

                  if (intent.hasExtra("TIMEOUT")) {
                        final Runnable runnable = new Runnable() {
                              public void run() {
                                    onTimeout();
                              }
                        };
                        // After TIMEOUT milliseconds, onTimeout closes the screen with a cancelled
                        // result.
                        handler.postDelayed(runnable, intent.getLongExtra("TIMEOUT", 0L));
                  }

                  if (intent.getBooleanExtra("BARCODE_IMAGE_ENABLED", false)) {
                        barcodeImageEnabled = true;
                  }
            }
      }

      public void onResume() {
            // Each resume runs the permission check again, which is what restarts the camera; the
            // failure paths of requestScanLogin rely on this.
            checkCameraPermission();
            inactivityTimer.start();
      }

      public void onPause() {
            // Stopping the camera and the timer together means a backgrounded screen is neither
            // scanning nor closed for inactivity.
            barcodeView.pause();
            inactivityTimer.cancel();
      }

      public void onDestroy() {
            paused = true;
            // Disposing the pending request keeps its callbacks from touching a destroyed
            // activity.
            inactivityTimer.cancel();
            disposables.clear();
      }

      public void onSaveInstanceState(Bundle bundle) {
            // Lets onCreate restore the same orientation lock after recreation.
            bundle.putInt("SAVED_ORIENTATION_LOCK", savedOrientation);
      }

      public void lockOrientation() {
            // The orientation is computed only once; later calls just reapply the stored value.
            if (savedOrientation == -1) {
                  Display display = activity.getWindowManager().getDefaultDisplay();
                  int rotation = display.getRotation();
                  int baseOrientation = activity.getResources().getConfiguration().orientation;
                  int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                  // Landscape turned by 180 or 270 degrees gives reverse landscape, and portrait turned by
                  // 90 or 180 degrees gives reverse portrait. Any other configuration leaves landscape.
                  if (baseOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                        orientation = rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_90 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                  } else if (baseOrientation == Configuration.ORIENTATION_PORTRAIT) {
                        orientation = rotation != Surface.ROTATION_0 && rotation != Surface.ROTATION_270 ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                  }

                  // Example: a portrait base at ROTATION_90 is neither 0 nor 270, so this stores
                  // REVERSE_PORTRAIT.
                  savedOrientation = orientation;
            }

            activity.setRequestedOrientation(savedOrientation);
      }

      public boolean permissionDenied = false;
      /**
       * Requires the activity to be a FragmentActivity because of the cast in the request call.
       */
      public final void checkCameraPermission() {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                  barcodeView.resume();
            }
            else {
                  // While this flag is true, a missing permission is not asked for again.
                  if (permissionDenied) return;

                  // The three lambdas, in order, resume the camera, close the screen, or show the
                  // settings prompt.
                  PermissionRequester.Companion.requestPermissions(
                          (FragmentActivity) activity,
                          Collections.singletonList(Manifest.permission.CAMERA),
                          () -> {
                                barcodeView.resume();
                                return null;
                          },
                          () -> {
                                this.finishActivity();
                                return null;
                          },
                          () -> {
                                this.showPermissionRationale();
                                return null;
                          }
                  );
            }
      }

      public void onTimeout() {
            Intent intent = new Intent("com.google.zxing.client.android.SCAN");
            // The extra lets the caller distinguish a timeout from other cancellations.
            intent.putExtra("TIMEOUT", true);
            // The TIMEOUT extra marks why the screen closed.
            activity.setResult(Activity.RESULT_CANCELED, intent);
            this.finishActivity();
      }

      public final void showPermissionRationale() {
            // The activity must be a BaseActivity, because the settings action casts it to one.
            PermissionSettingsPrompt dialog = new PermissionSettingsPrompt();
            dialog.showSettingsPrompt(
                    activity,
                    null,
                    activity.getString(R.string.camera_permission_content),
                    null,
                    null,
                    () -> {
                          // Opens the system settings for this app so the user can grant the
                          // camera permission there.
                          AppVersionHelper.INSTANCE.openAppSettings((BaseActivity)activity, permissionStyle);
                          return null;
                    },
                    () -> {
                          // Declining closes the scan screen.
                          finishActivity();
                          return null;
                    }
            );
      }

      /**
       * The network call runs on the io scheduler, and the result is handled on the main thread,
       * where the views and snackbars are touched.
       */
      public void requestScanLogin(BarcodeResult rawResult, Snackbar snackbar) {
            // 1. request for scan login
            Disposable disposable = view.changeStatusToScanned(rawResult.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                          BffResponseWrapper<ScanLoginResponse> body = response.body();
                          // A missing body or code counts as 0, which falls into the failure
                          // branch. For example, 204 succeeds, while 401 or 0 fails.
                          final int code = body != null && body.getCode() != null ? (int)body.getCode() : 0;
                          if (code < 200 || code >= 300) {
                                // fail to scan login
                                snackbar.dismiss();
                                // Clearing disposes of this finished request, leaving the
                                // container empty for the next scan.
                                this.disposables.clear();

                                // Reset barcodeView
                                final Handler handler = new Handler();
                                // After 1500 ms, onResume checks the permission again and resumes
                                // the paused barcode view, so the user can retry.
                                handler.postDelayed(new Runnable() {
                                      public void run() {
                                            onResume();
                                      }
                                }, 1500);

                                // With no body or code, the screen resets without any message.
                                if (body == null || body.getCode() == null) return;
                                if (body.getCode() == 401) {
                                      CharSequence sessionExpiredMsg = activity.getText(R.string.scan_login_error_401);
                                      SnackbarHelper.showMessage(
                                              barcodeView,
                                              sessionExpiredMsg.toString(),
                                              Snackbar.LENGTH_SHORT,
                                              null,
                                              new Function0<Unit>() {
                                                    @Override
                                                    public Unit invoke() {
                                                          return null;
                                                    }
                                              }
                                      );
                                      return;
                                }
                                // Only a body that carries an error is parsed for a specific
                                // message.
                                if (body.getError() == null) return;
                                this.showLoginError(body);
                          } else {
                                //success scanlogin, navigate to the login confirm page
                                snackbar.dismiss();
                                // The barcode view stays paused on success, because the confirm
                                // screen takes over.
                                this.launchConfirmActivity(rawResult);
                                this.disposables.clear();
                          }
                    }, error -> {
                          snackbar.dismiss();
                          // Reset barcodeView
                          final Handler handler = new Handler();
                          handler.postDelayed(() -> onResume(), 1500);

                          // HTTP status errors only reset the scanner, with no message. Any other
                          // error shows the network message, or the security exception's own
                          // message.
                          if (!(error instanceof HttpException)) {
                                CharSequence networkErrorMsg = activity.getText(R.string.network_connect_in_error);
                                String errorMsg = networkErrorMsg.toString();

                                if (error instanceof HttpSecurityException) {
                                      errorMsg = ((HttpSecurityException) error).getMessage();
                                }

                                SnackbarHelper.showMessage(
                                        barcodeView,
                                        errorMsg,
                                        Snackbar.LENGTH_SHORT,
                                        null, new Function0<Unit>() {
                                              @Override
                                              public Unit invoke() {
                                                    return null;
                                              }
                                        }
                                );
                          }
                    });

            // Kept so that onDestroy or a later response can dispose of it.
            disposables.add(disposable);
      }

      /**
       * Returns null on any parsing failure, so callers must check the result.
       */
      public final <T> T parseJson(final Class<T> classOfT, final JsonObject body) {
            try {
                  return NBSGsonInstrumentation.fromJson(new Gson(), body, classOfT);
            } catch (Exception e) {
                  return null;
            }
      }

      /**
       * Start the underlying barcode.
       */
      public void startCapture() {
            // Nothing is decoded until this is called; each result then goes to decodeCallback.
            barcodeView.decode(decodeCallback);
      }

      /**
       * Shows an error dialog when the camera could not be opened.
       */
      public void showCameraErrorDialog() {
            // Avoids raising a dialog for a screen that is already closing or destroyed.
            if (activity.isFinishing() || paused) {
                  return;
            }

            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(com.google.zxing.client.android.R.string.zxing_app_name));
            builder.setMessage(activity.getString(com.google.zxing.client.android.R.string.zxing_msg_camera_framework_bug));
            builder.setPositiveButton(com.google.zxing.client.android.R.string.zxing_button_ok, new DialogInterface.OnClickListener() {
                  @Override
                  @SensorsDataInstrumented
                  public void onClick(final DialogInterface dialogInterface, final int i) {
                        // Both confirming and cancelling the dialog close the screen, since
                        // scanning cannot continue without a camera.
                        finishActivity();
                        SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                  }
            });

            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                  @Override
                  public void onCancel(final DialogInterface dialogInterface) {
                        finishActivity();
                  }
            });
            builder.show();
      }

      public final void finishActivity() {
            // Single exit used by the timeout, inactivity, permission, link and dialog paths.
            activity.finish();
      }

      /**
       * Save the barcode image.
       */
      public final String saveBarcodeImage(BarcodeResult rawResult) {
            String barcodeImagePath = null;
            // With saving disabled, the method returns null and no file is touched.
            if (barcodeImageEnabled) {
                  Bitmap bitmap = rawResult.getBitmap();
                  try {
                        // The JPEG is written at full quality to a unique temporary file in the
                        // app's cache directory.
                        File bitmapFile = File.createTempFile("barcodeimage", ".jpg", activity.getCacheDir());
                        FileOutputStream outputStream = new FileOutputStream(bitmapFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.close();
                        barcodeImagePath = bitmapFile.getAbsolutePath();
                  } catch (IOException e) {
                        // An I/O failure is logged, and the path stays null.
                        Log.w(TAG, "Unable to create temporary file and store bitmap! " + e);
                  }
            }
            return barcodeImagePath;
      }

      /**
       * Launch {@link ScanSignInConfirmActivity} with the scan result.
       */
      public final void launchConfirmActivity(BarcodeResult rawResult) {
            // The barcode image is written before the intent is built, so the image path extra is
            // included only if saving succeeded.
            String barcodeImagePath = saveBarcodeImage(rawResult);
            Intent intent = createResultIntent(rawResult, barcodeImagePath);
            Intent confirmIntent = new Intent(intent);
            // The explicit component sends the copy to the confirm screen no matter what action it
            // carries.
            confirmIntent.setComponent(new ComponentName(activity, ScanSignInConfirmActivity.class));
            // RESULT_OK is passed as an extra because the confirm screen is started with
            // startActivity, not as a result.
            confirmIntent.putExtra("RESULT_CODE", Activity.RESULT_OK);
            activity.startActivity(confirmIntent);
      }

      public final void showLoginError(BffResponseWrapper<ScanLoginResponse> body) {
            // The error payload is decoded into BffErrorBody. When that fails or has no code,
            // nothing is shown.
            BffErrorBody error = parseJson(BffErrorBody.class, body.getError());
            if (error == null || error.getCode() == null) return;

            CharSequence toast = null;
            // Codes 80022 and 80035 get their own messages; any other code falls back to the
            // generic one.
            switch (error.getCode().intValue()) {
                  case 80022:
                        toast = activity.getText(R.string.scan_login_error_80022);
                        break;
                  case 80035:
                        toast = activity.getText(R.string.scan_login_error_80035);
                        break;
                  default:
                        toast = activity.getText(R.string.scan_login_error_400);
                        break;
            }
            SnackbarHelper.showMessage(
                    barcodeView,
                    toast.toString(),
                    Snackbar.LENGTH_SHORT,
                    null, new Function0<Unit>() {
                              @Override
                              public Unit invoke() {
                                    return null;
                              }
                        }
            );
      }

}
