package unnamed;

import com.baidu.mapapi.search.MKAddrInfo;
import com.baidu.mapapi.search.MKPoiResult;
import com.baidu.mapapi.search.MKSearchListener;

/**
 * Map search listener of the oldest app's store screens: hands each successful result on to the
 * screen's MapSearchCallback with the request code it was made with (POI results as their list of
 * places); failed POI and suggestion searches hand on null, a failed address search hands on
 * nothing (the screens read its result unguarded).
 */
public class GeocoderListener implements MKSearchListener {
    private final int requestCode;
    private final MapSearchCallback callback;

    public GeocoderListener(int requestCode, MapSearchCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    @Override
    public void onGetAddrResult(MKAddrInfo result, int error) {
        if (error != 0 || result == null) {
            return;
        }
        callback.onGetAddrResult(result, requestCode);
    }

    @Override
    public void onGetPoiResult(MKPoiResult result, int type, int error) {
        callback.onGetPoiResultCallBack(error != 0 || result == null ? null : result.getAllPoi(), requestCode);
    }

    @Override
    public void onGetSuggestionResult(Object result, int error) {
        callback.onGetSuggestionResult(error != 0 ? null : result, requestCode);
    }
}
