/*
 * Reports success with a JSON string, or failure with an error string.
 */
package cn.com.dorrario.dfp.common.listener;

public interface TextListener {
    void onSuccess(String json);

    void onFailure(String error);
}
