/*
 * Holds one shared set of account API clients and starts the account requests the app makes. init
 * builds two Retrofit services, one per base URL, each over an OkHttp client from getClient that
 * adds a User-Agent header, pins certificates and allows only TLS 1.2. Each public request method
 * builds a request object with the caller's listener and runs it with a Bearer token or the
 * caller's own values. The onXxx callbacks hold the state the requests share: the customer, the
 * cached login token and the primary address id, which updateCustomerAddress needs. So init must
 * run first, and an address list must be fetched before an address update.
 */
package com.jaldara.cn.core.manager.msrapi;

import android.content.res.AssetManager;
import android.util.Log;

import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.manager.msrapi.requests.AddCardRequest;
import com.jaldara.cn.core.manager.msrapi.requests.ChangePasswordRequest;
import com.jaldara.cn.core.manager.msrapi.requests.CreateCustomerRequest;
import com.jaldara.cn.core.manager.msrapi.requests.GetAddressListRequest;
import com.jaldara.cn.core.manager.msrapi.requests.GetCardListRequest;
import com.jaldara.cn.core.manager.msrapi.requests.GetCustomerRequest;
import com.jaldara.cn.core.manager.msrapi.requests.GetOrderItemsRequest;
import com.jaldara.cn.core.manager.msrapi.requests.GetOrderListRequest;
import com.jaldara.cn.core.manager.msrapi.requests.GetRewardsListRequest;
import com.jaldara.cn.core.manager.msrapi.requests.LoginRequest;
import com.jaldara.cn.core.manager.msrapi.requests.LogoutRequest;
import com.jaldara.cn.core.manager.msrapi.requests.ResetPasswordByPhoneTokenRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendEmailPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendMobilePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendOldPhonePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendPasswordPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendRegisterPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendResetPasswordEmailRequest;
import com.jaldara.cn.core.manager.msrapi.requests.SendUpdatePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.UpdateAddressRequest;
import com.jaldara.cn.core.manager.msrapi.requests.UpdateCustomerRequest;
import com.jaldara.cn.core.manager.msrapi.requests.UserAvailableRequest;
import com.jaldara.cn.core.manager.msrapi.requests.ValidateCardRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyEmailPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyForTokenRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyMobilePinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.VerifyPasswordPinRequest;
import com.jaldara.cn.core.manager.msrapi.requests.WakeCardRequest;
import com.jaldara.cn.account.common.model.msr.Card;
import com.jaldara.cn.core.model.msrapi.Customer;
import com.jaldara.cn.services.address.model.CustomerAddress;
import com.jaldara.cn.common.model.msr.CustomerBase;
import com.jaldara.cn.common.model.msr.UpdateCustomerData;
import com.jaldara.cn.meta.Constants;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

/**
 * A single-constant enum, so every caller reaches the same clients and cached state through
 * INSTANCE.
 */
public enum MsrApiManager {
    INSTANCE;
    private static final String TAG = "MsrApiManager";
    private static final String BASE_URL = Constants.baseUrlNewApi;
    private static final String GATEWAY_BASE_URL = Constants.baseUrlNewGateway;
    public static final String COUNTRY_CHINA = "China";

    public static final int ERROR_CODE_NOT_RESPONSE = -1001;
    private static final String DEV_BKS_CERT = "msrnewapi_san.bks";
    private static final String PROD_BKS_CERT = "prod_msrnewapi_san.bks";
    private static final String KS_ACCESS = "<keystore-password>";
    private static final String KS_TYPE = "BKS";

    /**
     * Both services are null until init runs; getApiService and getmGatewayService return them as
     * they are.
     */
    private MsrApiEndpointInterface mApiService;
    private GatewayEndpointInterface mGatewayService;

    /**
     * Set by the create, get and update customer success callbacks and cleared by clearAll.
     */
    private Customer mCustomer;
    /**
     * Holds "Bearer " plus the token from the last successful login, but getAuthToken() builds its
     * header from the application's token and does not read this field.
     */
    private String mAuthToken;
    /**
     * Copied from mAuthToken at login and left alone by clearAll, so logout can still send it
     * after a clear; it is null if no login has succeeded.
     */
    private String mAuthTokenForLogout;

    public StarbucksApplication mApp;
    /**
     * Only onGetAddressListSuccess sets this, to the id of the first address in the list, and
     * updateCustomerAddress refuses to run while it is null.
     */
    private String mPrimaryAddressId;
    private OnUpdateCustomerListener mOnUpdateCustomerListener;

