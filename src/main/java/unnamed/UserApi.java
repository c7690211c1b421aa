package unnamed;

import com.fs.starbucks.model.msrapi.Customer;

/** Answers of the member API's customer profile (AuthTokenProvider fetches it for a callback). */
public final class UserApi {
    private UserApi() {
    }

    public interface UserCallback {
        void onGetCustomerSuccess(Customer customer);

        void onGetCustomerFail(int errorCode, String message);
    }
}
