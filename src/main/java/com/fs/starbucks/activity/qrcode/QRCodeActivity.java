/*
 * Shows the user's active card as a QR code, or an error panel in its place, inside one fragment
 * container. On each resume, requestGetCardList either uses a card number already stored in
 * preferences or sends a request through HttpAsyncTask. onPostExecute then parses the reply and
 * routes it to setActiveCard or to one of the set*Error helpers. Both paths swap the single
 * fragment held in qrFragment and keep activeCardData in step with it. setError always checks a
 * headless QRStateFragment before any transaction, and setActiveCard checks it when asked.
 * getCardsApiTask and cardDataLoading together allow one outstanding request and make sure its
 * reply is handled once.
 */
package com.fs.starbucks.activity.qrcode;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import com.cyvaria.api.net.HttpAsyncTask;
import com.cyvaria.api.net.NetCallback;
import com.cyvaria.api.widget.FsProgressDialog;
import com.fs.starbucks.BaseActivity;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.jaldara.cn.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import unnamed.AnalyticsTracker;
import unnamed.ApiConfig;
import unnamed.JsonFieldName;
import unnamed.LogoutHelper;
import unnamed.UserPrefs;

/**
 * Implements NetCallback to receive the card request's reply, and QRCodeListener so the hosted QR
 * or error fragment can ask for a reload.
 */
