package cn.com.dorrario.dfp;

import android.content.Context;

import cn.com.dorrario.dfp.cache2.DfpCache;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.network.obj.DFPCallback;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.task.TaskManager;

import java.util.Map;

/**
 * Android DFP agent
 */
public class FRMS {

	/**
	 * FRMS instance
	 *
	 * @return FRMS
	 */
	public static FRMS instance() {
		// The holder's static field is built once when its class loads, so every caller shares one
		// agent.
		return InstanceHolder.getInstance();
	}

	/**
	 * get fingerprint
	 *
	 * @param timeout timeout
	 * @param callback DFPCallback
	 */
	public void getFingerPrint(int timeout, DFPCallback callback) {
		// Same as the four-argument form with no external elements and no forced collection.
		getFingerPrintWithElements(timeout, null, callback, false);
	}

	/**
	 * get fingerprint
	 *
	 * @param timeout timeout
	 * @param dfpCallback callback
	 * @param forcedToCollectElements forced to collect elements
	 */
	public void getFingerPrint(int timeout, DFPCallback dfpCallback, boolean forcedToCollectElements){
		getFingerPrintWithElements(timeout, null, dfpCallback, forcedToCollectElements);
	}

	/**
	 * get fingerprint with elements
	 *
	 * @param timeout timeout
	 * @param elements external elements
	 * @param callback DFPCallback
	 */
	public void getFingerPrintWithElements(int timeout, Map<String, String> elements, DFPCallback callback) {
		getFingerPrintWithElements(timeout, elements, callback, false);
	}

	/**
	 * get fingerprint with elements
	 *
	 * @param timeout timeout
	 * @param elements external elements
	 * @param callback callback
	 * @param forcedToCollectElements forced to collect elements
	 */
	public void getFingerPrintWithElements(int timeout, Map<String, String> elements, DFPCallback callback, boolean forcedToCollectElements){
		// Every overload ends here, so the cache decides between a stored and a fresh fingerprint.
		DfpCache.getInstance().requestDfp(timeout, elements, callback, forcedToCollectElements);
	}

	/**
	 * Get device fingerprint from the cache
	 * @return local cache fingerprint
	 */
	public String getLocalFingerPrint(){
		return DfpCache.getInstance().getValidCache();
	}

	/**
	 * Release opened resources
	 */
	public void release(){
		// Background tasks stop first. Stored data is wiped only while the flag set by setDebug is
		// on.
		TaskManager.getInstance().shutdown();
		if (SdkConfig.getInstance().isEnabled()){
			FingerprintStore.getInstance().clearAll();
		}
	}

	/*** Information of SDK configuration: start ***/

	/**
	 * set the application id
	 *
	 * @param appId application id
	 * @return FRMS
	 */
	public FRMS setAppID(String appId) {
		// Each setter only records a value in the shared config and returns this, so calls can be
		// chained before startup.
		SdkConfig.getInstance().setCcAppId(appId);
		return this;
	}

	/**
	 * set  configuration server's url
	 *
	 * @param configUrl  configuration server's url
	 * @return FRMS
	 */
	public FRMS setConfigUrl(String configUrl){
		SdkConfig.getInstance().setSdkConfigUrl(configUrl);
		return this;
	}

	/**
	 * set SM2 public key
	 *
	 * @param key SM2 public key
	 * @return FRMS
	 */
	public FRMS setSM2PublicKey(String key) {
		SdkConfig.getInstance().setPublicKey(key);
		return this;
	}

	/**
	 * set customer id
	 *
	 * @param id customer id
	 * @return FRMS
	 */
	public FRMS setCustID(String id) {
		SdkConfig.getInstance().setCustId(id);
		return this;
	}

	/**
	 * set base url
	 *
	 * @param url base url
	 * @return FRMS
	 */
	public FRMS setURL(String url) {
		SdkConfig.getInstance().setBaseUrl(url);
		return this;
	}

	/**
	 * 设置忽略的采集类型
	 * @param timestamp 忽略的采集类型标志
	 * @return FRMS
	 */
	public FRMS setIgnoreCollectType(long timestamp){
		// The flags go into the config's timestamp field. FingerprintStore reads bit 0x10000 from
		// it to skip the external-storage copies.
		SdkConfig.getInstance().setTimestamp(timestamp);
		return this;
	}

	/**
	 * is enable debug model
	 *
	 * @param isDebug is debug
	 * @return FRMS
	 */
	public FRMS setDebug(boolean isDebug) {
		SdkConfig.getInstance().setEnabled(isDebug);
		return this;
	}

	/**
	 * set wait config
	 *
	 * @param maxWaitingTime  max waiting time
	 * @param paused     is paused
	 * @return FRMS
	 */
	public FRMS setWaitConfig(long maxWaitingTime, boolean paused) {
		// maxWaitingTime is passed to setExpirationMinutes unchanged; no unit conversion happens
		// here.
		SdkConfig.getInstance().setExpirationMinutes(maxWaitingTime)
						.setPaused(paused);
		return this;
	}

	/**
	 * set generate url
	 *
	 * @param url generate url
	 * @return FRMS
	 */
	public FRMS setGenerateUrl(String url) {
		SdkConfig.getInstance().setGenerateUrl(url);
		return this;
	}

	/**
	 * set signature url
	 *
	 * @param url signature url
	 * @return FRMS
	 */
	public FRMS setSignatureUrl(String url) {
		SdkConfig.getInstance().setSignUrl(url);
		return this;
	}

	/**
	 * set device data upload's url
	 *
	 * @param url device data upload's url
	 * @return FRMS
	 */
	public FRMS setUploadUrl(String url) {
		SdkConfig.getInstance().setCollectionsUrl(url);
		return this;
	}
	/*** End ***/

	/**
	 * set context and start up
	 *
	 * @param context  android context
	 */
	public FRMS startup(Context context){
		// The context must be set before initConfig: every storage reads it from SdkConfig and
		// returns null or does nothing while it is absent.
		SdkConfig.getInstance().setContext(context);
		DfpCache.getInstance().initConfig();
		return this;
	}

	/**
	 * SDK singleton design mode
	 */
	public static class InstanceHolder {

		/**
		 * Class-initialisation locking makes this creation thread-safe without explicit
		 * synchronisation.
		 */
		public final static FRMS instance = new FRMS();

		public static FRMS getInstance() {
			return InstanceHolder.instance;
		}
	}
}
