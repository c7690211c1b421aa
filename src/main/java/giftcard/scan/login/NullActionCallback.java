/*
 * No-op snackbar action. Its constructor ignores the BarcodeCallback argument, and invoke returns
 * null where Unit is expected.
 */
package giftcard.scan.login;

import com.journeyapps.barcodescanner.BarcodeCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NullActionCallback implements Function0<Unit> {

    public NullActionCallback(final BarcodeCallback callback) {
    }

    @Override
    public Unit invoke() {
        return null;
    }

}
