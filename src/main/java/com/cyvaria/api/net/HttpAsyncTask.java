package com.cyvaria.api.net;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import androidx.fragment.app.Fragment;
import android.util.Log;

import com.cyvaria.api.Constants;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.apache.http.entity.StringEntity;

import unnamed.DateFormatter;
import unnamed.JsonLogger;

public class HttpAsyncTask {
	protected static final String TAG = "HttpAsyncTask";
	private static final String HTTP_HEADER_API_KEY = "X-Api-Key";
    public String rqueryString = "";
	private Context ctx = null;
	private NetCallback mCallback;
	private HttpAsyncTask mHttpAsyncTask;
	private int requestCode = 0;
	private Map<String, Object> result = new HashMap<String, Object>();
	private Object[] mParams;
	private boolean useBackupCert = false;
	private Map<String, String> mAdditionalHeaders = new HashMap<String, String>();

    public static final int CONTENT_TYPE_JSON = 1;
    public static final int CONTENT_TYPE_JSON_API = 2;
    private int mContentType;

	private int TIMEOUT = 60000;

	/**
	 * Constructor taking the context from the callback
	 * @param callback
	 */
	public HttpAsyncTask(NetCallback callback){
		// ctx is taken from the callback; for a Fragment it is getActivity(), which can be null
		// when the Fragment is detached.
		mCallback = callback;
		initContext(mCallback);
		mHttpAsyncTask = this;
	}

	/**
	 * Constructor with requestCode for implementation of onPostExecute,
	 * taking the context from the callback
	 * @param callback
	 * @param requestCode
	 */
	public HttpAsyncTask(NetCallback callback, int requestCode){
		mCallback = callback;
		this.requestCode = requestCode;
		initContext(mCallback);
		mHttpAsyncTask = this;
	}

	/**
	 * Constructor with requestCode for implementation of onPostExecute
	 * with an explicitly given context
	 * @param callback
	 * @param ctx
	 * @param requestCode
	 */
	public HttpAsyncTask(NetCallback callback, Context ctx, int requestCode){
		mCallback = callback;
		this.requestCode = requestCode;
		// This constructor skips initContext and uses the given context as is.
		this.ctx = ctx;
		mHttpAsyncTask = this;
	}

