/*
 * Declares a single hook that receives a PickupReceiptActivity.
 */
package app.receipt.callback;

import com.jaldara.cn.mop.receipt.activity.PickupReceiptActivity;

public interface PickupReceiptCallback {
    void attachToActivity(final PickupReceiptActivity activity);
}
