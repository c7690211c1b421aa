// Stand-in for the device-fingerprint SDK's public-key cipher (not in the sources). The SDK's key is an SM2 point (it is set
// through FRMS.setSM2PublicKey), so this encrypts with SM2 on the sm2p256v1 curve through BouncyCastle.
package cn.com.dorrario.dfp.util.crypto;

import java.security.SecureRandom;

import org.bouncycastle.asn1.gm.GMNamedCurves;
import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.engines.SM2Engine;
import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithRandom;
import org.bouncycastle.math.ec.ECCurve;

public final class RsaCipher {
    private static final X9ECParameters SM2 = GMNamedCurves.getByName("sm2p256v1");
    public static final ECCurve CURVE = SM2.getCurve();
    public static final ECDomainParameters DOMAIN = new ECDomainParameters(SM2.getCurve(), SM2.getG(), SM2.getN());

    private RsaCipher() {
    }

    public static byte[] encrypt(ECPublicKeyParameters key, byte[] data) throws Exception {
        SM2Engine engine = new SM2Engine();
        engine.init(true, new ParametersWithRandom(key, new SecureRandom()));
        return engine.processBlock(data, 0, data.length);
    }
}