    /**
     * Must run before any request method, because those methods use mApp and the services built
     * here.
     */
    public void init(StarbucksApplication app) {
        // Returns early once the gateway service exists and either mApp or the main service is
        // set. For example, after a full init all three are set, so a second call returns without
        // rebuilding. If the gateway service is still null, both services are rebuilt with the new
        // app.
        if ((mApp != null || mApiService != null) && mGatewayService != null) {
            return;
        }
        mApp = app;

        // getClient is called once for each Retrofit instance, so the two services get separate
        // OkHttp clients with the same interceptor, pins and TLS settings.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(app));
        Retrofit retrofit = builder.build();
        mApiService = retrofit.create(MsrApiEndpointInterface.class);

        // Same Gson converter as the main service but with the gateway base URL, so the gateway's
        // relative paths resolve against a different host.
        Retrofit.Builder gatewayBuilder = new Retrofit.Builder()
                .baseUrl(GATEWAY_BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(getClient(app));
        Retrofit gatewayRetrofit = gatewayBuilder.build();
        mGatewayService = gatewayRetrofit.create(GatewayEndpointInterface.class);
    }

    /**
     * Clears only the customer and the cached login token; mAuthTokenForLogout and
     * mPrimaryAddressId keep their values.
     */
    public void clearAll() {
        mCustomer = null;
        mAuthToken = null;
    }

    public MsrApiEndpointInterface getApiService() {
        return mApiService;
    }

    public GatewayEndpointInterface getmGatewayService() {
        return mGatewayService;
    }

    public Customer getCustomer() {
        return mCustomer;
    }

    /**
     * Reads the token from the application each time, so it follows the app's current login state.
     * It throws NullPointerException if init has not set mApp.
     */
    public String getAuthToken() {
        return "Bearer " + mApp.getUserAccessToken();
    }

    /**
     * Adds the Bearer prefix to a token the caller passes in, for flows where the token does not
     * come from the application.
     */
    public String getAuthToken(String token) {
        return "Bearer " + token;
    }

    public void userAvailable(String user, UserAvailableRequest.Listener listener) {
        UserAvailableRequest request = new UserAvailableRequest(listener);
        request.execute(user);
    }

    public void createNewCustomer(CustomerBase customerBase,
                                  CreateCustomerRequest.OnCreateCustomerListener listener) {
        CreateCustomerRequest request = new CreateCustomerRequest(listener);
        request.execute(customerBase);
    }

    public void login(String username, String password,
                      LoginRequest.OnLoginListener listener) {
        LoginRequest request = new LoginRequest(listener);
        request.execute(username, password);
    }

    /**
     * Sends the token cached at the last login, not the one from getAuthToken().
     */
    public void logout(LogoutRequest.OnLogoutListener listener) {
        LogoutRequest request = new LogoutRequest(listener);
        request.execute(mAuthTokenForLogout);
    }

    /**
     * Like the other guarded requests, this returns without calling the listener when
     * checkAuthorization fails, so the caller gets no callback at all.
     */
    public void requestCustomer(GetCustomerRequest.OnGetCustomerListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        GetCustomerRequest request = new GetCustomerRequest(listener);
        request.execute(getAuthToken());
    }

    public void requestCardList(GetCardListRequest.OnGetCardListListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        GetCardListRequest request = new GetCardListRequest(listener);
        request.execute(getAuthToken());
    }

    public void requestOrderList(GetOrderListRequest.OnOrderListListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        GetOrderListRequest request = new GetOrderListRequest(listener);
        request.execute(getAuthToken());
    }

    /**
     * Paged variant that passes pageNum and pageSize to the request along with the token; the
     * overload above sends only the token.
     */
    public void requestOrderList(GetOrderListRequest.OnOrderListListener listener,
                                 int pageNum, int pageSize) {
        if (!checkAuthorization()) {
            return;
        }
        GetOrderListRequest request = new GetOrderListRequest(listener);
        request.execute(getAuthToken(), pageNum, pageSize);
    }

    public void requestRewardList(GetRewardsListRequest.OnGetRewardsListListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        GetRewardsListRequest request = new GetRewardsListRequest(listener);
        request.execute(getAuthToken(), GetRewardsListRequest.RewardsStatus.UNUSED);
    }

    /**
     * Passes the caller's token without the Bearer prefix and skips checkAuthorization, so it can
     * run during login before the application reports a logged-in user.
     */
    public void requestRewardListAtLogin(String token, GetRewardsListRequest.OnGetRewardsListListener listener) {
        GetRewardsListRequest request = new GetRewardsListRequest(listener);
        request.execute(token, GetRewardsListRequest.RewardsStatus.UNUSED);
    }

    public void requestOrderItems(String orderNo,
                                  GetOrderItemsRequest.OnOrderItemsListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        GetOrderItemsRequest request = new GetOrderItemsRequest(listener);
        request.execute(getAuthToken(), orderNo);
    }

    public void validateCard(String cardNumber, String cardPassword,
                             ValidateCardRequest.OnValidateCardListener listener) {
        ValidateCardRequest request = new ValidateCardRequest(listener);
        request.execute(cardNumber, cardPassword);
    }

    public void addCard(String cardNumber, String pin,
                        String makeLive,
                        AddCardRequest.OnAddCardListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        AddCardRequest request = new AddCardRequest(listener);
        request.execute(getAuthToken(), cardNumber, pin, makeLive);
    }

    /**
     * Has no checkAuthorization guard, unlike addCard. The header comes straight from
     * getAuthToken(), which needs mApp to be set.
     */
    public void wakeCard(String cardNumber, WakeCardRequest.OnWakeCardListener listener) {
        WakeCardRequest request = new WakeCardRequest(listener);
        request.execute(getAuthToken(), cardNumber);
    }

    public void sendRegisterPin(String phoneNumber, String cardNumber, String cardPassword,
                                String template,
                            SendRegisterPinRequest.OnSendRegisterPinListener listener) {
        SendRegisterPinRequest request = new SendRegisterPinRequest(listener);
        request.execute(phoneNumber, cardNumber, cardPassword, template);
    }

    public void sendMobilePin(String mobileNumber, String messageTemplate,
                                String username,
                                SendMobilePinRequest.Listener listener) {
        SendMobilePinRequest request = new SendMobilePinRequest(listener);
        request.execute(mobileNumber, messageTemplate, username);
    }

    public void verifyMobilePin(String mobileNumber, String cellPhoneValidFlag,
                                String username,
                                VerifyMobilePinRequest.Listener listener) {
        VerifyMobilePinRequest request = new VerifyMobilePinRequest(listener);
        request.execute(mobileNumber, cellPhoneValidFlag, username);
    }

    public void sendOldPhonePin(String messageTemplate,
                                SendOldPhonePinRequest.Listener listener) {
        SendOldPhonePinRequest request = new SendOldPhonePinRequest(listener);
        request.execute(getAuthToken(), messageTemplate);
    }

    public void verifyForToken(String captcha, VerifyForTokenRequest.Listener listener) {
        VerifyForTokenRequest request = new VerifyForTokenRequest(listener);
        request.execute(getAuthToken(), captcha);
    }

    public void sendEmailPin(SendEmailPinRequest.Listener listener) {
        SendEmailPinRequest request = new SendEmailPinRequest(listener);
        request.execute(getAuthToken());
    }

    public void verifyEmailPin(String pinCode, VerifyEmailPinRequest.Listener listener) {
        VerifyEmailPinRequest request = new VerifyEmailPinRequest(listener);
        request.execute(getAuthToken(), pinCode);
    }

    /**
     * Adds the Bearer prefix to the caller's token rather than reading the application token;
     * updateCustomer below does the same.
     */
    public void sendUpdatePin(String token, String mobileNumber, String messageTemplate,
                              SendUpdatePinRequest.OnSendPinListener listener) {
        SendUpdatePinRequest request = new SendUpdatePinRequest(listener);
        request.execute(getAuthToken(token), mobileNumber, messageTemplate);
    }

    public void sendPasswordPin(String mobileNumber, String messageTemplate,
                            String username, SendPasswordPinRequest.Listener listener) {
         SendPasswordPinRequest request = new SendPasswordPinRequest(listener);
         request.execute(mobileNumber, messageTemplate, username);
    }

    public void verifyPasswordPin(String mobileNumber, String cellPhoneValidFlag, String username,
                                  VerifyPasswordPinRequest.Listener listener) {
        VerifyPasswordPinRequest request = new VerifyPasswordPinRequest(listener);
        request.execute(mobileNumber, cellPhoneValidFlag, username);
    }

    public void resetPasswordByPhoneToken(String phoneToken, String password,
                                          ResetPasswordByPhoneTokenRequest.Listener listener) {
        ResetPasswordByPhoneTokenRequest request = new ResetPasswordByPhoneTokenRequest(listener);
        request.execute(phoneToken, password);
    }

    public void updateCustomer(String token, UpdateCustomerData updateData,
                               UpdateCustomerRequest.OnUpdateCustomerListener listener) {
        UpdateCustomerRequest request = new UpdateCustomerRequest(listener);
        request.execute(getAuthToken(token), updateData);
    }

    public void changePassword(String oldPassword, String newPassword,
                               ChangePasswordRequest.OnChangePasswordListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        ChangePasswordRequest request = new ChangePasswordRequest(listener);
        request.execute(getAuthToken(), oldPassword, newPassword);
    }

    public void sendResetPasswordEmail(String email,
                                       SendResetPasswordEmailRequest.OnSendResetPasswordEmailListener listener) {
        SendResetPasswordEmailRequest request = new SendResetPasswordEmailRequest(listener);
        request.execute(email);
    }

    public void requestAddressList(GetAddressListRequest.OnGetAddressListListener listener) {
        if (!checkAuthorization()) {
            return;
        }
        GetAddressListRequest request = new GetAddressListRequest(listener);
        request.execute(getAuthToken());
    }

    /**
     * Depends on an earlier requestAddressList whose success reached onGetAddressListSuccess,
     * because that callback is what sets mPrimaryAddressId.
     */
    public void updateCustomerAddress(CustomerAddress customerAddress,
                                   UpdateAddressRequest.OnUpdateAddressListener listener) {
        // Unlike the other guarded methods, this one reports failure to the listener at once with
        // code -1, both when the user is not logged in and when no primary address id is known.
        if (!checkAuthorization() || mPrimaryAddressId == null) {
            listener.onUpdateAddressFail(-1, "Missing mPrimaryAddressId");
            return;
        }
        UpdateAddressRequest request = new UpdateAddressRequest(listener);
        request.execute(getAuthToken(), mPrimaryAddressId, customerAddress);
    }

    /**
     * Checks the application's login state, not the cached mAuthToken. It logs an error and
     * returns false when mApp is null or no user is logged in.
     */
    private boolean checkAuthorization() {
        if (mApp == null || !mApp.isUserLoggedIn()) {
            Log.e(TAG, "Error auth_token must not be null!");
            return false;
        }
        return true;
    }

    /***************************************************************************
     **************          Events on finished requests          **************
     **************************************************************************/
    public void onCreateNewCustomerSuccess(Customer customer) {
        // Keeps the newly created customer as the current one, the same as after a get or update.
        mCustomer = customer;
    }

    public void onCreateNewCustomerFail(int errorCode, String message) {

    }

    /**
     * Both fields get the same prefixed string, for example "Bearer abc" for token "abc".
     */
    public void onLoginSuccess(String token) {
        // cache access token for following requests
        mAuthToken = "Bearer " + token;
        mAuthTokenForLogout = mAuthToken;
    }

    public void onLoginFail(int errorCode, String message) {

    }

    public void onGetCustomerSuccess(Customer customer) {
        this.mCustomer = customer;
    }

    public void onGetCustomerFail(int errorCode, String message) {
    }

    public void onUpdateCustomerSuccess(Customer customer) {
        mCustomer = customer;
    }

    public void onUpdateCustomerFail(int errorCode, String message) {
    }

    public void onGetCardListSuccess(List<Card> cardList) {

    }

    public void onGetCardListFail(int errorCode, String message) {

    }

    /**
     * A null list throws here. An empty list keeps the old mPrimaryAddressId, so an earlier id can
     * outlive a reload that returns no addresses.
     */
    public void onGetAddressListSuccess(List<CustomerAddress> addressList) {
        // Only the first entry is used; the list order decides which address later updates change.
        if (addressList.size() > 0) {
            mPrimaryAddressId = addressList.get(0).getAddressId();
        }

    }

    public void onGetAddressListFail(int errorCode, String message) {

    }

    public void onUpdateAddressSuccess(CustomerAddress customerAddress) {

    }

    public void onUpdateAddressFail(int errorCode, String message) {

    }

    /***************************************************************************
     **************                 Listener Interfaces           **************
     **************************************************************************/


    /**
     * Listener to receive customer profile updating results.
     */
    public interface OnUpdateCustomerListener {
        /**
         * The same success and failure pair that the manager's own onUpdateCustomer callbacks
         * have.
         */
        public void onUpdateCustomerSuccess(Customer customer);

        public void onUpdateCustomerFail(int errorCode, String message);
    }

    /***************************************************************************
     **************                 Helper Functions              **************
     **************************************************************************/
    private void printCustomerMainInfo(Customer customer) {
        // Writes the customer's main fields to the debug log, one per line. A null customer throws
        // NullPointerException.
        Log.d(TAG,"UserName: " + customer.getUserName());
        Log.d(TAG,"First Name: " + customer.getFirstName());
        Log.d(TAG,"Last Name: " + customer.getLastName());
        Log.d(TAG,"Email: " + customer.getEmail());
        Log.d(TAG,"Card Number: " + customer.getCardNumber());
    }

    /**
     * Builds a TLS socket factory whose trust comes only from the BKS trust store bundled in
     * assets, not from the system trust store.
     */
    public SSLSocketFactory getSocketFactory(StarbucksApplication app) {
        AssetManager am = app.getAssets();
        InputStream in = null;
        // A missing asset is rethrown as RuntimeException, so the in.close() below only runs when
        // the stream was opened.
        try {
            in = am.open(PROD_BKS_CERT);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        SSLContext sc;
        try {
            KeyStore trustStore = KeyStore.getInstance(KS_TYPE);
            // The store is loaded with the KS_TYPE type and the KS_ACCESS characters; any load,
            // factory or context error becomes a RuntimeException.
            trustStore.load(in, KS_ACCESS.toCharArray());

            // The trust managers made from this store are the only ones the TLS context below
            // uses. The null key managers mean no client certificate is sent, and the null
            // SecureRandom leaves the default source in place.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("X509");
            tmf.init(trustStore);

            sc = SSLContext.getInstance("TLS");
            sc.init(null, tmf.getTrustManagers(), null);
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // Closes the asset stream on both the success and the failure path. A close error is
            // only printed, so it cannot hide the result or the exception above.
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sc.getSocketFactory();
    }

    /**
     * 配置OkHttpClient
     *
     * @return the configured OkHttpClient.
     */
    public OkHttpClient getClient(final StarbucksApplication app) {
        // Each request gets a User-Agent of package name, slash, version code, for example
        // "pkg/42" for version code 42.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(
                app.getPackageName() + "/" + app.getVersionCode());
        builder.addInterceptor(userAgentInterceptor);

        // Each of the four hosts gets the same two SHA-256 pins. OkHttp accepts a connection to
        // one of these hosts when any certificate in its chain matches one pin, so either key
        // keeps working. Hosts not listed are not pinned.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add("auth.coffeeapp.example",
                        "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                .add("auth.coffeeapp.example",
                        "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y=")

                .add("cards.coffeeapp.example",
                        "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                .add("cards.coffeeapp.example",
                        "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y=")

                .add("profile.coffeeapp.example",
                        "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                .add("profile.coffeeapp.example",
                        "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y=")

                .add("achievement.coffeeapp.example",
                        "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                .add("achievement.coffeeapp.example",
                        "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y=")
                .build();
        builder.certificatePinner(certificatePinner);

        // MODERN_TLS narrowed to TLS 1.2 only. Because this is the only spec in the list,
        // connections that can't use TLS 1.2, and plain HTTP, fail.
        ConnectionSpec cs = new ConnectionSpec
                .Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2).build();
        builder.connectionSpecs(Collections.singletonList(cs));
        // Connecting and each read wait at most 30 seconds, and a slower step fails the call with
        // an IOException.
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);

        return builder.build();
    }

    /**
     * Custom interceptor to add User-Agent header in each request.
     */
    public class UserAgentInterceptor implements Interceptor {

        /**
         * Fixed when the interceptor is built, so every request through this client carries the
         * same value.
         */
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces any User-Agent the request already had instead of adding a second
            // one.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
            return chain.proceed(requestWithUserAgent);
        }
    }

    /**
     * Logs each raw response body at debug level, then passes on an equal response with a new
     * body.
     */
    public class LogJsonInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Response response = chain.proceed(request);

            // string() reads the whole body into memory and closes it, so large responses are held
            // in full here, and a null body throws.
            String rawJson = response.body().string();

            Log.d(TAG, String.format("raw JSON response is: %s", rawJson));

            // Re-create the response before returning it because body can be read only once
            return response.newBuilder()
                    .body(ResponseBody.create(
                            response.body().contentType(), rawJson))
                    .build();
        }
    }
}
