/*
 * HTTP abstraction: GET-style fetch or parameterised post, each returning an ErrorInfo2 result.
 */
package cn.com.dorrario.dfp.network.request;

import cn.com.dorrario.dfp.common.report.ErrorInfo2;

public interface NetworkRequester {

    ErrorInfo2 request(int timeout, String url);

    ErrorInfo2 requestWithParam(int timeout, String url, String properties);
}