public class QRCodeActivity
        extends
        BaseActivity
        implements
            NetCallback,
            AbstractQRCodeFragment.QRCodeListener
{
    private static final boolean DEBUG = false;
    private static final boolean NOTIFY_ACTIVE_CARD_CHANGE = true;

    /**
     * Passed to HttpAsyncTask, but onPostExecute does not compare it; cardDataLoading alone
     * decides whether a reply is handled.
     */
    private static final int API_REQUEST_CODE = 12345;
    /**
     * Used with String.matches, which must match the whole string, so "1234567890123456" passes
     * while 15 digits or any space or dash fails.
     */
    private static final String CARD_REGEX_STRING = "\\d{16,}";
    private static final String LOG_TAG = QRCodeActivity.class.getSimpleName();

    /**
     * Created on the thread that builds the activity, so posted Runnables run there after the
     * current callback returns.
     */
    private Handler handler = new Handler();

    /**
     * Holds no view; its resumed and removing flags serve as the test for whether fragment
     * transactions may be committed.
     */
    private QRStateFragment stateFragment = null;

    /**
     * Non-null while a card request is outstanding; requestGetCardList returns early in that case,
     * and onPostExecute clears it.
     */
    private HttpAsyncTask getCardsApiTask = null;
    /**
     * Card whose QR code is on screen; setError resets it to null, so it is null whenever an error
     * panel is shown.
     */
    private CardData activeCardData = null;
    /**
     * Set just before the request runs and cleared by the first onPostExecute, so a reply is
     * processed at most once.
     */
    private boolean cardDataLoading = false;

    /**
     * Null until onCreateOptionsMenu has run, which is why showRefreshIcon and clearAllProgress
     * test it first.
     */
    private MenuItem refreshIconMenuItem = null;
    /**
     * The one QR or error fragment in the container; each swap removes it in the same transaction
     * that adds its replacement.
     */
    private AbstractQRCodeFragment qrFragment = null;

    /**
     * A new dialog is built for each first load; clearAllProgress dismisses it and drops the
     * reference.
     */
    private FsProgressDialog fsLoadingProgressDialog = null;

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Static Methods */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    private static boolean isValidCardNumber(String cardNumber) {
        // Null or empty input returns false without running the regex.
        boolean retval = (cardNumber != null) && (!cardNumber.isEmpty());
        if (retval) {
            retval = cardNumber.matches(CARD_REGEX_STRING);
        }

        return retval;
    }

    @SuppressWarnings("boxing")
    private static boolean isNetworkConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Null when the device has no default network, which yields false; a network that is still
        // connecting counts as connected.
        final NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        return (activeNetwork != null)
                && activeNetwork.isConnectedOrConnecting();
    }

    private static Object[] createGetCardsApiParameters(
            Context context)
    {
        // Positional array handed as-is to HttpAsyncTask.execute: index 0 the base URL, 1 the HTTP
        // method, 2 the form fields.
        Object[] objects = new Object[3];
        objects[0] = ApiConfig.getBaseUrl();
        objects[1] = "POST";

        // LinkedHashMap keeps insertion order, so action is sent ahead of mmx_uid.
        Map<String, String> params = new LinkedHashMap<>();
        String mmx_uid = UserPrefs.getUserId(context);
        params.put("action", "getEncryptedActiveCardNumber");
        params.put("mmx_uid", mmx_uid);
        objects[2] = params;
        return objects;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Activity Life-Cycle Overrides */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the card's code out of screenshots and recent-apps thumbnails.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        AnalyticsTracker.getInstance().trackEvent(this, "GooglePlay_QR_CODE_SHOWN",
                "qrCodeViewShown", "GooglePlay_QR_CODE_SHOWN", null);

        setContentView(R.layout.qr_code_activity);

        // After a configuration change the state fragment survives under its tag, so it is reused
        // and never added twice.
        this.stateFragment = (QRStateFragment) this.getFragmentManager().findFragmentByTag(
                QRStateFragment.FRAG_TAG);

        if (this.stateFragment == null) {
            this.stateFragment = new QRStateFragment();

            // Added without a container id, so it has no view and serves only as a lifecycle
            // marker.
            this.getFragmentManager().beginTransaction()
                    .add(this.stateFragment, QRStateFragment.FRAG_TAG).disallowAddToBackStack()
                    .commit();
        }
    }

    @Override
    protected int setActionBarTitle() {
        return R.string.title_qrCode;
    }

    @Override
    protected boolean noActionBar() {
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is looked up again on every resume, not only on first creation.
        this.requestGetCardList();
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
    public void onDestroy() {
        super.onDestroy();
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Options Menu Overrides */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Add and refresh entries are hidden; showRefreshIcon makes refresh visible only while a
        // background reload runs.
        this.getMenuInflater().inflate(R.menu.main, menu);
        menu.findItem(R.id.add).setVisible(false);
        this.refreshIconMenuItem = menu.findItem(R.id.refresh);
        this.refreshIconMenuItem.setVisible(false);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retval = false;
        switch (item.getItemId())
        {
        // The error and random-card items below pass true, so they replace the screen even when a
        // QR code is shown.
        case R.id.menuItem_qrCode_manualRefresh:
            this.requestGetCardList();
            retval = true;
            break;
        case R.id.menuItem_qrCode_unknownError:
            this.setUnknownError(true);
            retval = true;
            break;
        case R.id.menuItem_qrCode_networkError:
            this.setNetworkError(true);
            retval = true;
            break;
        case R.id.menuItem_qrCode_noCardError:
            this.setNoActiveCardFoundError(true);
            retval = true;
            break;
        case R.id.menuItem_qrCode_cardNumberError:
            this.setInvalidCardNumberError(true);
            retval = true;
            break;
        case R.id.menuItem_qrCode_inactiveUserError:
            this.setInactiveUserError(true);
            retval = true;
            break;
        case R.id.menuItem_qrCode_manualRandomCard:
            // Builds exactly 16 random digits, enough to satisfy CARD_REGEX_STRING; leading zeros
            // are kept because it is a string.
            Random rando = new Random();
            String randomCardNumber = "";
            for (int i = 0; i < 16; ++i)
            {
                randomCardNumber += Integer.toString(rando.nextInt(10));
            }
            CardData randomCardData = new CardData();
            randomCardData.cardNumber = randomCardNumber;
            randomCardData.cardStatus = CardData.CARD_STATUS_REGISTERED;
            this.setActiveCard(randomCardData, true);
            retval = true;
            break;
        default:
            break;
        }
        return retval;
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* QRCodeListener Overrides */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onRequestQrCodeRefresh() {
        // Posted rather than called directly, so the request and any fragment transaction it
        // starts run after the fragment's own callback has finished.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                QRCodeActivity.this.requestGetCardList();
            }
        });
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Helper Methods */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    @SuppressWarnings("boxing")
    private void requestGetCardList() {
        // A locally stored card number wins: it is shown at once, and no server request is sent.
        String activeCardNumber = UserPrefs
                .getActiveCardNumber(this);

        if (!activeCardNumber.isEmpty()) {
            CardData tempCardData = new CardData();
            tempCardData.cardNumber = activeCardNumber;
            tempCardData.cardStatus = CardData.CARD_STATUS_REGISTERED;
            // Dismisses any dialog or refresh icon left from an earlier load.
            this.clearAllProgress();
            // Passes false, so the QRStateFragment check is skipped for the stored card.
            this.setActiveCard(tempCardData, false);
            return;
        }

        // One request at a time; repeated resumes or taps while loading are ignored.
        if (this.getCardsApiTask != null) {
            return;
        }

        Object[] params = createGetCardsApiParameters(this);

        this.getCardsApiTask = new HttpAsyncTask(this, API_REQUEST_CODE);

        // Offline gives a network error that does not replace a code already shown, a first load
        // shows a blocking dialog, and a reload with a card on screen only shows the refresh icon;
        // the request is sent in all three cases.
        if (!isNetworkConnected(this)) {
            this.setNetworkError(false);
        }
        else if (this.activeCardData == null) {
            //Don`t display progress dialog when refresh qr code
            this.showLoadingProgressDialog(getResources().getString(R.string.loading));
            this.fsLoadingProgressDialog.show();
        }
        else {
            this.showRefreshIcon();
        }
        // Must be set before execute, or onPostExecute would ignore the reply.
        this.cardDataLoading = true;
        this.getCardsApiTask.execute(params);
    }

    private void showLoadingProgressDialog(String message) {
        this.fsLoadingProgressDialog = new FsProgressDialog(this);
        this.fsLoadingProgressDialog.setMessage(message);
        // Not cancelable, so only clearAllProgress can close it.
        this.fsLoadingProgressDialog.setCancelable(false);
        this.fsLoadingProgressDialog.show();
    }

    private void showRefreshIcon() {
        if (this.refreshIconMenuItem != null) {
            this.refreshIconMenuItem.setVisible(true);
        }
    }

    private void clearAllProgress() {
        // Posted to the handler, so it runs after the current callback; the dialog is dismissed
        // only if still showing.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                if (QRCodeActivity.this.fsLoadingProgressDialog != null
                        && QRCodeActivity.this.fsLoadingProgressDialog.isShowing())
                {
                    QRCodeActivity.this.fsLoadingProgressDialog.dismiss();
                    QRCodeActivity.this.fsLoadingProgressDialog = null;
                }
                if (QRCodeActivity.this.refreshIconMenuItem != null) {
                    QRCodeActivity.this.refreshIconMenuItem.setVisible(false);
                }
            }
        });
    }

    private void setActiveCard(CardData newActiveCardData, boolean checkStateFragment) {
        // Same number already shown as a QR code: nothing changes and no toast appears, e.g. a
        // resume that finds the same stored card.
        if ((this.activeCardData != null) && (this.qrFragment != null)
             && this.qrFragment instanceof QRCodeFragment
             && this.activeCardData.cardNumber.equals(newActiveCardData.cardNumber))
        {
            return;
        }

        // Committing a transaction after the activity has saved its state throws
        // IllegalStateException, so the change is dropped while the state fragment is not resumed
        // or is being removed.
        if (checkStateFragment
             && (!this.stateFragment.isResumed() || this.stateFragment.isRemoving()))
        {
            return;
        }

        // Recorded before validation; when the number is invalid, setError resets it to null once
        // the error panel is actually shown.
        this.activeCardData = newActiveCardData;

        if (!isValidCardNumber(newActiveCardData.cardNumber)) {
            this.setInvalidCardNumberError(true);
            return;
        }

        Bundle args = new Bundle();
        args.putString(QRCodeFragment.ARG_CARD_NUMBER, this.activeCardData.cardNumber);

        QRCodeFragment newQrCodeFragment = QRCodeFragment.newInstance(args);

        // Remove and add share one transaction, so the container never holds two fragments.
        FragmentTransaction fragmentXact = this.getFragmentManager().beginTransaction();

        if (this.qrFragment != null) {
            fragmentXact.remove(this.qrFragment);
        }

        fragmentXact.add(R.id.qr_code_fragmentContainer, newQrCodeFragment, QRCodeFragment.FRAG_TAG)
                .disallowAddToBackStack();
        fragmentXact.commit();

        // The toast appears only when one QR code replaces another, not on first display or when
        // replacing an error panel.
        if (NOTIFY_ACTIVE_CARD_CHANGE) {
            if (this.qrFragment instanceof QRCodeFragment) {
                Toast.makeText(this,
                        this.getString(R.string.qrCode_activity_activeCardChangeNotification),
                        Toast.LENGTH_SHORT).show();
            }
        }

        // Assigned after the toast check, because that check needs the outgoing fragment.
        this.qrFragment = newQrCodeFragment;
    }

    private void setError(int errorCode, String errorMessage, boolean overrideExistingCardData) {
        // Without override, an error never replaces a QR code on screen, e.g. going offline on
        // resume keeps the last code visible.
        if (!overrideExistingCardData) {
            if ((this.qrFragment != null) && (this.qrFragment instanceof QRCodeFragment)) {
                return;
            }
        }

        // Same commit guard as setActiveCard, but applied to every error.
        if (!this.stateFragment.isResumed() || this.stateFragment.isRemoving())
        {
            return;
        }

        QRCodeErrorFragment newQrErrorFragment = QRCodeErrorFragment.newInstance();

        Bundle args = new Bundle();
        args.putInt(QRCodeErrorFragment.ARG_QR_ERROR_CODE, errorCode);
        args.putString(QRCodeErrorFragment.ARG_QR_ERROR_MESSAGE, errorMessage);
        newQrErrorFragment.setArguments(args);

        FragmentTransaction fragmentXact = this.getFragmentManager().beginTransaction();

        if (this.qrFragment != null) {
            fragmentXact.remove(this.qrFragment);
        }

        fragmentXact.add(R.id.qr_code_fragmentContainer, newQrErrorFragment,
                QRCodeErrorFragment.FRAG_TAG).disallowAddToBackStack();
        fragmentXact.commit();

        this.qrFragment = newQrErrorFragment;
        // No card counts as current while an error panel is shown.
        this.activeCardData = null;
    }

    private void setNetworkError(boolean overrideExistingCardData) {
        // The set*Error helpers only pair an error code with its message text; the override flag
        // is passed through unchanged.
        this.setError(QRCodeErrorFragment.ERROR_CODE_NETWORK_ERROR, this.getString(R.string.nonetwork),
                overrideExistingCardData);
    }

    private void setServerError(boolean overrideExistingCardData) {
        this.setError(QRCodeErrorFragment.ERROR_CODE_SERVER_ERROR,
                this.getString(R.string.qrCode_activity_serverError), overrideExistingCardData);
    }

    private void setUnknownError(boolean overrideExistingCardData) {
        this.setError(QRCodeErrorFragment.ERROR_CODE_UNKNOWN_ERROR,
                this.getString(R.string.qrCode_activity_unknownError), overrideExistingCardData);
    }

    private void setNoActiveCardFoundError(boolean overrideExistingCardData) {
        this.setError(QRCodeErrorFragment.ERROR_CODE_NO_ACTIVE_CARD_FOUND,
                this.getString(R.string.qrCode_activity_noActiveCardError),
                overrideExistingCardData);
    }

    private void setInvalidCardNumberError(boolean overrideExistingCardData) {
        this.setError(QRCodeErrorFragment.ERROR_CODE_INVALID_CARD_NUMBER,
                this.getString(R.string.qrCode_activity_invalidCardNumber),
                overrideExistingCardData);
    }

    private void setInactiveUserError(boolean overrideExistingCardData) {
        this.setError(QRCodeErrorFragment.ERROR_INACTIVE_USER,
                this.getString(R.string.qrCode_activity_inactiveUserError), overrideExistingCardData);
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* NetCallback Overrides */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onProgressUpdate(int percent) {
    }

    @Override
    public <T> void onPostExecute(T data, int requestCode) {
        // Replies that arrive when no load is pending are ignored.
        if (this.cardDataLoading) {
            this.cardDataLoading = false;
            @SuppressWarnings("unchecked")
            Map<String, Object> t = (Map<String, Object>) data;
            // Status false means the call itself failed and Result carries its message; otherwise
            // Result holds the reply body as JSON text.
            String results = (String) t.get("Result");
            if (!(Boolean) t.get("Status")) {
                this.processGetCardListError(results);
            }
            else {
                this.processGetCardListSuccess(results);
            }
            // Runs after either branch, so the next requestGetCardList can start a new request.
            this.clearAllProgress();
            this.getCardsApiTask = null;
        }
    }

    private void processGetCardListSuccess(String results) {
        final Gson gson = new Gson();

        // Gson returns null for empty input, which takes the final else branch and shows the
        // unknown error.
        GetCardsResultData getCardsResultData = gson.fromJson(results, GetCardsResultData.class);

        if (getCardsResultData != null) {
            // Code 0 is success, and the reply's message field carries the card number; true
            // applies the commit guard.
            if (getCardsResultData.errorCode == 0) {
                CardData tempCardData = new CardData();
                tempCardData.cardNumber = getCardsResultData.cardNumber;
                tempCardData.cardStatus = CardData.CARD_STATUS_REGISTERED;
                this.setActiveCard(tempCardData, true);
            }
            else {
                // Only -3 replaces a QR code already shown; the other errors leave an existing
                // code in place, and -98 logs the user out.
                switch (getCardsResultData.errorCode)
                {
                case -1: //Network error
                    this.setNetworkError(false);
                    break;
                case -2: //Inactive user
                    this.setInactiveUserError(false);
                    break;
                case -3://Card not found for this user
                    this.setNoActiveCardFoundError(true);
                    break;
                case -98://Session expired
                    LogoutHelper.logout(this, true);
                    LogoutHelper.logoutAndNavigate(this.getActivity(), "", null, 0);
                    break;
                case -99://Server error,exception
                    this.setServerError(false);
                    break;
                default:
                    this.setUnknownError(false);
                    break;
                }
            }
        }
        else {
            this.setUnknownError(false);
        }
    }

    private void processGetCardListError(String results) {
        // The raw failure message is logged before the panel is chosen.
        LogUtils.e(results);

        // A failed call shows a network error when offline and the unknown error otherwise.
        if (!isNetworkConnected(this)) {
            this.setNetworkError(false);
        }
        else {
            this.setUnknownError(false);
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////////////
    /* Nested Classes */
    // ////////////////////////////////////////////////////////////////////////////////////////////

    public static final class QRStateFragment
            extends
            Fragment
    {
        /**
         * Fully qualified class name, so the tag cannot match any other fragment's tag.
         */
        public static final String FRAG_TAG = "fragment-"
                + QRStateFragment.class.getName();

        /**
         * Fragments need a public no-argument constructor so the framework can recreate them.
         */
        public QRStateFragment() {
            super();
        }
    }

    /**
     * errorCode starts at 0, so a reply without that field is treated as success.
     */
    public static final class GetCardsResultData {
        @JsonFieldName("errorcode") public int errorCode = 0;
        @JsonFieldName("returnmsg") String cardNumber = null;
    }

    public static final class CardData {
        /**
         * isActiveCard is true only for the registered status; dormant or any other value gives
         * false.
         */
        public static final String CARD_STATUS_REGISTERED = "Registered";
        public static final String CARD_STATUS_DORMANT = "Dormant";

        @JsonFieldName("CardNumber") public String cardNumber = null;
        @JsonFieldName("CardStatus") public String cardStatus = null;

        public boolean isActiveCard() {
            return CARD_STATUS_REGISTERED.equals(this.cardStatus);
        }
    }

}
