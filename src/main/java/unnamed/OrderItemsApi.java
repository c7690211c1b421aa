package unnamed;

import com.fs.starbucks.model.msrapi.OrderItem;

import java.util.List;

/** Answers of the member API's order items call (AuthTokenProvider makes it for a callback). */
public final class OrderItemsApi {
    private OrderItemsApi() {
    }

    public interface OrderItemsCallback {
        void onGetOrderItemsSuccess(List<OrderItem> orderItems);

        void onGetOrderItemsFail(int errorCode, String message);
    }
}
