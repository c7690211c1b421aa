/*
 * CameraInstance subclass from the barcode-scanner library, built from a Context; its
 * getCameraManager override returns the parent's manager unchanged.
 */
package giftcard.scan.injection;

import android.content.Context;

import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

public class ApiClientHolder extends CameraInstance {

      public ApiClientHolder(Context context) {
            super(context);
      }

      @Override
      public CameraManager getCameraManager() {
            return super.getCameraManager();
      }

}
