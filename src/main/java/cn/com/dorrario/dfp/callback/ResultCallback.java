/*
 * Single-method callback that hands a CollectResult to its implementer.
 */
package cn.com.dorrario.dfp.callback;

import cn.com.dorrario.dfp.common.report.CollectResult;

public interface ResultCallback {

    void onResult(CollectResult collectResult);
}
