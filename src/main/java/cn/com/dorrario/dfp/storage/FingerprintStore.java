/*
 * Persists and reads the SDK's values: the encrypted fingerprint record, cookie code, ccid,
 * config, permission, UUID and a JSON map of pre-collected elements. All access goes through
 * storageFor, which creates each backend once and keeps it in this singleton's fields. Values live
 * mainly in shared preferences. The cookie code can also be mirrored to external files, which
 * getUdid and getCacheSource read as a fallback.
 */
package cn.com.dorrario.dfp.storage;

import android.text.TextUtils;

import cn.com.dorrario.dfp.cache2.DfpValidator;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.StorageType;
import cn.com.dorrario.dfp.network.obj.DfpInfo;
import cn.com.dorrario.dfp.storage.impl.ExternalStorage;
import cn.com.dorrario.dfp.storage.impl.InternalStorage;
import cn.com.dorrario.dfp.storage.impl.PreferencesStorage;
import cn.com.dorrario.dfp.util.Encryptor;
import cn.com.dorrario.dfp.util.Logger;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 各种字段的存取逻辑统一管理类
 */
@NBSInstrumented
public class FingerprintStore {

	/**
	 * Names ending in _KEY are shared-preference entries; UTDID_FILE and CACHE_SOURCE_FILE are
	 * external file names.
	 */
	public final String FINGERPRINT_KEY = "FINGERPRINT";
	public final String CCID_KEY = "CCID";
	public final String COOKIE_CODE_KEY = "cookieCode";
	public final String UDID_KEY = "UDID";
	public final String CACHE_SOURCE_KEY = "CACHESOURCE";
	public final String UTDID_FILE = ".bsutdid";
	public final String CACHE_SOURCE_FILE = ".bscachesource";
	public final String UUID_KEY = "UUID";
	public final String CONFIG_KEY = "config";
	public final String PERMISSION_KEY = "PERMISSION";
	public final String PRE_COLLECT_KEY = "preCollectElements";

	/**
	 * Creates the backend for a type on first use and caches it in its field. Any type outside the
	 * three cases gets primaryStorage as is, which is null until an SP lookup has run.
	 */
	private Storage storageFor(StorageType type) {
		Storage storage = primaryStorage;

		switch (type) {
		case SP:
			if (primaryStorage == null) {
				primaryStorage = new PreferencesStorage();
			}
			storage = primaryStorage;
			break;

		case INTERNAL:
			if (internalStorage == null) {
				internalStorage = new InternalStorage();
			}
			storage = internalStorage;
			break;

		case EXTERNAL:
			if (externalStorage == null) {
				externalStorage = new ExternalStorage();
			}
			storage = externalStorage;
			break;

		default:
			break;
		}

		return storage;
	}

	private FingerprintStore() {}

	public static class StoreHolder {
		public static final FingerprintStore instance = new FingerprintStore();

		public static FingerprintStore getInstance() {
			return StoreHolder.instance;
		}
	}

	public Storage primaryStorage;
	public Storage internalStorage;
	public Storage externalStorage;

	public static FingerprintStore getInstance() {
		return StoreHolder.getInstance();
	}

