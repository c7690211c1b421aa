package unnamed;

import com.fs.starbucks.model.msrapi.Order;

import java.util.List;

/** The member API's order list, as the oldest app's screens receive it (AuthTokenProvider fetches it). */
public final class OrderApi {
    private OrderApi() {
    }

    public interface OrderCallback {
        void onGetOrderListSuccess(List<Order> orders);

        void onGetOrderListFail(int errorCode, String message);
    }
}
