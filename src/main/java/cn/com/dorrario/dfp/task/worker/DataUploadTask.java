/*
 * Runs feature collection through FeatureCollector. When collection yields values, it merges the
 * caller's params under a "custom_" prefix, drops empty values, encrypts the JSON with a fresh AES
 * key and IV, wraps that key with the configured public key and uploads the body. An empty result
 * or a failed encryption is reported through CallbackDispatcher instead of being uploaded.
 * StatsReporter marks the start and end of collection and the start of generation, and all of the
 * upload work runs inside the collector's callback.
 */
package cn.com.dorrario.dfp.task.worker;

import cn.com.dorrario.dfp.callback.ResultCallback;
import cn.com.dorrario.dfp.cache.FeatureCollector;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.ResultCode;
import cn.com.dorrario.dfp.common.report.CollectResult;
import cn.com.dorrario.dfp.common.report.StatsReporter;
import cn.com.dorrario.dfp.util.CryptoUtils;
import cn.com.dorrario.dfp.util.Logger;
import cn.com.dorrario.dfp.util.crypto.AesCipher;
import cn.com.dorrario.dfp.util.crypto.KeyCodec;
import cn.com.dorrario.dfp.util.crypto.RsaCipher;
import cn.com.dorrario.dfp.network.obj.CallbackDispatcher;
import cn.com.dorrario.dfp.network.request.DfpNetworkManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.util.encoders.Base64;
import org.json.JSONObject;

public class DataUploadTask extends Thread {
    public final Map<String, String> params;

    public DataUploadTask(Map<String, String> params) {
        this.params = params;
    }

    /**
     * Drops entries whose value is null, blank after trimming, or exactly "unknown" or "null", and
     * removes only the space characters from the values it keeps, so "Pixel 7" becomes "Pixel7".
     * Keys are not changed, and the result is a new HashMap.
     */
    private Map<String, String> filterParams(Map<String, String> data) {
        Logger.trace("customerGetDFP-----", "internalStr-----", " ");
        Map<String, String> newMap = new HashMap<>();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (entry.getValue() == null || entry.getValue().trim().equals("") ||
                    entry.getValue().equals("unknown") || entry.getValue().equals("null")) {
                // 剔除没采集到值得指纹
            } else {
                newMap.put(entry.getKey(), entry.getValue().replace(" ",""));
            }
        }
        return newMap;
    }

    @Override
    public void run() {
        super.run();
        StatsReporter.getInstance().markCollectStart();
        FeatureCollector.getInstance().start(new ResultCallback() {
            @Override
            public void onResult(CollectResult result) {
                StatsReporter.getInstance().markCollectEnd();
                ConcurrentHashMap<String, String> resultMap = result.getParams();
                if (resultMap == null || resultMap.size() == 0) {
                    // The detail is empty when no error was reported; otherwise it is the error's
                    // cause and message joined by ":".
                    CallbackDispatcher.getInstance().dispatchResult(ResultCode.COLLECT_DATA_NULL.withDetail(result.getError() == null ? "" : result.getError().getCause() + ":" + result.getError().getMessage()));
                } else {
                    // Caller params go straight into the collector's map, so a key "uid" becomes
                    // "custom_uid" and overwrites any collected entry with that name. These params
                    // are then filtered like every other entry.
                    if (params != null) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            resultMap.put("custom_" + entry.getKey(), entry.getValue());
                        }
                    }
                    Map<String, String> filterParams = filterParams(resultMap);
                    JSONObject objectData = new JSONObject(filterParams);
                    JSONObject body = new JSONObject();
                    try {
                        String aesKey = CryptoUtils.randomString(16);
                        String aesIv = CryptoUtils.randomString(16);
                        byte[] aesBody = AesCipher.encrypt(aesKey.getBytes(), aesIv.getBytes(), objectData.toString().getBytes());
                        body.put("inputItem", new String(Base64.encode(aesBody)));
                        body.put("bse", 3);
                        String pk = SdkConfig.getInstance().getPublicKey();
                        byte[] pubKeyData = RsaCipher.encrypt(KeyCodec.createPublicKey(pk.substring(2, 66), pk.substring(66), RsaCipher.CURVE, RsaCipher.DOMAIN), CryptoUtils.encodeKey(aesKey + aesIv).getBytes());
                        body.put("bsk", new String(Base64.encode(pubKeyData)));
                    } catch (Exception e) {
                        e.printStackTrace();
                        CallbackDispatcher.getInstance().dispatchResult(ResultCode.ENCRYPT_REQUEST_BODY_ERROR.withDetail(e.getMessage()));
                    }
                    // The body has exactly three keys only after inputItem, bse and bsk were all
                    // put. If encryption threw partway, fewer keys are present and the error has
                    // already been dispatched, so the upload is skipped.
                    if (body.length() == 3) {
                        StatsReporter.getInstance().markGenerateStart();
                        DfpNetworkManager.getInstance().uploadFingerprint(body.toString());
                    }
                }
            }
        });
    }
}