	/**
	 * 保存服务端答复
	 *
	 * @param data 服务端答复数据
	 */
	public void saveResponse(DfpInfo data) {

		String dfp = data.getDfp();
		long expirationTime = data.getExpireTime();
		long timeStamp = System.currentTimeMillis();
		String cookieCode = data.getCookieCode();

		// Without a fingerprint nothing is written, so the earlier record stays. A negative
		// expiration below is only logged and is still saved.
		if (TextUtils.isEmpty(dfp)) {
			Logger.warn("response dfp is null");
			return;
		}
		if (expirationTime < 0) {
			Logger.warn("expiration time is wrong");
		}

		// 根据服务端返回的响应进行本地存储
		String fingerprint = dfp + "#" + expirationTime + "#" + cookieCode + "#"
						+ timeStamp + "#7.2.3";
		// The record joins five fields with '#'. For dfp "abc", expiration 3600, cookie code "xyz"
		// and current millis T, it is "abc#3600#xyz#T#7.2.3"; a null cookie code becomes the text
		// "null".
		String encryptFingerprint = Encryptor.getInstance().encrypt(
						fingerprint);
		storageFor(StorageType.SP).write(FINGERPRINT_KEY, encryptFingerprint);
		// The cookie code is kept twice: encrypted under COOKIE_CODE_KEY and in plain text under
		// CACHE_SOURCE_KEY. getCacheSource later compares the plain copy with what getUdid
		// resolves.
		if (cookieCode != null) {
			String encryptedCookieCode = Encryptor.getInstance().encrypt(
							cookieCode);
			storageFor(StorageType.SP).write(COOKIE_CODE_KEY,
							encryptedCookieCode);
			// cookie code 的来源
			storageFor(StorageType.SP)
							.write(CACHE_SOURCE_KEY, cookieCode);
			// Both copies are mirrored to external files only while bit 0x10000 of the value set
			// through setIgnoreCollectType is clear. With the bit set, only preferences are
			// written.
			if ((SdkConfig.getInstance().getTimestamp() & 0x10000L) != 0x10000L) {
				storageFor(StorageType.EXTERNAL).write(UTDID_FILE,
								encryptedCookieCode);
				storageFor(StorageType.EXTERNAL).write(CACHE_SOURCE_FILE,
								cookieCode);
			}
		}
	}

	/**
	 * 保存 ccid
	 *
	 * @param ccid ccid
	 */
	public void saveCcid(String ccid) {
		storageFor(StorageType.SP).write(CCID_KEY, Encryptor
						.getInstance().encrypt(ccid));
	}

	public JSONObject preCollectElementsCache;

	/**
	 * 缓存用于信息透传的数据
	 *
	 * @param collectElements 收集数据elements集合
	 */
	public void savePreCollectElements(JSONObject collectElements) {
		// A null argument is ignored, which keeps both the in-memory and stored copies.
		if (collectElements == null)
			return;
		preCollectElementsCache = collectElements;
		storageFor(StorageType.SP).write(PRE_COLLECT_KEY,
						!(collectElements instanceof JSONObject)
										? collectElements.toString()
										: NBSJSONObjectInstrumentation.toString(collectElements));
	}

	/**
	 * 获取 指纹
	 *
	 * @return fingerprint
	 */
	public String getFingerPrint() {
		// Returns the decrypted record when it passes the format check. Otherwise it returns the
		// raw stored text if that passes the check itself, and null if neither does.
		String cache = storageFor(StorageType.SP).read(FINGERPRINT_KEY);
		String decryptedCache = Encryptor.getInstance().decrypt(cache);
		if (!TextUtils.isEmpty(decryptedCache) && DfpValidator.isValidFormat(decryptedCache)){
			return decryptedCache;
		}
		return DfpValidator.isValidFormat(cache) ? cache : null;
	}

	/**
	 * 保存 配置信息
	 *
	 * @param data 配置信息
	 */
	public void saveConfig(String data){
		if(!TextUtils.isEmpty(data)){
			storageFor(StorageType.SP).write(CONFIG_KEY, data);
		}
	}

	/**
	 * 读取 ccid
	 *
	 * @return ccid
	 */
	public String getCcid() {
		String encrypted = storageFor(StorageType.SP).read(
						CCID_KEY);
		return Encryptor.getInstance().decrypt(encrypted);
	}
	/**
	 * 保存 permission
	 *
	 * @param permission permission
	 */
	public void savePermission(String permission){
		if(!TextUtils.isEmpty(permission)){
			storageFor(StorageType.SP).write(PERMISSION_KEY, permission);
		}
	}

