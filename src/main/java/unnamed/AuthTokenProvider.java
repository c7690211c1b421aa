package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fs.starbucks.model.msrapi.Customer;
import com.fs.starbucks.model.msrapi.Order;
import com.jaldara.cn.common.model.Reward;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The oldest app's client of the token-based (newer) member API: holds the application context once a
 * screen calls init, hands out the member's access token that the sign-in stored (UserPrefs) and fetches
 * the member's data with it (bearer token), answering the caller's callback on the main thread.
 */
public final class AuthTokenProvider {
    public static final AuthTokenProvider INSTANCE = new AuthTokenProvider();

    /** The member API (same host as the old API). */
    static final String MEMBER_API_URL = "https://msr.jaldara.cn/api/v1/me/";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;
    private Context appContext;

    private AuthTokenProvider() {
    }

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
                Object parsed = JSON.parse(body);
                JSONArray rows = parsed instanceof JSONArray ? (JSONArray) parsed
                        : ((JSONObject) parsed).getJSONArray("orders");
                final List<Order> orders = rows == null ? new java.util.ArrayList<Order>() : rows.toJavaList(Order.class);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetOrderListSuccess(orders);
                    }
                });
            }

            @Override
            public void onFail(final int code, final String message) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onGetOrderListFail(code, message);
                    }
                });
            }
        });
    }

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
                Object parsed = JSON.parse(body);
                JSONArray rows = parsed instanceof JSONArray ? (JSONArray) parsed
                        : ((JSONObject) parsed).getJSONArray("rewards");
                final List<Reward> rewards = new java.util.ArrayList<Reward>();
                if (rows != null) {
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

    public void fetchCustomer(UserApi.UserCallback callback) {
        requestCustomer(callback);
    }

    public void fetchUser(UserApi.UserCallback callback) {
        requestCustomer(callback);
    }

    private interface Answer {
        void onBody(String body);

        void onFail(int code, String message);
    }

    /** GET of path under the member API with the bearer token; code -1 for a network failure. */
    private void get(String path, final Answer answer) {
        if (client == null) {
            client = new OkHttpClient();
        }
        Request request = new Request.Builder().url(MEMBER_API_URL + path)
                .header("Authorization", "Bearer " + getAccessToken()).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer.onFail(-1, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                if (!response.isSuccessful()) {
                    answer.onFail(response.code(), body);
                    return;
                }
                try {
                    answer.onBody(body);
                } catch (RuntimeException e) {
                    answer.onFail(response.code(), String.valueOf(e.getMessage()));
                }
            }
        });
    }
}
