package unnamed;

import com.fs.starbucks.model.msrapi.Customer;

/** Answers of the member API's customer update (AuthTokenProvider makes it for a callback). */
public final class CustomerApi {
    private CustomerApi() {
    }

    public interface CustomerCallback {
        void onUpdateCustomerSuccess(Customer customer);

        void onUpdateCustomerFail(int errorCode, String message);
    }
}
