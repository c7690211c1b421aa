/*
 * Wraps a set of HTTP endpoints behind asynchronous methods. Each method builds an OkHttp request,
 * enqueues it on the shared client taken from MsrApiManager, and reports the outcome through its
 * own listener interface. Every callback follows the same path: it reads the body once as a string
 * and logs it. A 2xx status goes to the success method, another status goes to the failure method
 * (with the parsed JSON object, or null when the body is not an object), and a transport
 * IOException goes to the exception method. Every bearer-token call except logout first passes a
 * non-2xx response to tokenExpiredToNotify, which turns a 401 into an app-wide broadcast instead
 * of a listener call. Static helpers build standalone clients, one of them with a disk cache,
 * certificate pins and a fixed TLS spec.
 */
package com.jaldara.cn.core.manager;

import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldara.cn.core.StarbucksApplication;
import com.jaldara.cn.core.base.BaseManager;
import com.jaldara.cn.core.manager.msrapi.MsrApiManager;
import com.jaldara.cn.legacy.utils.RequestUtil;
import com.jaldara.cn.meta.Constants;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.TimeUnit;


import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cache;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

/* ******************************************************************

   Interface for Starbucks server APIs.

 ****************************************************************** */

public class GatewayApiManager extends BaseManager {
    public final static int TASK_LOGIN = 0;
    public final static int TASK_LOGOUT = 1;
    public final static int TASK_GET_CARD = 2;
    public final static int TASK_ADD_CARD = 3;
    public final static int TASK_DETACH_CARD = 4;
    public final static int TASK_GET_CARD_TRANSACTION_HISTORY = 5;

    // HTTP request timeout in seconds.
    public final static int HTTP_REQUEST_TIMEOUT = 30;

    // Image cache time, one week.
    public final static int IMAGE_CACHE_TIME = 604800;

    // Notification action filter for token expired event
    public final static String TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER = "TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER";

    /**
     * Media type for the login and logout bodies. RequestBody.create with a String and a type that
     * has no charset appends "charset=utf-8", so the header sent is "application/json;
     * charset=utf-8".
     */
    public final static MediaType JSON = MediaType.parse("application/json");

    /**
     * Media type for the card, transaction and device bodies, which are created from bytes, so no
     * charset is appended. OkHttp's bridge step sets Content-Type from the body's own type. For
     * that reason, an explicit "application/json" Content-Type header added alongside a vJSON body
     * is replaced by this value on the wire.
     */
    public final static MediaType vJSON = MediaType.parse("application/vnd.api+json");

    /**
     * Listener contract shared by most interfaces below. Success receives the parsed 2xx body.
     * Failure receives a non-2xx status with its body as a JSON object, or null when the body is
     * empty, malformed or not an object. Exception receives the IOException from a call that never
     * got a response. All three run on an OkHttp dispatcher thread.
     */
    public interface LoginListener {
        void onLoginSuccess(JsonObject jsonObject);

        void onLoginFailure(int statusCode, JsonObject jsonObject);

        void onLoginException(Exception exception);
    }

    /**
     * Success carries no payload because logout ignores the body of a 2xx response.
     */
    public interface LogoutListener {
        void onLogoutSuccess();

        void onLogoutFailure(int statusCode, JsonObject jsonObject);

        void onLogoutException(Exception exception);
    }

    public interface GetCustomerListener {
        void onGetCustomerSuccess(JsonObject jsonObject);

        void onGetCustomerFailure(int statusCode, JsonObject jsonObject);

        void onGetCustomerException(Exception exception);
    }

    public interface GetInboxListener {
        void onGetInboxSuccess(JsonObject jsonObject);

        void onGetInboxFailure(int statusCode, JsonObject jsonObject);

        void onGetInboxException(Exception exception);
    }

    /**
     * Has no separate status callback. getAchievements reports both transport errors and non-2xx
     * responses through the one failure method, wrapping the latter in a new IOException.
     */
    public interface GetAchievementsListener {
        void onGetAchievementsSuccess(JsonObject jsonObject);

        void onGetAchievementsFailure(Exception exception);
    }

    public interface CheckInListener {
        void onCheckInSuccess(JsonObject jsonObject);

        void onCheckInFailure(int statusCode, JsonObject jsonObject);

        void onCheckInException(Exception exception);
    }