	/**
	 * 读取 UDID
	 *
	 * @return udid
	 */
	public String getUdid() {
		// Lookup order is the UDID key, then the encrypted cookie code in preferences, then the
		// external mirror file. A fallback of exactly 32 characters is used as is; any other
		// non-empty value is decrypted. The result must pass the format check, or null is
		// returned.
		String udid = storageFor(StorageType.SP).read(
						UDID_KEY);
		if (TextUtils.isEmpty(udid)) {
			udid = storageFor(StorageType.SP).read(
							COOKIE_CODE_KEY);
			if (TextUtils.isEmpty(udid)) {
				udid = storageFor(StorageType.EXTERNAL).read(
								UTDID_FILE);
			}
			if (!TextUtils.isEmpty(udid) && udid.length() != 32) {
				udid = Encryptor.getInstance().decrypt(udid);
			}
		}

		return TextUtils.isEmpty(udid) ? null : (DfpValidator
						.isValidFormat(udid) ? udid : null);
	}

	/**
	 * 获取用于信息透传的数据
	 *
	 * @param key 键
	 * @return 结果
	 */
	public String getPreCollectElement(String key) {
		try {
			// The stored JSON is parsed only when no in-memory copy exists. If parsing fails, the
			// field stays null and the next call tries again.
			if (preCollectElementsCache == null) {
				String cache = storageFor(StorageType.SP).read(PRE_COLLECT_KEY);
				if (!TextUtils.isEmpty(cache)) {
					preCollectElementsCache = new JSONObject(cache);
				}
			}
			if (preCollectElementsCache != null) {
				// getString throws JSONException for a missing key, which is caught below, so an
				// absent key yields null.
				return preCollectElementsCache.getString(key);
			}
		} catch (JSONException e) {
			Logger.error(e.getMessage());
		}
		return null;
	}

	/**
	 * 获取 cache source
	 *
	 * @return cache source
	 */
	public String getCacheSource() {
		String cacheSource = storageFor(StorageType.SP).read(
						CACHE_SOURCE_KEY);
		if (TextUtils.isEmpty(cacheSource)) {
			cacheSource = storageFor(StorageType.EXTERNAL).read(
							CACHE_SOURCE_FILE);
		}
		if (TextUtils.isEmpty(cacheSource)) {
			return null;
		}
		// Returns "0" when the plain cache source equals the value getUdid resolves and "1" when
		// they differ. A source failing the format check gives null.
		if (DfpValidator.isValidFormat(cacheSource)) {
			String udid = getUdid();
			return !TextUtils.isEmpty(udid) && udid.equals(cacheSource) ? "0" : "1";
		}
		return null;
	}
	/**
	 * 读取 config
	 *
	 * @return config
	 */
	public String getConfig(){
		return storageFor(StorageType.SP).read(CONFIG_KEY);
	}
	/**
	 * 读取 permission
	 *
	 * @return permission
	 */
	public String getPermission(){
		return storageFor(StorageType.SP).read(PERMISSION_KEY);
	}
	/**
	 * 获取 UUID
	 *
	 * @return UUID
	 */
	public String getOrCreateUuid() {
		// The UUID is generated once and persisted; after clearAll removes UUID_KEY, the next call
		// creates a new one.
		String uuid = storageFor(StorageType.SP).read(UUID_KEY);
		if (TextUtils.isEmpty(uuid)) {
			String newUuid = UUID.randomUUID().toString();
			storageFor(StorageType.SP).write(UUID_KEY, newUuid);
			uuid = newUuid;
		}
		return uuid;
	}

	/**
	 * 清理所有数据
	 */
	public void clearAll() {
		// Each SP delete removes only its own key, so the keys not listed here, such as the cookie
		// code, are kept.
		storageFor(StorageType.SP).delete(FINGERPRINT_KEY);
		storageFor(StorageType.SP).delete(CACHE_SOURCE_KEY);
		storageFor(StorageType.EXTERNAL).delete(UTDID_FILE);
		storageFor(StorageType.EXTERNAL).delete(CACHE_SOURCE_FILE);
		storageFor(StorageType.SP).delete(PERMISSION_KEY);
		storageFor(StorageType.SP).delete(CONFIG_KEY);
		storageFor(StorageType.SP).delete(PRE_COLLECT_KEY);
		storageFor(StorageType.SP).delete(UUID_KEY);
		storageFor(StorageType.SP).delete(CCID_KEY);
	}
}
