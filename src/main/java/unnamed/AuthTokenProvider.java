/*
 * Talks to the token-based member API over OkHttp. Every request carries the stored access token
 * as a bearer header and is sent asynchronously; the result comes back through the private Answer
 * pair, and each public method turns that into its own callback by posting to the main thread.
 * init must run before anything else, because reading the token and storing it after sign-in both
 * need a context. Answers are parsed with fastjson, except the address calls, which use Gson on
 * both sides; the profile update sends Gson output but reads the answer with fastjson. Many public
 * methods are aliases that only forward to one request.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fs.starbucks.model.msrapi.Customer;
import com.fs.starbucks.model.msrapi.CustomerBase;
import com.fs.starbucks.model.msrapi.OrderItem;
import com.fs.starbucks.model.msrapi.Order;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.jaldara.cn.common.model.Reward;
import com.jaldara.cn.common.model.msr.UpdateCustomerData;
import com.jaldara.cn.services.address.model.CustomerAddress;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The oldest app's client of the token-based (newer) member API: holds the application context once a
 * screen calls init, hands out the member's access token that the sign-in stored (UserPrefs) and fetches
 * the member's data with it (bearer token), answering the caller's callback on the main thread.
 */
public final class AuthTokenProvider {
    /**
     * The one shared instance, which CardApiManager and the start-up code also use, so its
     * context, client and cached addresses are shared across the whole process.
     */
    public static final AuthTokenProvider INSTANCE = new AuthTokenProvider();

    /** The member API (same host as the old API). */
    static final String MEMBER_API_URL = "https://msr.jaldara.cn/api/v1/me/";
    /** Sign-in, registration and password reset (no member yet). */
    static final String AUTH_API_URL = "https://msr.jaldara.cn/api/v1/";

    /**
     * The network answers arrive on OkHttp's worker threads; every callback is posted through this
     * handler so that callers can touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created on the first send and reused for every later call.
     */
    private OkHttpClient client;
    /**
     * Holds the application context rather than the screen's, so this singleton does not keep an
     * activity alive.
     */
    private Context appContext;
    /**
     * Set only through cacheAddresses and null until then; none of the fetch methods fill it.
     */
    private List<CustomerAddress> cachedAddresses;

    private AuthTokenProvider() {
    }

    /**
     * Calling it more than once only replaces the context with the same application context, which
     * is why the start-up code and every CardApiManager can each call it.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The member's access token, "" before init or when nobody is signed in. */
    public String getAccessToken() {
        return appContext == null ? "" : UserPrefs.getAccessToken(appContext);
    }

    public String getAuthToken() {
        return getAccessToken();
    }

