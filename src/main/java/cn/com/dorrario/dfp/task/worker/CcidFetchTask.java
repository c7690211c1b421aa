/*
 * Requests a ccid. It builds a JSON body holding the ccAppID and a timestamp, encrypts it with a
 * fresh random AES key and IV, encrypts that key and IV with the configured public key, and posts
 * both parts. On a 200 response, the decrypted payload supplies the signature fields for
 * ZxManager.getSAID, and the success callback stores the returned value, with a "#" and the
 * current millis appended, in FingerprintStore and FeatureCollector. Each outcome that the code
 * handles ends in reportCcid, which closes the error timing, sets reportEnabled back to true and
 * queues a CCID stats post.
 */
package cn.com.dorrario.dfp.task.worker;

import cn.com.dorrario.dfp.cache.FeatureCollector;
import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.common.dict.StatLogType;
import cn.com.dorrario.dfp.common.report.DfpConstants;
import cn.com.dorrario.dfp.common.report.StatsReporter;
import cn.com.dorrario.dfp.util.CryptoUtils;
import cn.com.dorrario.dfp.util.Logger;
import cn.com.dorrario.dfp.util.crypto.AesCipher;
import cn.com.dorrario.dfp.util.crypto.KeyCodec;
import cn.com.dorrario.dfp.util.crypto.RsaCipher;
import cn.com.dorrario.dfp.network.request.DfpNetworkManager;
import cn.com.dorrario.dfp.storage.FingerprintStore;
import cn.com.dorrario.dfp.task.TaskManager;
import cn.com.dorrario.dfp.zxauth.AuthCallback;
import cn.com.dorrario.dfp.zxauth.ZxManager;

import org.bouncycastle.util.encoders.Base64;
import org.json.JSONObject;

public class CcidFetchTask extends Thread {
    /**
     * code is 0 with a null message on success and 1 for a non-200 response or an exception; other
     * codes are passed through from AuthCallback.onFailed. reportEnabled is set to true before
     * posting, so requestCcid will accept a new request.
     */
    public void reportCcid(int code, String message) {
        StatsReporter.getInstance().markErrorEnd();
        String report = StatsReporter.getInstance().buildErrorReport(code, message);
        DfpConstants.reportEnabled = true;
        TaskManager.getInstance().postStats(report, StatLogType.CCID);
    }

    @Override
    public void run() {
        super.run();
        // This is cleared for the length of the request so that TaskManager.requestCcid does not
        // queue another one. The failure paths and the success callback set it back through
        // reportCcid.
        DfpConstants.reportEnabled = false;
        StatsReporter.getInstance().markErrorStart();
        StatsReporter.getInstance().markSignatureStart();
        try {
            JSONObject ccidKeyReq = new JSONObject();
            JSONObject body = new JSONObject();
            body.put("ccAppID", SdkConfig.getInstance().getCcAppId());
            body.put("timestamp", System.currentTimeMillis());
            // The same 16-character key and IV are used again to decrypt the response, so both
            // must stay available until the 200 branch runs.
            String aesKey = CryptoUtils.randomString(16);
            String aesIv = CryptoUtils.randomString(16);
            byte[] aesBody = AesCipher.encrypt(aesKey.getBytes(), aesIv.getBytes(), body.toString().getBytes());
            String pk = SdkConfig.getInstance().getPublicKey();
            // The key string is cut at fixed offsets into two parts, which are passed with the
            // cipher's curve and domain to build the public key. The text encrypted under that key
            // is the key and IV joined together and passed through CryptoUtils.encodeKey.
            byte[] pubKeyData = RsaCipher.encrypt(KeyCodec.createPublicKey(pk.substring(2, 66), pk.substring(66), RsaCipher.CURVE, RsaCipher.DOMAIN), CryptoUtils.encodeKey(aesKey + aesIv).getBytes());
            ccidKeyReq.put("data", new String(Base64.encode(aesBody)));
            ccidKeyReq.put("bsk", new String(Base64.encode(pubKeyData)));
            // This call blocks the pool thread. A reply that is not JSON makes the JSONObject
            // constructor throw, and the catch block reports it with code 1.
            String result = DfpNetworkManager.getInstance().requestBody(ccidKeyReq.toString());
            JSONObject response = new JSONObject(result);
            // A missing "code" field throws JSONException, which also ends in the catch block.
            if (response.getInt("code") == 200) {
                String jsonBody = new String(AesCipher.decrypt(aesKey.getBytes(), aesIv.getBytes(), Base64.decode(response.getString("data"))));
                StatsReporter.getInstance().markSignatureEnd();
                JSONObject jsonObject = new JSONObject(jsonBody);
                // getString throws if any of the six fields is missing, which ends in the catch
                // block with code 1. The result arrives only through the callback.
                ZxManager.getSAID(jsonObject.getString("partnerID"),
                        jsonObject.getString("accessKeyID"),
                        jsonObject.getString("signatureMethod"),
                        jsonObject.getString("signatureNonce"),
                        jsonObject.getString("timestamp"),
                        jsonObject.getString("signature"), new AuthCallback() {
                            @Override
                            public void onFailed(int code, String message) {
                                Logger.error("get ccid failed:" + code + ":" + message);
                                reportCcid(code, message);
                            }

                            @Override
                            public void onSuccess(String data) {
                                Logger.info("get ccid success:" + data);
                                DfpConstants.reportEnabled = true;
                                // The value stored is data + "#" + the current millis, so it
                                // records when the ccid was obtained.
                                String ccod = data + "#" + System.currentTimeMillis();
                                FingerprintStore.getInstance().saveCcid(ccod);
                                FeatureCollector.getInstance().updateCcid(ccod);
                                reportCcid(0, null);
                            }
                        });
            } else {
                Logger.error("signature response error:" + result);
                reportCcid(1, "获取签名失败");
            }
        } catch (Exception e) {
            // e.getMessage() may be null, and in that case it is passed on as null.
            reportCcid(1, e.getMessage());
            e.printStackTrace();
        }
    }
}
