/*
 * Result pair that ZxManager's request methods complete through.
 */
package cn.com.dorrario.dfp.zxauth;

public interface AuthCallback {
    public abstract void onSuccess(String said);
    public abstract void onFailed(int source, String errorMsg);
}
