package unnamed;

import com.fs.starbucks.db.entity.HistoryEntity;
import com.fs.starbucks.model.msrapi.Order;

import java.util.ArrayList;
import java.util.List;

/** Turns the member API's orders into the history rows the oldest app stores and lists. */
public final class OrderConverter {
    private OrderConverter() {
    }

    public static List<HistoryEntity> convert(List<Order> orders) {
        List<HistoryEntity> entities = new ArrayList<HistoryEntity>();
        if (orders == null) {
            return entities;
        }
        for (Order order : orders) {
            HistoryEntity entity = new HistoryEntity();
            entity.setOrderId(order.getOrderId());
            // The store value fills both the store id and the store name, and the alternate store
            // value fills the English name.
            entity.setsId(order.getStore());
            entity.setStorename(order.getStore());
            entity.setStorenameEn(order.getAlternateStore());
            entity.setMemberId(order.getMemberId());
            entity.setCardId(order.getCardNumber());
            entity.setClerkID(order.getClerkID());
            entity.setRegisterNumber(order.getRegisterNumber());
            entity.setSalesItemCount(order.getSalesItemCount());
            entity.setSalesExcludingTax(order.getSalesExcludingTax());
            entity.setDiscount(order.getDiscount());
            entity.setTax(order.getTax());
            entity.setTotalAmount(toDouble(order.getOrderAmount()));
            entity.setCurrency(order.getCurrencyCode());
            // The currency code fills both the currency and the local currency.
            entity.setLocalCurrency(order.getCurrencyCode());
            entity.setModifiedDate(order.getOrderDate());
            entity.setReceiptNumber(order.getReceiptNumber());
            entity.setTransactionCardType(order.getTransactionCardType());
            entity.setNewPointsEarned(order.getPointsEarned());
            // The points are kept twice: once as the raw text, and once as a number cut toward
            // zero to an int, so "12.9" becomes 12.
            entity.setPointsEarned((int) toDouble(order.getPointsEarned()));
            entities.add(entity);
        }
        return entities;
    }

    private static double toDouble(String value) {
        try {
            // Surrounding spaces are trimmed, so " 3.5 " gives 3.5. Null, blank or non-numeric
            // text gives 0, so one bad value does not stop the conversion.
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
