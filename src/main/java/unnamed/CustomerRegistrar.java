package unnamed;

/** Answers of the member API's new-customer call (AuthTokenProvider makes it for a listener). */
public final class CustomerRegistrar {
    private CustomerRegistrar() {
    }

    public interface Listener {
        void onCreateCustomerSuccess();

        void onCreateCustomerFail(int errorCode, String message);
    }
}