	/**
	 * Builds and sends the request for the given content type.
	 * @param contentType CONTENT_TYPE_JSON or CONTENT_TYPE_JSON_API
	 * @param params the url, the HTTP method and the request data
	 */
	private void executeGeneric(int contentType, Object... params)
	{
		// The params and content type are kept so that onFailure can resend the same request
		// through the same entry point.
		mParams = params;
		mContentType = contentType;
		// params[0] is the url and params[1] the method name. params[2] must be a LinkedHashMap
		// for CONTENT_TYPE_JSON or a String for CONTENT_TYPE_JSON_API, or the cast fails.
		String URL = (String)params[0];
		HttpMethod method = paramsMethod((String)params[1]);
        HttpUtils httpUtils = null;
        Object serialize = null;
        String message = "";
        RequestParams headers = null;
		try {
            // If the pinned HttpUtils cannot be built, nothing is sent and the callback gets a
            // failure result with code -999, the same code used when the backup certificate also
            // fails.
            httpUtils = StarbucksPinnedHttpUtils.newInstance(ctx, TIMEOUT, URL, useBackupCert);
		} catch (StarbucksPinnedHttpUtils.StarbucksPinnedHttpUtilsException e2) {
			result.put(decodeString((short) 134, (byte) (encodedBytes[151] - 1), (byte) -encodedBytes[250]), false);
			result.put(decodeString((short) encodedBytes[21], (byte) encodedBytes[151], (byte) -encodedBytes[250]), decodeString((short) encodedBytes[77], (byte) (encodedBytes[65] + 1), (byte) encodedBytes[7]));
			result.put(decodeString((short) encodedBytes[7], (byte) (encodedBytes[7] | 28), (byte) encodedBytes[291]), -999);
			if(mCallback != null)
				mCallback.onPostExecute(result, requestCode);
			return;
		}

		if (mContentType == CONTENT_TYPE_JSON)
        {
			serialize = (LinkedHashMap<String, String>)params[2];
			headers = getHeaders();
		}
		else if (mContentType == CONTENT_TYPE_JSON_API)
		{
			message = (String)params[2];
			headers = getHeadersJsonApi();
		}
		else
		{
			Log.e(decodeString((short) 170, (byte) encodedBytes[251], (byte) (encodedBytes[251] - 4)), decodeString((short) 99, (byte) -encodedBytes[250], (byte) encodedBytes[66]));
		}

		if(HttpMethod.POST == method)
        {
            if (mContentType == CONTENT_TYPE_JSON)
            {
                headers = paramsParser(headers, (LinkedHashMap<String, String>) serialize);
            } else {
                StringEntity stringEntity = null;
                try {
                    stringEntity = new StringEntity(message);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                headers.setBodyEntity(stringEntity);
            }
        }
        else
        {
            String urlClean = URL.replaceAll(decodeString((short) 182, (byte) encodedBytes[96], (byte) encodedBytes[291]), "");
            // paramsUrlParser resets rqueryString, so a GET never carries over parameters from an
            // earlier call.
            paramsUrlParser((LinkedHashMap<String, String>)serialize);

            if(!this.rqueryString.equals(""))
                urlClean += decodeString((short) encodedBytes[231], (byte) encodedBytes[231], (byte) (encodedBytes[148] + 1)) + this.rqueryString;

            // The hash suffix is added only when the url does not already contain the decoded
            // marker.
            if (!URL.contains(decodeString((short) 150, (byte) encodedBytes[7], (byte) -encodedBytes[2])))
            {
                urlClean = urlClean + toHashedURL(urlClean);
            }
        }

        // the request itself always goes to the URL as passed in
        httpUtils.send(method,  URL, headers, requestCallback);
	}

	/**
	 * Callback for results from backend.
	 */
	private RequestCallBack<String> requestCallback =  new RequestCallBack<String>(){

		@Override
		public void onSuccess(ResponseInfo<String> responseInfo) {
			// The same result map is reused for every answer of this instance, so keys from an
			// earlier call stay unless overwritten.
			result.put("StatusCode", responseInfo.statusCode);
			// Only 200 and 0 count as success; any other code that reaches onSuccess, such as 201
			// or 204, is reported with Status false. The body is stored either way.
			if(responseInfo.statusCode == 200 || responseInfo.statusCode == 0){
				result.put("Status", true);
				result.put("Result", responseInfo.result);
			}
			else{
				result.put("Status", false);
				result.put("Result", responseInfo.result);
			}
			if(mCallback != null)
				mCallback.onPostExecute(result, requestCode);
		}

		@Override
		public void onFailure(HttpException error, String msg) {
			if(error.getCause() instanceof SSLPeerUnverifiedException)
			{
				// useBackupCert is never reset, so one instance falls back to the backup
				// certificate at most once; a second peer-verification failure is reported as
				// -999.
				if(!useBackupCert)
				{
					useBackupCert = true;
					// rqueryString must be cleared before the retry because paramsParser appends
					// to it without resetting; otherwise the parameters would be collected twice
					// and the hash would change.
					rqueryString = "";
                    if (mContentType == CONTENT_TYPE_JSON)
                    {
                        // mParams is passed back as the varargs array, so the retry receives the
                        // same url, method and data. mAdditionalHeaders is a field, so headers set
                        // through executeWithAddedHeaders are still sent.
                        mHttpAsyncTask.execute(mParams);
                    }
                    else if (mContentType == CONTENT_TYPE_JSON_API)
                    {
                        mHttpAsyncTask.executeJsonApi(mParams);
                    }
                    else
                    {
                        Log.e(TAG, "Error Content Type not valid!");
                    }
				}
				else
				{
					try {
						// The exception is created and caught here only so that a stack trace is
						// logged; nothing leaves this method.
						throw new SSLPeerUnverifiedException("backup cert failed");
					} catch (SSLPeerUnverifiedException e) {
						e.printStackTrace();
                        result.put("Status", false);
                        result.put("Result", "Unable to make secure connection to server");
                        result.put("StatusCode", -999);
                        if(mCallback != null)
                            mCallback.onPostExecute(result, requestCode);
						return;
					}
				}
			}
            else
            {
                result.put("Status", false);
                result.put("Result", msg);
                result.put("StatusCode", error.getExceptionCode());
                JsonLogger.log(error.getExceptionCode() + "-->" + error.getMessage(), true);
                if(mCallback != null)
                    mCallback.onPostExecute(result, requestCode);
            }

		}

		@Override
		public void onStart() {
            // onStart runs for each send, so a backup-certificate retry calls onPreExecute a
            // second time.
            if(mCallback != null)
                mCallback.onPreExecute();
		}

	};

	/**
	 * Determine the type of HTTP method based on a String name.
	 * @param name the String representation of the HTTP method.
	 * @return the corresponding HTTP method. Default is GET.
	 */
	private HttpMethod paramsMethod(String name)
	{
		// Only a case-insensitive match against the decoded method name gives POST; null, empty or
		// any other name gives GET.
		HttpMethod m;
		if(null != name)
		{
			if(name.equals(""))
				m = HttpMethod.GET;
			else{
				if (name.equalsIgnoreCase(decodeString((short) 139, (byte) (encodedBytes[4] - 1), (byte) encodedBytes[103])))
					m = HttpMethod.POST;
				else
					m = HttpMethod.GET;
			}
		}
		else
			m = HttpMethod.GET;

		return m;
	}

	/**
	 * Setup of additional headers for requests.
	 * @param headers Map of optional custom headers.
	 */
	private void setAdditionalHeaders(Map<String, String> headers)
	{
        // A null map keeps the previous headers. A non-null map replaces them by reference and is
        // not merged.
        if (headers != null)  {
            this.mAdditionalHeaders = headers;
        }
	}

	/**
	 * Start the HTTP request with URL encoded parameters.
	 * @param params the url, the HTTP method, and the request parameters as a LinkedHashMap<String, String>
	 */
    public void execute(Object... params)
	{
		executeGeneric(CONTENT_TYPE_JSON, params);
	}

	/**
	 * Start the HTTP request with a string body.
	 * @param params the url, the HTTP method, and the request body as a String
	 */
    public void executeJsonApi(Object... params)
    {
        executeGeneric(CONTENT_TYPE_JSON_API, params);
    }

	/**
	 * Start the HTTP request with additional headers.
	 * @param headers additional headers to send
	 * @param params the url, the HTTP method, and the request parameters as a LinkedHashMap<String, String>
	 */
	public void executeWithAddedHeaders(Map<String, String> headers, Object... params){
		setAdditionalHeaders(headers);
		executeGeneric(CONTENT_TYPE_JSON, params);
	}

	/*
	* Computes the hash value sent along with the request parameters.
	*/
	public String getHashKey(String url)
	{
		// If the marker is absent, indexOf returns -1 and the +1 makes the substring start at 0,
		// so the whole url is hashed.
		String pathUrl = url.substring(url.indexOf(decodeString((short) 260, (byte) -encodedBytes[177], (byte) (-encodedBytes[177] - 1))) + 1);
		pathUrl = pathUrl.toLowerCase(Locale.getDefault()).replaceAll(decodeString((short) encodedBytes[231], (byte) encodedBytes[231], (byte) (encodedBytes[148] + 1)), decodeString((short) 130, (byte) (encodedBytes[151] - 1), (byte) encodedBytes[10]));
		return DateFormatter.hash(pathUrl);
	}

	/**
	 * Initialize the HTTP request headers. Uses global map mAdditionalHeaders if one has been passed in with
	 * setAdditionalHeaders.
	 * @return RequestParams with headers
	 */
	public RequestParams getHeaders()
	{
		RequestParams headers = new RequestParams();
		headers.addHeader(decodeString((short) 280, (byte) encodedBytes[103], (byte) encodedBytes[117]), decodeString((short) 214, (byte) encodedBytes[77], (byte) encodedBytes[15]));
		headers.addHeader(decodeString((short) 275, (byte) encodedBytes[148], (byte) -encodedBytes[250]), decodeString((short) 260, (byte) encodedBytes[77], (byte) encodedBytes[4]));
		headers.addHeader(decodeString((short) 142, (byte) (encodedBytes[18] - 1), (byte) encodedBytes[251]), Constants.apiKey);
		// Custom headers are added after the defaults and do not replace a default of the same
		// name.
		for (Map.Entry<String, String> entry: mAdditionalHeaders.entrySet()) {
			headers.addHeader(entry.getKey(), entry.getValue());
		}
		return headers;
	}

    /**
     * Initialize the HTTP request headers. Uses global map mAdditionalHeaders if one has been passed in with
     * setAdditionalHeaders.
     * @return RequestParams with headers
     */
    public RequestParams getHeadersJsonApi()
    {
        RequestParams headers = new RequestParams();
        // Unlike getHeaders, this set carries no Constants.apiKey header.
        headers.addHeader(decodeString((short) 280, (byte) encodedBytes[103], (byte) encodedBytes[117]), decodeString((short) 191, (byte) encodedBytes[77], (byte) encodedBytes[18]));
        headers.addHeader(decodeString((short) 275, (byte) encodedBytes[148], (byte) -encodedBytes[250]), decodeString((short) encodedBytes[231], (byte) encodedBytes[77], 21));
        for (Map.Entry<String, String> entry: mAdditionalHeaders.entrySet()) {
            headers.addHeader(entry.getKey(), entry.getValue());
        }
        return headers;
    }
	
	/**
	 * Set the context for the http request base on what called for it
	 * @param callback Calling activity, fragment or service i.e. onPostExecute(Map, requestCode) (this)
	 */
	public void initContext(NetCallback callback)
	{
		// A null callback fails every instanceof check. The Fragment casts then throw and are
		// caught, and the final cast leaves ctx null.
		if(callback instanceof Service)
			ctx = (Context)callback;
		else if (callback instanceof Activity)
			ctx = (Context)callback;
		else if (callback instanceof Fragment)
			ctx = ((Fragment)callback).getActivity();
		else if (callback instanceof android.app.Fragment)
			ctx = ((android.app.Fragment)callback).getActivity();
		else
		{
			try {
				// These casts are fallbacks for callbacks that match none of the types above. Each
				// ClassCastException is only logged, and ctx keeps its previous value if all three
				// fail.
				ctx = ((Fragment)callback).getActivity();
			} catch (Exception e) {
				e.printStackTrace();
				try {
					ctx = ((android.app.Fragment)callback).getActivity();
				} catch (Exception e2) {
					e2.printStackTrace();
					try {
						ctx = (Context)callback;
					} catch (Exception e2gg) {
						e2gg.printStackTrace();
					}
				}
			}
		}
	}

	/**
	 * Adds the parameters as body parameters, collects them in rqueryString and
	 * appends the base parameter and the hash of the collected string.
	 * @param params the params to add to
	 * @param serialize all the parameters in the correct order
	 * @return the params with the body parameters added
	 */
	public RequestParams paramsParser(RequestParams params, LinkedHashMap<String, String> serialize) {
		// A null or empty map adds nothing, not even the base parameter or the hash.
		if(null != serialize){
			if(serialize.size()>0)
			{
				Iterator<String> it = serialize.keySet().iterator();

				while(it.hasNext())
				{
					String key = it.next();

					params.addBodyParameter(key, serialize.get(key));
					// Each entry adds key, separator, value and terminator in insertion order, so
					// the LinkedHashMap order fixes the hashed string. For entries a=1 and b=2 the
					// string becomes a, sep, 1, term, b, sep, 2, term, then the base key, sep and
					// base value.
					rqueryString += key + decodeString((short) 291, (byte) encodedBytes[92], (byte) (encodedBytes[92] - 3)) + serialize.get(key) + decodeString((short) encodedBytes[231], (byte) encodedBytes[231], (byte) (encodedBytes[148] + 1));
				}
				rqueryString += fs_base_param_key + decodeString((short) 291, (byte) encodedBytes[92], (byte) (encodedBytes[92] - 3)) + fs_base_param_value;
				params.addBodyParameter(fs_base_param_key, fs_base_param_value);
				// The hash is computed over the whole collected string, including the base pair
				// just appended.
				params.addBodyParameter(fs_base_hash_key, getHashKey(rqueryString));
			}
		}
		return params;
	}

	/**
	 * Builds rqueryString from the parameters.
	 * @param serialize all the parameters in the correct order
	 */
	public void paramsUrlParser(LinkedHashMap<String, String> serialize) {
		rqueryString = "";
		if(null != serialize){
			if(serialize.size()>0)
			{
				for(String name : serialize.keySet()){

					rqueryString += name  + decodeString((short) 291, (byte) encodedBytes[92], (byte) (encodedBytes[92] - 3)) + serialize.get(name) + decodeString((short) encodedBytes[231], (byte) encodedBytes[231], (byte) (encodedBytes[148] + 1));
				}
				// drop the trailing separator
				rqueryString = rqueryString.substring(0,rqueryString.length()-1);
			}
		}
	}

	/**
	 * Returns the hash suffix for the given url.
	 */
	public String toHashedURL(String url) {
		String pathUrl = url.substring(url.indexOf(decodeString((short) 260, (byte) -encodedBytes[177], (byte) (-encodedBytes[177] - 1))) + 1);
		pathUrl = pathUrl.toLowerCase(Locale.getDefault()).replaceAll(decodeString((short) encodedBytes[231], (byte) encodedBytes[231], (byte) (encodedBytes[148] + 1)), decodeString((short) 130, (byte) (encodedBytes[151] - 1), (byte) encodedBytes[10]));
		// Uses the same normalization as getHashKey, but prefixes a decoded string to the hash.
		return decodeString((short) -encodedBytes[213], (byte) encodedBytes[231], (byte) encodedBytes[10]) + DateFormatter.hash(pathUrl);
	}

	/* Encoded string table and its decoder */
	private static final byte[] encodedBytes = {7, -123, -27, -32, 32, -20, 18, 0, -3, -49, 43, -12, 0, 18, 13, 1, -10, 7, 24, -14, 0, 9, -8, -70, 83, -6, -80, 72, 4, -6, 10, -12, -9, 10, -4, 16, -22, -70, 82, -15, -3, 17, -4, -14, -70, 66, 11, -2, -1, -10, -3, 16, -12, 5, -2, -79, 83, -6, -80, 82, -15, 12, 3, -18, 12, 25, 19, 68, -7, 19, -61, 12, -11, 13, -4, -7, -6, 14, -1, -5, -4, -7, -3, 18, -12, 5, -2, -64, 70, -9, -11, -55, 50, 14, -8, -60, 71, -70, -7, 62, 8, -5, -2, 44, -1, -4, 2, -83, 34, 43, -2, 5, -16, 8, 5, -85, 51, 36, -10, -12, -70, 77, 0, 4, -85, 85, -22, 10, -4, -6, -68, 43, -12, 0, 32, -20, 16, -69, 32, -20, 18, 0, -3, -2, 3, 0, -44, 19, 46, -8, -61, 29, 25, 19, 0, -12, 8, -14, 14, -8, -60, 68, 0, -20, 16, -17, 18, -19, 7, 7, -70, 52, 11, -3, 43, -1, -5, -48, 49, 5, -12, -12, -16, 12, 17, -9, -3, 68, -7, 19, -61, 30, 7, -59, -2, 14, -1, -5, -4, -7, -3, 18, -12, 5, -2, -64, 70, -9, -11, -55, 50, 14, -8, -63, 62, 8, -5, -2, 14, -1, -5, -4, -7, -3, 18, -12, 5, -2, -64, 72, -76, 73, -1, -1, -75, 56, 8, 2, -6, -65, 71, -4, -7, -8, 8, -12, 11, -12, 0, -2, -42, 39, 4, -8, 16, 0, -15, 14, -56, 55, -2, -15, -58, 10, 14, -1, -5, -4, -7, -3, 18, -12, 5, -2, -64, 58, 8, -5, -2, 33, -1, 1, 10, 3, 43, -2, 5, -16, 8, 5, -72, 38, 36, -10, -12};
	private static int xorKey = 121;
	/**
	 * Static initializers run in textual order, so encodedBytes and xorKey must stay declared
	 * above these fields or decodeString would read a null table.
	 */
	public static String fs_base_param_key = decodeString((short) (xorKey | 6), (byte) encodedBytes[103], (byte) (encodedBytes[103]));
	public static String fs_base_param_value = decodeString((short) (encodedBytes[67] - 1), (byte) encodedBytes[77], (byte) (xorKey & 175));
	public static String fs_base_hash_key = decodeString((short) -encodedBytes[70], (byte) encodedBytes[117], (byte) (encodedBytes[117] | 9));

	/**
	 * Decodes a string of (48 - minus) characters: the first is (111 - rot), every following one
	 * is the previous one plus the next table byte (starting at off + 4) plus one.
	 */
	private static String decodeString(short off, byte rot, int minus)
	{
		byte[] encodedData = encodedBytes;
		int offset = off + 4;
		// minus must be at most 47; at 48 the first write already goes out of bounds. The table
		// must hold length - 1 bytes from off + 4 onward. For example, off=10, rot=10, minus=45
		// gives 3 characters: the first is 101, and the next two add the bytes at indices 14 and
		// 15, each plus one.
		int length = 48 - minus;
		int number = 111 - rot;
		byte[] bytes = new byte[length];
		int i = 0;
		while (true) {
			bytes[i] = (byte) number;
			if (i == length - 1) {
				break;
			}
			i += 1;
			number = number + encodedData[offset] + 1;
			offset += 1;
		}
		// The deprecated String(byte[], int) constructor with high byte 0 maps each byte to the
		// char with its low eight bits. intern() makes equal decoded strings share one instance.
		return new String(bytes, 0).intern();
	}
}