    /**
     * Shared by getCards, getSvcCard, getMsrCard and getCardBalance, so an implementation must
     * tell the results apart by the call it made or by the shape of the JSON.
     */
    public interface GetCardsListener {
        void onGetCardsSuccess(JsonObject jsonObject);

        void onGetCardsFailure(int statusCode, JsonObject jsonObject);

        void onGetCardsException(Exception exception);
    }

    public interface AddCardListener {
        void onAddCardSuccess(JsonObject jsonObject);

        void onAddCardFailure(int statusCode, JsonObject jsonObject);

        void onAddCardException(Exception exception);
    }

    /**
     * Success has no argument because verifyCard drops a 2xx body without parsing it.
     */
    public interface VerifyCardListener {
        void onVerifyCardSuccess();

        void onVerifyCardFailure(int statusCode, JsonObject jsonObject);

        void onVerifyCardException(Exception exception);
    }

    public interface DelCardListener {
        void onDelCardSuccess();

        void onDelCardFailure(int statusCode, JsonObject jsonObject);

        void onDelCardException(Exception exception);
    }

    public interface GetCardTransactionHistoryListener {
        void onGetCardTransactionHistorySuccess(JsonObject jsonObject);

        void onGetCardTransactionHistoryFailure(int statusCode, JsonObject jsonObject);

        void onGetCardTransactionHistoryException(Exception exception);
    }

    /**
     * Failure gets only the status code. getNotificationTemplate parses an error body but discards
     * the result.
     */
    public interface GetNotificationTemplateListener {
        void onGetNotificationTemplateSuccess(JsonObject jsonObject);

        void onGetNotificationTemplateFailure(int statusCode);

        void onGetNotificationTemplateException(Exception exception);
    }

    /**
     * Used by both registerDevice and deleteDevice, so a listener passed to both cannot tell which
     * call finished.
     */
    public interface DeviceApiListener {
        void onDeviceApiSuccess();

        void onDeviceApiFailure(int statusCode);

        void onDeviceApiException(Exception exception);
    }

    public interface GetMarketContentsListener {
        void onMarketContentsSuccess(JsonObject jsonObject);

        void onMarketContentsFailure(int statusCode);

        void onMarketContentsException(Exception exception);
    }

    /**
     * Success receives the raw Date response header string, not a parsed time. It is null when the
     * response has no Date header.
     */
    public interface GetNetworkTimeListener {
        void onNetworkTimeSuccess(String timeHeaderString);

        void onNetworkTimeFailure(int statusCode);

        void onNetworkTimeException(Exception exception);
    }

    /**
     * Resolved from the runtime class, so a subclass would log under its own simple name.
     */
    private final String TAG = getClass().getSimpleName();
    private final String DEBUG_TAG = "SBUX_APP@" + TAG;

    private double maxDis = 500;

    /**
     * Path names such as "login" are appended with no separator, so this base must already end
     * with a slash.
     */
    private final String GATEWAY_BASE_URL = Constants.baseUrlNewGateway;

    /**
     * Base for every customer, card, device and asset call. Like the gateway base, it must end
     * with a slash because suffixes such as "cards/detail" are concatenated directly.
     */
    private final String AMS_BASE_URL = com.jaldara.cn.meta.Constants.baseUrlAms;

    /**
     * One client serves every instance method, so its timeouts, TLS setup and connection pool
     * apply to all of them.
     */
    private final OkHttpClient client;

    /**
     * Host names used only as keys for the certificate pins in getPicassoOkHttpClient. Hosts not
     * listed there are not pinned by that client.
     */
    private final static String HOST_STARBUCKS_CHINA_ARTWORK = "artwork.jaldara.com.cn";

    private final static String HOST_STARBUCKS_CHINA_API = "api.jaldara.com.cn";

    /**
     * The base class keeps the application as mApp. Broadcasts, locale checks and the network time
     * offset below all go through it.
     */
    public GatewayApiManager(StarbucksApplication application) {
        super(application);
        this.client = MsrApiManager.INSTANCE.getClient(application);
    }