    public String getToken() {
        return getAccessToken();
    }
    /** Fetches the member's orders; the answer is a list of orders or an object holding it under "orders". */
    public void requestOrderList(final OrderApi.OrderCallback callback) {
        get("orders", new Answer() {
            @Override
            public void onBody(String body) {
                // The answer may be a bare array or an object. For example, {"orders":[...]}
                // yields that array, while an object without the key leaves rows null, which gives
                // an empty list instead of a failure.
                Object parsed = JSON.parse(body);
                JSONArray rows = parsed instanceof JSONArray ? (JSONArray) parsed
                        : ((JSONObject) parsed).getJSONArray("orders");
                // toJavaList maps each element onto Order by fastjson's field matching.
                final List<Order> orders = rows == null ? new java.util.ArrayList<Order>() : rows.toJavaList(Order.class);
                // Parsing runs on the network thread, and only the finished list crosses over to
                // the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetOrderListSuccess(orders);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                // Failures from send (no connection, a non-2xx status, or an exception while
                // parsing) arrive off the main thread and are posted across as well.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetOrderListFail(code, message);
                    }
                });
            }
        });
    }

    /**
     * Each of these aliases sends one request at once; nothing is kept to receive later answers.
     */
    public void fetchOrders(OrderApi.OrderCallback callback) {
        requestOrderList(callback);
    }

    public void registerOrderCallback(OrderApi.OrderCallback callback) {
        requestOrderList(callback);
    }

    /** Fetches the member's rewards; the answer is a list of rewards or an object holding it under "rewards". */
    public void requestRewardsList(final SessionEvents.SessionListener listener) {
        get("rewards", new Answer() {
            @Override
            public void onBody(String body) {
                // The same array-or-object rule as for orders, here with the key rewards.
                Object parsed = JSON.parse(body);
                JSONArray rows = parsed instanceof JSONArray ? (JSONArray) parsed
                        : ((JSONObject) parsed).getJSONArray("rewards");
                final List<Reward> rewards = new java.util.ArrayList<Reward>();
                if (rows != null) {
                    // Each row is read by key name, and a key that is missing gives null for that
                    // argument; the two remaining arguments are always null.
                    for (int i = 0; i < rows.size(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        rewards.add(new Reward(row.getString("nameZh"), row.getString("nameEn"), row.getString("image"),
                                null, row.getString("rewardType"), row.getLong("rewardRemaining"),
                                row.getBoolean("shouldShowRewardRemaining"), null));
                    }
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGetRewardsListSuccess(rewards);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onGetRewardsListFail(code, message);
                    }
                });
            }
        });
    }

    /**
     * getRewardsList, fetchRewards and registerSessionListener each start one rewards request
     * immediately.
     */
    public void getRewardsList(SessionEvents.SessionListener listener) {
        requestRewardsList(listener);
    }

    public void fetchRewards(SessionEvents.SessionListener listener) {
        requestRewardsList(listener);
    }

    public void registerSessionListener(SessionEvents.SessionListener listener) {
        requestRewardsList(listener);
    }

    /** Fetches the member's profile (the customer object). */
    public void requestCustomer(final UserApi.UserCallback callback) {
        get("customer", new Answer() {
            @Override
            public void onBody(String body) {
                // A profile body that fastjson cannot parse throws here, and send turns that into
                // onGetCustomerFail with the HTTP success code, for example 200.
                final Customer customer = JSON.parseObject(body, Customer.class);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetCustomerSuccess(customer);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetCustomerFail(code, message);
                    }
                });
            }
        });
    }

    /**
     * fetchCustomer, fetchUser, requestToken and addCallback all send the same customer request.
     */
    public void fetchCustomer(UserApi.UserCallback callback) {
        requestCustomer(callback);
    }

    public void fetchUser(UserApi.UserCallback callback) {
        requestCustomer(callback);
    }

    /** HomeFragment / LoginActivity: fetches the signed-in member's customer object for the callback. */
    public void requestToken(UserApi.UserCallback callback) {
        requestCustomer(callback);
    }

    public void addCallback(UserApi.UserCallback callback) {
        requestCustomer(callback);
    }

    /** Signs in; the answer carries the access token (kept) and the customer id. */
    public void requestLogin(String userName, String password, final LoginApi.LoginCallback callback) {
        // Sent to the address without the member prefix because no member exists yet; send still
        // adds a bearer header with whatever getAccessToken returns.
        JSONObject body = new JSONObject();
        body.put("userName", userName);
        body.put("password", password);
        send("POST", AUTH_API_URL + "login", body.toJSONString(), new Answer() {
            @Override
            public void onBody(String text) {
                JSONObject answer = JSON.parseObject(text);
                // The token is stored before the callback runs, so any request the callback starts
                // already carries it; an answer without the key hands null to UserPrefs.
                UserPrefs.setAccessToken(appContext, answer.getString("access_token"));
                final String customerId = answer.getString("customerId");
                onMain(new Runnable() {
                    public void run() {
                        callback.onLoginSuccess(customerId);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onLoginFail(code, message);
                    }
                });
            }
        });
    }

    /** Asks for the reset-password email to the address. */
    public void requestPasswordReset(String email, final PasswordResetManager.ResetPasswordCallback callback) {
        JSONObject body = new JSONObject();
        body.put("email", email);
        // Success carries no data, so the answer body is ignored.
        send("POST", AUTH_API_URL + "password/reset", body.toJSONString(), new Answer() {
            @Override
            public void onBody(String text) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onSendResetPasswordEmailSuccess();
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onSendResetPasswordEmailFail(code, message);
                    }
                });
            }
        });
    }

    /** Registers a new customer. */
    public void addCustomer(CustomerBase customer, final CustomerRegistrar.Listener listener) {
        // The customer is serialized with fastjson's default field naming.
        send("POST", AUTH_API_URL + "customers", JSON.toJSONString(customer), new Answer() {
            @Override
            public void onBody(String text) {
                onMain(new Runnable() {
                    public void run() {
                        listener.onCreateCustomerSuccess();
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        listener.onCreateCustomerFail(code, message);
                    }
                });
            }
        });
    }

    public void changePassword(String currentPassword, String newPassword, final ChangePasswordCallbacks.ChangePasswordCallback callback) {
        JSONObject body = new JSONObject();
        body.put("currentPassword", currentPassword);
        body.put("newPassword", newPassword);
        // Needs a signed-in member, because the current and new passwords go with the bearer token
        // to the member API by PUT.
        send("PUT", MEMBER_API_URL + "password", body.toJSONString(), new Answer() {
            @Override
            public void onBody(String text) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onChangePasswordSuccess();
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onChangePasswordFail(code, message);
                    }
                });
            }
        });
    }

    /** Saves the changed profile fields; the answer is the customer as saved. */
    public void updateCustomer(UpdateCustomerData data, final CustomerApi.CustomerCallback callback) {
        // The body is written by Gson but the answer is read by fastjson, so a field name must
        // match under both libraries' naming rules.
        send("PUT", MEMBER_API_URL + "customer", new Gson().toJson(data), new Answer() {
            @Override
            public void onBody(String text) {
                final Customer customer = JSON.parseObject(text, Customer.class);
                onMain(new Runnable() {
                    public void run() {
                        callback.onUpdateCustomerSuccess(customer);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onUpdateCustomerFail(code, message);
                    }
                });
            }
        });
    }

    /** The member's addresses; the answer is a list or an object holding it under "addresses". */
    public void fetchAddressList(final AddressApi.AddressCallback callback) {
        get("addresses", new Answer() {
            @Override
            public void onBody(String text) {
                // Uses Gson's parser, unlike most calls here; an object answer is replaced by its
                // addresses member.
                JsonElement parsed = com.google.gson.JsonParser.parseString(text);
                if (parsed.isJsonObject()) {
                    parsed = parsed.getAsJsonObject().get("addresses");
                }
                // If that member is absent, parsed is null and Gson returns null, so the callback
                // receives a null list rather than an empty one.
                final List<CustomerAddress> list = new Gson().fromJson(parsed, new TypeToken<List<CustomerAddress>>() { }.getType());
                onMain(new Runnable() {
                    public void run() {
                        callback.onGetAddressListSuccess(list);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onGetAddressListFail(code, message);
                    }
                });
            }
        });
    }

    /** Saves the member's primary address; the answer is the address as saved. */
    public void updateAddress(CustomerAddress address, final AddressApi.AddressCallback callback) {
        // A PUT to the primary path replaces the primary address; the answer is read as one
        // address.
        send("PUT", MEMBER_API_URL + "addresses/primary", new Gson().toJson(address), new Answer() {
            @Override
            public void onBody(String text) {
                final CustomerAddress saved = new Gson().fromJson(text, CustomerAddress.class);
                onMain(new Runnable() {
                    public void run() {
                        callback.onUpdateAddressSuccess(saved);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onUpdateAddressFail(code, message);
                    }
                });
            }
        });
    }

    /** Keeps the member's addresses of the last fetch. */
    public void cacheAddresses(List<CustomerAddress> addresses) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show through
        // getCachedAddresses.
        cachedAddresses = addresses;
    }

    public List<CustomerAddress> getCachedAddresses() {
        return cachedAddresses;
    }

    /** The items of one order; the answer is a list or an object holding it under "items". */
    public void fetchOrderItems(String orderId, final OrderItemsApi.OrderItemsCallback callback) {
        get("orders/" + orderId + "/items", new Answer() {
            @Override
            public void onBody(String text) {
                // An order id of 7 requests orders/7/items, with the id placed in the path as
                // given; the answer follows the same array-or-object rule, here with the key
                // items.
                Object parsed = JSON.parse(text);
                JSONArray rows = parsed instanceof JSONArray ? (JSONArray) parsed
                        : ((JSONObject) parsed).getJSONArray("items");
                final List<OrderItem> items = rows == null ? new java.util.ArrayList<OrderItem>() : rows.toJavaList(OrderItem.class);
                onMain(new Runnable() {
                    public void run() {
                        callback.onGetOrderItemsSuccess(items);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                onMain(new Runnable() {
                    public void run() {
                        callback.onGetOrderItemsFail(code, message);
                    }
                });
            }
        });
    }

    /**
     * Posts to the main looper; every public callback goes through this or through mainHandler
     * directly.
     */
    private void onMain(Runnable runnable) {
        mainHandler.post(runnable);
    }

    /**
     * The internal result of a send: onBody for the text of a 2xx answer, and onFail for every
     * other outcome.
     */
    private interface Answer {
        void onBody(String body);

        void onFail(int code, String message);
    }

    /** GET of path under the member API with the bearer token; code -1 for a network failure. */
    private void get(String path, final Answer answer) {
        // A null body makes send issue a plain GET.
        send("GET", MEMBER_API_URL + path, null, answer);
    }

    /** A call with the bearer token and, for POST/PUT, the JSON body; code -1 for a network failure. */
    private void send(String method, String url, String json, final Answer answer) {
        if (client == null) {
            client = new OkHttpClient();
        }
        // OkHttp requires a body for POST and PUT and rejects one for GET, so the JSON is attached
        // only when it is given; before init the header carries "Bearer " followed by an empty
        // token.
        Request request = new Request.Builder().url(url)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.parse("application/json; charset=utf-8")))
                .header("Authorization", "Bearer " + getAccessToken()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network failures get code -1; getMessage may be null, which String.valueOf turns
                // into the text "null".
                answer.onFail(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read in full here and every later step
                // uses this string.
                String body = response.body() == null ? "" : response.body().string();
                // Any non-2xx status, such as 401 for a token the server rejects, goes to onFail
                // with the body as the message; AppInitializer logs the user out on that 401.
                if (!response.isSuccessful()) {
                    answer.onFail(response.code(), body);
                    return;
                }
                // A runtime exception while parsing becomes a failure that carries the success
                // code, so a caller can see 200 in a fail callback.
                try {
                    answer.onBody(body);
                } catch (RuntimeException e) {
                    answer.onFail(response.code(), String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
