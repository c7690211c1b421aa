package unnamed;

/** Receives the oldest app's map search results (forwarded by GeocoderListener) with its request code. */
public interface MapSearchCallback {
    <T> void onGetPoiResultCallBack(T data, int requestCode);

    <T> void onGetAddrResult(T data, int requestCode);

    <T> void onGetSuggestionResult(T data, int requestCode);
}