    /**
     * Sends Basic credentials with a fixed client_credentials grant. A 401 here is not broadcast
     * and reaches onLoginFailure like any other error status. On 2xx, the whole JSON object is
     * passed on for the caller to pick out tokens.
     */
    public void login(String username, String password, final LoginListener listener) {
        d("login()");
        d("login username " + username);

        String url = GATEWAY_BASE_URL + "login";
        d("login url " + url);

        RequestBody body = RequestBody.create(JSON, "{\"grant_type\": \"client_credentials\"}");

        // header() replaces any earlier value, while addHeader() appends. Authorization is set
        // with header() so the request carries exactly one value.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .header("Authorization", getBasicAuthHeader(username, password))
                .post(body)
                .build();

        // enqueue returns at once, so login only schedules the call. Every listener method is
        // invoked later on a background thread, and a caller that touches views must switch
        // threads itself.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onLoginException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, and it may be called only once. The
                // text is captured here so it can be both logged and parsed.
                final String body = response.body().string();

                d("Login response code " + response.code());
                d("Login response body " + body);

                // isSuccessful is true only for codes 200 through 299. Redirects the client
                // follows are already resolved, so the code seen here comes from the final
                // response.
                if (!response.isSuccessful()) {
                    try {
                        // The parse sits in a try because an error body is often not a JSON
                        // object. For example, an empty body parses to JsonNull, and
                        // getAsJsonObject then throws IllegalStateException, so the catch reports
                        // the code with null.
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onLoginFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onLoginFailure(response.code(), null);
                    }
                    return;
                }

                // This parse has no try. A 2xx body that is not a JSON object throws out of
                // onResponse, and no listener method is reached for that call.
                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onLoginSuccess(jsonObject);
            }
        });
    }

    /**
     * Posts an empty JSON object with the bearer token. This call skips tokenExpiredToNotify, so a
     * 401 during logout is passed to onLogoutFailure rather than broadcast.
     */
    public void logout(String accessToken, final LogoutListener listener) {
        d("Logout()");

        String url = GATEWAY_BASE_URL + "logout";
        RequestBody body = RequestBody.create(JSON, "{}");

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/json")
                .addHeader("Content-Type", "application/json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onLogoutException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Logout response code " + response.code());
                d("Logout response body " + body);

                if (!response.isSuccessful()) {
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onLogoutFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onLogoutFailure(response.code(), null);
                    }
                    return;
                }

                listener.onLogoutSuccess();
            }
        });
    }

    /**
     * GET request, so no body is sent. The Content-Type header is sent as given, and the response
     * is expected in the vnd.api JSON form named in Accept.
     */
    public void getCustomer(String accessToken, final GetCustomerListener listener) {
        d("getCustomer()");

        String url = AMS_BASE_URL + "customer";
        d("get customer url " + url);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                d("Get customer failure");
                listener.onGetCustomerException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get customer response code " + response.code());
                d("Get customer response body " + body);

                if (!response.isSuccessful()) {
                    // On a 401 the broadcast replaces the listener call. The listener then
                    // receives nothing at all, so a caller waiting on it must also react to the
                    // token-expired broadcast.
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetCustomerFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetCustomerFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetCustomerSuccess(jsonObject);
            }
        });
    }

    /**
     * Unlike the JSON calls, this sends a form body built by LegacyApiManager from a query-style
     * string. The user id is left empty, and the lang value is "0" when the app reports a Chinese
     * locale and "1" otherwise.
     */
    public void getInbox(final String accessToken, final GetInboxListener listener) {
        final String url = RequestUtil.InboxUrl();
        d("inbox url " + url);

        String inboxRequest = String.format(
                "ACTION=getInbox&mmx_userid=%s&province=-1&lang=%s&DeviceId=866376029272223&code=android",
                "", mApp.isChineseLocale() ? "0" : "1");

        // The parameters reach the server only in the form that getFromBuilder produces from this
        // string. Any splitting or encoding of the values happens there.
        FormBody.Builder builder = LegacyApiManager.Companion.getFromBuilder(inboxRequest);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .header("Accept", "application/json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(builder.build())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Logs straight through Log with DEBUG_TAG rather than through d(). Both paths end
                // in the exception callback.
                Log.d(DEBUG_TAG, "Get inbox failure");
                listener.onGetInboxException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get inbox response code " + response.code());
                d("Get inbox response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetInboxFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetInboxFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetInboxSuccess(jsonObject);
            }
        });
    }

    /**
     * Posts to the same URL as getAchievements. The Action parameter selects the operation, and
     * time is the device's epoch milliseconds at the moment of the call.
     */
    public void checkIn(String accessToken, String store, String city, final CheckInListener listener) {
        String url = RequestUtil.GetAchievementsListUrl();

        // store and city are inserted as-is by String.format. A value containing "&" or "="
        // changes how the string splits into parameters unless getFromBuilder handles it.
        String checkinRequest = String.format(
                "Action=checkIn&time=%s&mmx_uid=-1&store=%s&city=%s&Code=android",
                System.currentTimeMillis(), store, city);

        // The whole form string is logged, including the store and city values.
        d(checkinRequest);

        FormBody.Builder builder = LegacyApiManager.Companion.getFromBuilder(checkinRequest);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .header("Accept", "application/json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(builder.build())
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onCheckInException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get check in response code " + response.code());
                d("Get check in response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onCheckInFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onCheckInFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onCheckInSuccess(jsonObject);
            }
        });
    }

    /**
     * Asks for obtained achievements with an empty user id and a fixed "en-us" language, whatever
     * the device locale.
     */
    public void getAchievements(String accessToken, final GetAchievementsListener listener) {
        String url = RequestUtil.GetAchievementsListUrl();

        String stringRequest = String.format(
                "action=obtained&mmx_userid=%s&lang=en-us&DeviceId=866376029272223&Code=android",
                "");

        FormBody.Builder builder = LegacyApiManager.Companion.getFromBuilder(stringRequest);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .header("Accept", "application/json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(builder.build()).build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                listener.onGetAchievementsFailure(e);
            }

            @Override
            public void onResponse(final Call call, final Response response) throws IOException {
                final String body = response.body().string();
                d("Get achievements response code " + response.code());
                d("Get achievements response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    // The message joins "Failure response" directly to Response.toString(), which
                    // includes the protocol, code, message and URL. The listener gets no parsed
                    // body for this case.
                    listener.onGetAchievementsFailure(new IOException("Failure response" + response));
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetAchievementsSuccess(jsonObject);
            }
        });
    }

    /**
     * Lists cards, optionally filtered by domain. The body is POSTed with the vnd.api media type
     * even when it is empty.
     */
    public void getCards(String accessToken, final GetCardsListener listener, String domain) {
        d("getCards()");

        String url = AMS_BASE_URL + "cards";

        // With a null or empty domain, the body stays zero bytes and the server receives no filter
        // at all.
        String jsonString = "";

        if (domain != null && !domain.isEmpty()) {
            // For domain "abc" this yields {"data": {"filter": {"domain": "abc"}}}. The value is
            // not escaped, so callers must pass text without double quotes or backslashes to keep
            // the JSON valid.
            jsonString = String.format("{\"data\": {\"filter\": {\"domain\": \"%s\"}}}", domain);
        }

        d("Get cards json string " + jsonString);

        // getBytes() uses the platform default charset, which is UTF-8 on Android. The byte form
        // also keeps the media type without a charset parameter.
        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onGetCardsException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get cards response code " + response.code());
                d("Get cards response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetCardsFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetCardsFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetCardsSuccess(jsonObject);
            }
        });
    }

    /**
     * Fetches one card's details by id and passes the result to the shared GetCardsListener. On an
     * error response it also derives a clock offset from the server's meta timestamp.
     */
    public void getSvcCard(String accessToken, String id, final GetCardsListener listener) {
        d("getSvcCard");
        d("getSvcCard id " + id);

        String url = AMS_BASE_URL + "cards/detail";
        d("getSvcCard url " + url);

        // Builds {"data": {"id": "<id>"}}. The id goes in unescaped, so it must not contain quotes
        // or backslashes.
        String jsonString = String.format("{\"data\": {\"id\": \"%s\"}}", id);
        d("getSvcCard json string " + jsonString);
        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onGetCardsException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String body = response.body().string();

                d("getSvcCard response code " + response.code());
                d("getSvcCard response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    JsonObject jsonObject;

                    try {
                        // Both catch and return live in this block so that a body which fails to
                        // parse never reaches the timestamp code below with an unassigned
                        // jsonObject.
                        jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        // The listener is told before the offset is stored, so code in
                        // onGetCardsFailure still sees the previous network time offset.
                        listener.onGetCardsFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetCardsFailure(response.code(), null);
                        return;
                    }

                    try {
                        // Expects meta.timestamp in the error body. If meta or timestamp is
                        // missing, or the value is not a number, the chain throws, and the empty
                        // catch leaves the offset unchanged.
                        Long timestamp = jsonObject.get("meta").getAsJsonObject().get("timestamp").getAsLong();
                        // The offset is local clock minus server timestamp, in the server's unit.
                        // For example, a local 1,000,500 against a server 1,000,000 stores 500,
                        // meaning the device is ahead. A 2xx response never updates it.
                        Long offset = System.currentTimeMillis() - timestamp;
                        mApp.setNetworkTimeOffset(offset);
                    } catch (Exception e) {
                    }

                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetCardsSuccess(jsonObject);
            }
        });
    }

    /**
     * Same request and offset logic as getSvcCard, but against the "cards/msr/detail" path, for
     * the caller's MSR card id.
     */
    public void getMsrCard(String accessToken, String id, final GetCardsListener listener) {
        d("getMsrCard");
        d("getMsrCard id " + id);

        String url = AMS_BASE_URL + "cards/msr/detail";
        d("getMsrCard url " + url);

        String jsonString = String.format("{\"data\": {\"id\": \"%s\"}}", id);
        d("getMsrCard json string " + jsonString);
        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onGetCardsException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String body = response.body().string();

                d("getMsrCard response code " + response.code());
                d("getMsrCard response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    JsonObject jsonObject;

                    try {
                        // Parsing and the early return on failure keep jsonObject assigned before
                        // the timestamp code reads it.
                        jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetCardsFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetCardsFailure(response.code(), null);
                        return;
                    }

                    try {
                        // A missing or non-numeric meta.timestamp ends in the empty catch, so the
                        // stored offset keeps its old value.
                        Long timestamp = jsonObject.get("meta").getAsJsonObject().get("timestamp").getAsLong();
                        Long offset = System.currentTimeMillis() - timestamp;
                        mApp.setNetworkTimeOffset(offset);
                    } catch (Exception e) {
                    }

                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetCardsSuccess(jsonObject);
            }
        });
    }

    /**
     * Uses the same detail endpoint as getSvcCard, but the fields list asks only for id and
     * balance. Unlike getSvcCard, an error response here does not update the network time offset.
     */
    public void getCardBalance(String accessToken, String id, final GetCardsListener listener) {
        d("getCardBalance");

        d("Get card balance id " + id);

        String url = AMS_BASE_URL + "cards/detail";
        d("Get balance card url " + url);

        // For id "X" this yields {"data": {"id": "X", "fields": ["id", "balance"]}}. The id is
        // inserted unescaped.
        String jsonString = String.format("{\"data\": {\"id\": \"%s\", \"fields\": [\"id\", \"balance\"]}}", id);
        d("Add card json string " + jsonString);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(DEBUG_TAG, "Get card balance failure");
                listener.onGetCardsException(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get card balance response code " + response.code());
                d("Get card balance response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetCardsFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetCardsFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetCardsSuccess(jsonObject);
            }
        });
    }

    /**
     * Checks a card id and pin, with type fixed to "svc". A 2xx body is read and logged but not
     * parsed, because onVerifyCardSuccess takes no argument.
     */
    public void verifyCard(String accessToken, String id, String pin, final VerifyCardListener listener) {
        d("verifyCard()");
        d("Verify card id " + id);

        String url = AMS_BASE_URL + "cards/verify";
        d("Verify card url " + url);

        // The pin travels in the JSON body, not a header. Both values are inserted unescaped, so
        // neither may contain quotes or backslashes.
        String jsonString = String.format(
                "{\"data\": {\"id\": \"%s\", \"type\": \"svc\", \"pin\": \"%s\"}}",
                id, pin);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .header("Content-Type", "application/vnd.api+json")
                .header("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onVerifyCardException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Verify card response code " + response.code());
                d("Verify card response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onVerifyCardFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onVerifyCardFailure(response.code(), null);
                    }
                    return;
                }

                listener.onVerifyCardSuccess();
            }
        });
    }

    /**
     * Sends the same id, type and pin body as verifyCard, but to "cards/create". On 2xx the parsed
     * body goes to onAddCardSuccess.
     */
    public void addCard(String accessToken, String id, String pin, final AddCardListener listener) {
        d("AddCard()");

        d("Add card id " + id);

        String url = AMS_BASE_URL + "cards/create";
        d("Add card url " + url);

        String jsonString = String.format(
                "{\"data\": {\"id\": \"%s\", \"type\": \"svc\", \"pin\": \"%s\"}}",
                id, pin);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .header("Content-Type", "application/vnd.api+json")
                .header("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onAddCardException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Add card response code " + response.code());
                d("Add card response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onAddCardFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onAddCardFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onAddCardSuccess(jsonObject);
            }
        });
    }

    /**
     * Detaches a card by id. Success carries no payload because the 2xx body is only logged.
     */
    public void delCard(String accessToken, String id, final DelCardListener listener) {
        d("deleteCard()");
        d("Delete card id " + id);

        String url = AMS_BASE_URL + "cards/detach";
        d("Delete card url " + url);

        String jsonString = String.format("{\"data\": {\"id\": \"%s\"}}", id);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        // Here Authorization goes through addHeader. The builder holds no earlier Authorization
        // value, so the request still carries exactly one.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Content-Type", "application/vnd.api+json")
                .addHeader("Accept", "application/vnd.api+json")
                .addHeader("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onDelCardException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String body = response.body().string();

                // Logs through Log.d with DEBUG_TAG rather than d(). The response body is still
                // read only once, above.
                Log.d(DEBUG_TAG, "Delete card response code " + response.code());
                Log.d(DEBUG_TAG, "Delete card response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onDelCardFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onDelCardFailure(response.code(), null);
                    }
                    return;
                }

                listener.onDelCardSuccess();
            }
        });
    }

    /**
     * The template id is appended straight to the path without URL encoding, so an id with "/" or
     * "?" changes the URL that is requested.
     */
    public void getNotificationTemplate(String accessToken, String id, final GetNotificationTemplateListener listener) {
        d("getNotificationTemplate()");
        d("getNotificationTemplate template id " + id);

        String url = AMS_BASE_URL + "public/asset/templates/" + id;
        d("getNotificationTemplate url " + url);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onGetNotificationTemplateException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get notification template response code " + response.code());
                d("Get notification template body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        // The parse result is discarded. Both this branch and the catch report
                        // only the status code, so the listener sees the same result whether or
                        // not the body is JSON.
                        new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetNotificationTemplateFailure(response.code());
                    } catch (Exception e) {
                        listener.onGetNotificationTemplateFailure(response.code());
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetNotificationTemplateSuccess(jsonObject);
            }
        });
    }

    /**
     * Pages through a card's transactions with the offset and limit passed through unchecked. For
     * id "X", offset 20 and limit 10, the body is {"data": {"id": "X", "page": {"offset": 20,
     * "limit": 10}}}.
     */
    public void getCardTransactionHistory(String accessToken, String id, int offset, int limit,
                                          final GetCardTransactionHistoryListener listener) {
        d("getCardTransactionHistory()");
        d("getCardTransactionHistory card id " + id);

        String url = AMS_BASE_URL + "cards/transactions";
        d("getCardTransactionHistory url " + url);

        // %s on an int prints plain decimal, so the numbers appear unquoted in the JSON. A
        // negative value such as -5 is sent as -5 without any check.
        String jsonString = String.format("{\"data\": {\"id\": \"%s\", \"page\": {\"offset\": %s, \"limit\": %s}}}", id, offset, limit);
        d("Get card transaction json string " + jsonString);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onGetCardTransactionHistoryException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("Get card transaction history response code " + response.code());
                d("Get card transaction history body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                        listener.onGetCardTransactionHistoryFailure(response.code(), jsonObject);
                    } catch (Exception e) {
                        listener.onGetCardTransactionHistoryFailure(response.code(), null);
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onGetCardTransactionHistorySuccess(jsonObject);
            }
        });
    }

    /**
     * Registers the device id with a fixed deviceType of "android" and the caller's lang. On 2xx
     * the body is ignored, and the listener only learns that the call worked.
     */
    public void registerDevice(String accessToken, String deviceId, String lang, DeviceApiListener listener) {
        d("registerDevice()");
        d("registerDevice() device id " + deviceId);

        String url = AMS_BASE_URL + "devices/register";
        d("registerDevice url " + url);

        // deviceId and lang are inserted unescaped into the JSON, so neither may contain quotes or
        // backslashes.
        String jsonString = String.format("{\"data\": {\"deviceId\": \"%s\", \"deviceType\": \"android\", \"lang\": \"%s\"}}", deviceId, lang);
        d("registerDevice json string " + jsonString);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onDeviceApiException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("registerDevice response code " + response.code());
                d("registerDevice response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        // The parsed object is discarded. Both branches call onDeviceApiFailure
                        // with the bare code, so body content never changes the outcome.
                        new JsonParser().parse(body).getAsJsonObject();
                        listener.onDeviceApiFailure(response.code());
                    } catch (Exception e) {
                        listener.onDeviceApiFailure(response.code());
                    }
                    return;
                }

                listener.onDeviceApiSuccess();
            }
        });
    }

    /**
     * Public asset request, so it sends no Authorization header and skips tokenExpiredToNotify. A
     * 401 here reaches onMarketContentsFailure.
     */
    public void getMarketContents(final GetMarketContentsListener listener) {
        d("getMarketContents");
        String url = AMS_BASE_URL + "public/asset/mktcontents/";
        d("getMarketContents url " + url);

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/vnd.api+json")
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onMarketContentsException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("getMarketContents response code " + response.code());
                d("getMarketContents response body " + body);

                if (!response.isSuccessful()) {
                    try {
                        // Parsing only checks the body and has no effect. The listener gets the
                        // status code either way.
                        new JsonParser().parse(body).getAsJsonObject();
                        listener.onMarketContentsFailure(response.code());
                    } catch (Exception e) {
                        listener.onMarketContentsFailure(response.code());
                    }
                    return;
                }

                JsonObject jsonObject = new JsonParser().parse(body).getAsJsonObject();
                listener.onMarketContentsSuccess(jsonObject);
            }
        });
    }

    /**
     * Removes a device registration by id. It shares DeviceApiListener and the body-ignoring
     * outcome rules with registerDevice.
     */
    public void deleteDevice(String accessToken, String deviceId, DeviceApiListener listener) {
        d("deleteDevice()");
        d("deleteDevice() device id " + deviceId);

        String url = AMS_BASE_URL + "devices/delete";
        d("deleteDevice url " + url);

        // For deviceId "D" this yields {"data": {"deviceId": "D"}}. The id is inserted unescaped.
        String jsonString = String.format("{\"data\": {\"deviceId\": \"%s\"}}",
                deviceId);
        d("deleteDevice json string " + jsonString);

        RequestBody body = RequestBody.create(vJSON, jsonString.getBytes());

        Request request = new Request.Builder()
                .url(url)
                .addHeader("X-API-Version", "2.0")
                .addHeader("Accept", "application/vnd.api+json")
                .header("Authorization", getOAuthHeader(accessToken))
                .post(body)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onDeviceApiException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body = response.body().string();

                d("deleteDevice response code " + response.code());
                d("deleteDevice response body " + body);

                if (!response.isSuccessful()) {
                    if (tokenExpiredToNotify(response)) return;
                    try {
                        new JsonParser().parse(body).getAsJsonObject();
                        listener.onDeviceApiFailure(response.code());
                    } catch (Exception e) {
                        listener.onDeviceApiFailure(response.code());
                    }
                    return;
                }

                listener.onDeviceApiSuccess();
            }
        });
    }

    /**
     * Reads server time from a public host over plain HTTP, using only the Date response header.
     * It sends no API headers or token, and a 401 is not broadcast.
     */
    public void getNetWorkTime(final GetNetworkTimeListener listener) {
        Request request = new Request.Builder()
                .url("http://baidu.com")
                .get()
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException throwable) {
                listener.onNetworkTimeException(throwable);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read and discarded. This consumes and closes it so the connection
                // can be returned to the pool.
                response.body().string();
                // Redirects are followed by default, so this Date comes from the final response,
                // not the first hop.
                final String timeHeaderString = response.header("Date");

                d("Get network time response code " + response.code());
                d("Get network time date header " + timeHeaderString);

                // An error status still carries a Date header, but only the code is reported, so
                // the time string is dropped on failure.
                if (!response.isSuccessful()) {
                    listener.onNetworkTimeFailure(response.code());
                    return;
                }

                listener.onNetworkTimeSuccess(timeHeaderString);
            }
        });
    }

    /**
     * Standalone client with 30-second connect and read timeouts and the socket factory supplied
     * by MsrApiManager. It does not share the instance client's pool or settings.
     */
    public static OkHttpClient getUnsafeOkHttpClient(StarbucksApplication application) {
        return new OkHttpClient.Builder()
                .connectTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(MsrApiManager.INSTANCE.getSocketFactory(application))
                .build();
    }

    /**
     * Builds exactly the same configuration as getUnsafeOkHttpClient: the same timeouts and the
     * same socket factory from MsrApiManager.
     */
    public static OkHttpClient getPinnedOkHttpClient(StarbucksApplication application) {
        return new OkHttpClient.Builder()
                .connectTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .sslSocketFactory(MsrApiManager.INSTANCE.getSocketFactory(application))
                .build();
    }

    /**
     * Client for image downloads. It adds a disk cache that may serve stale copies, certificate
     * pins for two hosts, and a single TLS connection spec.
     */
    public static OkHttpClient getPicassoOkHttpClient(StarbucksApplication application) {
        // The cache lives under the external storage root, so it survives app data clears and
        // depends on that storage being available and writable.
        final File customCacheDirectory = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/StarbucksImageCache");

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HTTP_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                .cache(new Cache(customCacheDirectory, Integer.MAX_VALUE))
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originalRequest = chain.request();

                        // max-stale=604800 lets the cache answer with a copy up to one week past
                        // expiry, since 7 × 86,400 seconds = 604,800. header() replaces any
                        // Cache-Control the caller set.
                        Request newRequest = originalRequest.newBuilder()
                                .header("Cache-Control", "max-stale=" + IMAGE_CACHE_TIME)
                                .build();

                        return chain.proceed(newRequest);
                    }
                });

        // Each host has two pins. A TLS connection to a listed host is accepted when any
        // certificate in its verified chain matches one of that host's pins, and other hosts are
        // not checked.
        CertificatePinner certificatePinner = new CertificatePinner.Builder()
                .add(HOST_STARBUCKS_CHINA_ARTWORK, "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                .add(HOST_STARBUCKS_CHINA_ARTWORK, "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y=")
                .add(HOST_STARBUCKS_CHINA_API, "sha256/9n0izTnSRF+W4W4JTq51avSXkWhQB8duS2bxVLfzXsY=")
                .add(HOST_STARBUCKS_CHINA_API, "sha256/a57LEoGbPuyO/lAFfxr+FZCrwE+wxfuSruILXbEdS+Y=")
                .build();

        builder.certificatePinner(certificatePinner);

        // Starts from MODERN_TLS's cipher suites and replaces its version list. OkHttp uses only
        // the versions and suites that both this spec and the socket support, and the handshake
        // fails if none overlap.
        ConnectionSpec spec = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0, TlsVersion.SSL_3_0)
                .build();

        builder.connectionSpecs(Collections.singletonList(spec));

        return builder.build();
    }

    /**
     * Trims surrounding whitespace, so "  abc\n" becomes "Bearer abc". A null token throws
     * NullPointerException before any request is built.
     */
    private String getOAuthHeader(String accessToken) {
        return "Bearer " + accessToken.trim();
    }

    private String getBasicAuthHeader(String username, String password) {
        // Both parts are trimmed before joining. A colon inside the username makes the server's
        // split at the first colon land in the wrong place.
        String usernamePassword = username.trim() + ":" + password.trim();
        // NO_WRAP keeps the output on one line. The DEFAULT flag breaks lines every 76 characters,
        // which would put a newline inside the header. For "user" and "pw", the result is
        // "dXNlcjpwdw==".
        String usernamePasswordEncoded = Base64.encodeToString(usernamePassword.getBytes(), Base64.NO_WRAP);
        return "Basic " + usernamePasswordEncoded;
    }

    /**
     * Returns true only for status 401, after sending the token-expired broadcast. The caller then
     * returns without telling its listener, so every other code falls through to normal failure
     * handling.
     */
    private Boolean tokenExpiredToNotify(Response response) {
        if (response.code() == 401) {
            Intent intent = new Intent();

            intent.setAction(TOKEN_EXPIRED_NOTIFICATION_ACTION_FILTER);
            // The intent carries only the action and the default category, with no extras.
            // Receivers cannot tell which request saw the 401.
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            // Goes out as a normal broadcast through the application, so every receiver registered
            // for this action hears it, once for each request that failed.
            mApp.sendBroadcast(intent);
            return true;
        } else {
            return false;
        }
    }
}
