/*
 * Pairs a concurrent map of string parameters with an optional exception. Either may be null, and
 * setters can replace both after construction.
 */
package cn.com.dorrario.dfp.common.report;

import java.util.concurrent.ConcurrentHashMap;

public class CollectResult {

    public Exception error;
    /**
     * ConcurrentHashMap rejects null keys and values, so whoever fills this map cannot store
     * nulls.
     */
    public ConcurrentHashMap<String, String> params;


    public CollectResult(ConcurrentHashMap<String, String> params, Exception error) {
        this.error = error;
        this.params = params;
    }

    public Exception getError() {
        return error;
    }

    public void setError(Exception error) {
        this.error = error;
    }

    public void setParams(ConcurrentHashMap<String, String> params) {
        this.params = params;
    }

    public ConcurrentHashMap<String, String> getParams() {
        return params;
    }
}
