package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Makes the numeric one-time PIN of the card QR code: HOTP (RFC 4226) dynamic truncation of the signed
 * counter state, with the given number of digits; with a challenge, the challenge is signed after the
 * state.
 */
public class PinGenerator {
    private static final int[] DIGITS_POWER = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    /** Signs bytes with the account's secret key. */
    public interface Signer {
        byte[] sign(byte[] data) throws GeneralSecurityException;
    }

    private final Signer signer;
    private final int codeLength;

    public PinGenerator(Signer signer, int codeLength) {
        this.signer = signer;
        this.codeLength = codeLength;
    }

    public String generate(long state) throws GeneralSecurityException {
        byte[] value = ByteBuffer.allocate(8).putLong(state).array();
        return truncate(signer.sign(value));
    }

    public String generate(long state, byte[] challenge) throws GeneralSecurityException {
        if (challenge == null) {
            return generate(state);
        }
        byte[] value = ByteBuffer.allocate(8 + challenge.length).putLong(state).put(challenge).array();
        return truncate(signer.sign(value));
    }

    private String truncate(byte[] hash) {
        int offset = hash[hash.length - 1] & 0xF;
        int truncated = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
                | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
        int code = truncated % DIGITS_POWER[codeLength];
        String result = Integer.toString(code);
        while (result.length() < codeLength) {
            result = "0" + result;
        }
        return result;
    }
}
