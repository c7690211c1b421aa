package unnamed;

import com.jaldara.cn.services.address.model.CustomerAddress;

import java.util.List;

/** Answers of the member API's address calls (AuthTokenProvider makes them for a callback). */
public final class AddressApi {
    private AddressApi() {
    }

    public interface AddressCallback {
        void onGetAddressListSuccess(List<CustomerAddress> addressList);

        void onGetAddressListFail(int errorCode, String message);

        void onUpdateAddressSuccess(CustomerAddress customerAddress);

        void onUpdateAddressFail(int errorCode, String message);
    }
}
