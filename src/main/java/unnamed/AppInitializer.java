package unnamed;

import android.content.Context;

import com.fs.starbucks.model.msrapi.Customer;

/**
 * Start-up of the oldest app: opens its database and the member API's token store; checkApiUpdate
 * (every five minutes, from CheckApiUpdateService) asks the member API for the signed-in customer,
 * and a session the server no longer accepts (401) logs the user out.
 */
public final class AppInitializer {
    private AppInitializer() {
    }

    public static void init(Context context) {
        DbHelper.init(context);
        AuthTokenProvider.INSTANCE.init(context);
    }

    public static void checkApiUpdate(final Context context) {
        AuthTokenProvider.INSTANCE.init(context);
        if (!SessionChecker.INSTANCE.isLoggedIn(context)) {
            return;
        }
        AuthTokenProvider.INSTANCE.requestCustomer(new UserApi.UserCallback() {
            @Override
            public void onGetCustomerSuccess(Customer customer) {
            }

            @Override
            public void onGetCustomerFail(int errorCode, String message) {
                if (errorCode == 401) {
                    LogoutHelper.logout(context);
                }
            }
        });
    }
}
