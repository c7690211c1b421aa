// Stand-in for the device-fingerprint SDK's key/value store interface (the SDK interface is not in the sources).
package cn.com.dorrario.dfp.storage;

public interface Storage {
    String read(String key);

    void write(String key, String value);

    void delete(String key);
}
