// Stand-in for the device-fingerprint SDK's result callback (the SDK interface is not in the sources).
package cn.com.dorrario.dfp.network.obj;

public interface DFPCallback {
    void onSuccess(String fingerprint);

    void onFailed(int error, String message);
}
