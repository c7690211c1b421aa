package com.baidu.mapapi.search;

/** Stand-in for the Baidu map SDK v2 search listener (not served): the results the app reads. */
public interface MKSearchListener {
    void onGetAddrResult(MKAddrInfo result, int error);

    void onGetPoiResult(MKPoiResult result, int type, int error);

    void onGetSuggestionResult(Object result, int error);
}
