/*
 * Callback whose single method gets a product id, an int action code and the View involved.
 */
package app.ui.callback;

import android.view.View;

public interface ViewEventListener {

    void onViewEvent(int productId, int action, View view);
}
