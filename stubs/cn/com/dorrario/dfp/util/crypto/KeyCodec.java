// Stand-in for the device-fingerprint SDK's key decoder (not in the sources): an EC public key from the hex x and y of its point.
package cn.com.dorrario.dfp.util.crypto;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECCurve;

public final class KeyCodec {
    private KeyCodec() {
    }

    public static ECPublicKeyParameters createPublicKey(String xHex, String yHex, ECCurve curve, ECDomainParameters domain) {
        return new ECPublicKeyParameters(curve.createPoint(new BigInteger(xHex, 16), new BigInteger(yHex, 16)), domain);
    }
}
