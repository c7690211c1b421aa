/*
 * Builds an xUtils HttpUtils client whose HTTPS connections trust only a BKS keystore bundled as
 * an app asset, chosen from the target hostname. newInstance either returns a plain HttpUtils when
 * the build configuration's bypass flag is set, or runs the private constructor. That constructor
 * validates its inputs, keeps the application context, maps the hostname to a CertificateType, and
 * loads the primary or backup keystore into a strict-hostname SSLSocketFactory. Every failure
 * surfaces as StarbucksPinnedHttpUtilsException. Keystore type, keystore password, hostname
 * fragments and error messages are all built at run time by decodeString from one shared byte
 * table.
 */
package com.cyvaria.api.net;

import android.content.Context;
import android.content.res.AssetManager;

import com.cyvaria.api.config.ApiEnvironment;
import com.cyvaria.api.config.StarbucksApiBuildConfiguration;
import com.lidroid.xutils.HttpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import org.apache.http.conn.ssl.SSLSocketFactory;

import unnamed.CardValidator;

public class StarbucksPinnedHttpUtils extends HttpUtils {
	/**
	 * Checked exception covering every setup failure: bad input, an unknown hostname or any
	 * keystore or SSL error.
	 */
	public static class StarbucksPinnedHttpUtilsException extends Exception {
		private static final long serialVersionUID = 1L;

		public StarbucksPinnedHttpUtilsException(final String detailMessage) {
			super(detailMessage);
		}

		public StarbucksPinnedHttpUtilsException(final Throwable throwable) {
			super(throwable);
		}

		public StarbucksPinnedHttpUtilsException(final String detailMessage, final Throwable throwable) {
			super(detailMessage, throwable);
		}
	}

	private static final String KS_ACCESS = "KEYSTORE_PASSWORD_PLACEHOLDER";
	private static final String KS_TYPE = "BKS";

	private static final String MKS_OPENAPI = "openapi_2.bks";
	private static final String MKS_OPENAPI_PROD = "openapi_prod.bks";
	private static final String MKS_INTERMEDIATE_OPENAPI = "intermediate_sha256_openapi.bks";
	private static final String MKS_CONNECT = "connect.bks";
	private static final String MKS_VERISIGN = "verisign.bks";
	private static final String MKS_CHINA_API = "api.bks";
	private static final String MKS_CHINA_REWARDS = "rewards.bks";
	private static final String MKS_CHINA_NEW_API = "msrnewapi_san.bks";
	private static final String MKS_CHINA_PROD_NEW_API = "prod_msrnewapi_san.bks";
	private static final String TYPE_STARBUCKS_OPENAPI = "openapi.coffee-company.example";
	private static final String TYPE_STARBUCKS_CHINA_API = "api.cn.coffee-company.example";
	private static final String TYPE_STARBUCKS_CHINA_REWARDS = "rewards.cn.coffee-company.example";
	private static final String TYPE_STARBUCKS_CHINA_NEW_API = "achievement-api-";
	private static final String TYPE_STARBUCKS_CHINA_PROD_NEW_API = "achievement.cn.coffee-company.example";

	private enum CertificateType {
		STARBUCKS_OPEN_API,
		STARBUCKS_OPEN_API_PROD,
		CONNECT,
		VERISIGN,
		STARBUCKS_CHINA_API,
		STARBUCKS_CHINA_NEW_API,
		STARBUCKS_CHINA_PROD_NEW_API,
		STARBUCKS_CHINA_REWARDS;
	}

	/**
	 * Read once when the class loads; when true, newInstance returns a plain client and
	 * configureCertificatePinning returns before touching any keystore.
	 */
	private static final boolean BYPASS_CERTIFICATE_PINNING = StarbucksApiBuildConfiguration.bypassCertifcatePinning();

	/**
	 * Set in the context-taking constructor and read by getCertificate and getBackupCertificate to
	 * open assets.
	 */
	private Context appContext = null;

	private StarbucksPinnedHttpUtils() {
	}

	private StarbucksPinnedHttpUtils(final int defaultExpiry, final InputStream sslTrustStore) {
	}

	/**
	 * Order matters: validate runs before getApplicationContext so a null context raises the
	 * package exception rather than a NullPointerException, and the certificate type must be known
	 * before pinning is configured.
	 */
	private StarbucksPinnedHttpUtils(final Context context,
			final int defaultExpiry,
			final String hostname,
			final boolean useBackup) throws StarbucksPinnedHttpUtilsException {
		super(defaultExpiry);

		validate(context, hostname);

		appContext = context.getApplicationContext();

		final CertificateType certificateType = getCertificateType(hostname);

		configureCertificatePinning(certificateType, useBackup);
	}

	private void configureCertificatePinning(final CertificateType certificateType, final boolean useBackup) throws StarbucksPinnedHttpUtilsException {
		if (BYPASS_CERTIFICATE_PINNING) {
			return;
		}

		final KeyStore keyStore;
		try {
			// The keystore type string comes from decodeString and is not written out as a
			// literal.
			keyStore = KeyStore.getInstance(decodeString((byte) encodedStrings[96], (short) (encodedStrings[96] | 0xd9), (byte) encodedStrings[96]));

			// useBackup only changes which asset stream is loaded; both branches use the same
			// decoded password.
			if (useBackup) {
				keyStore.load(getBackupCertificate(certificateType), decodeString(49, (short) encodedStrings[18], (byte) encodedStrings[36]).toCharArray());
			} else {
				keyStore.load(getCertificate(certificateType), decodeString(49, (short) encodedStrings[18], (byte) encodedStrings[36]).toCharArray());
			}

			// The loaded keystore serves as the trust store, so servers are accepted only if their
			// chain leads to a certificate inside it; the strict verifier then also requires the
			// certificate name to match the requested host.
			final SSLSocketFactory sslSocketFactory = new SSLSocketFactory(keyStore);
			sslSocketFactory.setHostnameVerifier(SSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

			// Installs the factory on the inherited HttpUtils, so every request made through this
			// instance uses it.
			super.configSSLSocketFactory(sslSocketFactory);
		} catch (final KeyStoreException e) {
			// All six checked exceptions map to the same decoded message, and the original cause
			// is not attached.
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[0], (short) 180, (byte) (keyValue & 0x37)));
		} catch (final NoSuchAlgorithmException e) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[0], (short) 180, (byte) (keyValue & 0x37)));
		} catch (final CertificateException e) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[0], (short) 180, (byte) (keyValue & 0x37)));
		} catch (final IOException e) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[0], (short) 180, (byte) (keyValue & 0x37)));
		} catch (final KeyManagementException e) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[0], (short) 180, (byte) (keyValue & 0x37)));
		} catch (final UnrecoverableKeyException e) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[0], (short) 180, (byte) (keyValue & 0x37)));
		}
	}

	/**
	 * Only STARBUCKS_OPEN_API has a dedicated backup (the intermediate keystore); every other type
	 * falls through to the verisign asset. On IOException the result is null, and KeyStore.load
	 * treats a null stream as a request for an empty keystore.
	 */
	private InputStream getBackupCertificate(final CertificateType certificateType) {
		InputStream inputStream = null;
		final AssetManager assetManager = appContext.getAssets();

		try {
			switch (certificateType) {
			case STARBUCKS_OPEN_API:
				inputStream = assetManager.open(MKS_INTERMEDIATE_OPENAPI);
				break;

			case STARBUCKS_OPEN_API_PROD:
			case CONNECT:
			case STARBUCKS_CHINA_API:
			case STARBUCKS_CHINA_NEW_API:
			case STARBUCKS_CHINA_PROD_NEW_API:
			case STARBUCKS_CHINA_REWARDS:
			case VERISIGN: 
			default:
				inputStream = assetManager.open(MKS_VERISIGN);
				break;
			}
		} catch (final IOException e) {
			// A missing asset yields a null stream.
		}

		return inputStream;
	}

	/**
	 * Opens the primary keystore asset named by getCertificateFilename, returning null when the
	 * asset cannot be opened.
	 */
	private InputStream getCertificate(final CertificateType certificateType) {
		final String certificateFile = getCertificateFilename(certificateType);
		InputStream inputStream = null;
		final AssetManager assetManager = appContext.getAssets();

		try {
			inputStream = assetManager.open(certificateFile);
		} catch (final IOException e) {
			// A missing asset yields a null stream.
		}

		return inputStream;
	}

	/**
	 * Pure mapping from type to asset name; types without a dedicated file share the verisign
	 * keystore.
	 */
	private String getCertificateFilename(final CertificateType certificateType) {
		String certificateFile;

		switch (certificateType) {
		case STARBUCKS_OPEN_API:
			certificateFile = MKS_OPENAPI;
			break;

		case STARBUCKS_OPEN_API_PROD:
			certificateFile = MKS_OPENAPI_PROD;
			break;

		case STARBUCKS_CHINA_API:
			certificateFile = MKS_CHINA_API;
			break;

		case STARBUCKS_CHINA_REWARDS:
			certificateFile = MKS_CHINA_REWARDS;
			break;

		case STARBUCKS_CHINA_NEW_API:
			certificateFile = MKS_CHINA_NEW_API;
			break;

		case STARBUCKS_CHINA_PROD_NEW_API:
			certificateFile = MKS_CHINA_PROD_NEW_API;
			break;

		case CONNECT:
		case VERISIGN:
		default:
			certificateFile = MKS_VERISIGN;
			break;
		}

		return certificateFile;
	}

	/**
	 * Tests decoded fragments against the hostname with contains, in a fixed order, and the first
	 * match wins. A hostname containing two fragments therefore gets the earlier type. The first
	 * fragment also depends on the environment: under STAGING it yields STARBUCKS_OPEN_API
	 * (openapi_2.bks, intermediate backup), and otherwise STARBUCKS_OPEN_API_PROD
	 * (openapi_prod.bks, verisign backup). A hostname that matches nothing throws.
	 */
	private CertificateType getCertificateType(final String hostname) throws StarbucksPinnedHttpUtilsException {
		CertificateType certificateType;

		if (hostname.contains(decodeString((byte) (encodedStrings[47] + 1), (short) (keyValue & 0x3dc), (byte) (encodedStrings[49] - 1)))) {
			if (StarbucksApiBuildConfiguration.getApiEnvironment() == ApiEnvironment.STAGING) {
				certificateType = CertificateType.STARBUCKS_OPEN_API;
			} else {
				certificateType = CertificateType.STARBUCKS_OPEN_API_PROD;
			}
		} else if (hostname.contains(decodeString(31, (short) (keyValue + 2), (byte) encodedStrings[15]))) {
			certificateType = CertificateType.STARBUCKS_CHINA_API;
		} else if (hostname.contains(decodeString(31, (short) 215, (byte) encodedStrings[21]))) {
			certificateType = CertificateType.STARBUCKS_CHINA_NEW_API;
		} else if (hostname.contains(decodeString(31, (short) 36, (byte) encodedStrings[42]))) {
			certificateType = CertificateType.STARBUCKS_CHINA_PROD_NEW_API;
		} else if (hostname.contains(decodeString(48, (short) encodedStrings[96], (byte) -encodedStrings[20]))) {
			certificateType = CertificateType.STARBUCKS_CHINA_REWARDS;
		} else {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[69], (short) 144, (byte) 30));
		}

		return certificateType;
	}

	/**
	 * Declared as HttpUtils so the bypass path can return the plain library client. On that path
	 * context and hostname are neither checked nor used; only defaultExpiry is passed on.
	 */
	public static HttpUtils newInstance(final Context context, final int defaultExpiry, final String hostname, final boolean useBackup) throws StarbucksPinnedHttpUtilsException {
		HttpUtils httpUtils;

		if (BYPASS_CERTIFICATE_PINNING) {
			httpUtils = new HttpUtils(defaultExpiry);
		} else {
			httpUtils = new StarbucksPinnedHttpUtils(context, defaultExpiry, hostname, useBackup);
		}

		return httpUtils;
	}

	/**
	 * Rejects a null context and any hostname that CardValidator.isBlank flags, each with its own
	 * decoded message.
	 */
	private void validate(final Context context, final String hostname) throws StarbucksPinnedHttpUtilsException {
		if (context == null) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[69], (short) 112, (byte) encodedStrings[71]));
		}
		if (CardValidator.isBlank(hostname)) {
			throw new StarbucksPinnedHttpUtilsException(decodeString((byte) encodedStrings[69], (short) (encodedStrings[69] | 0x138), (byte) -encodedStrings[11]));
		}
	}

	/**
	 * Source table for decodeString: each call reads a consecutive run starting at index 317 minus
	 * its keyStartIndex argument.
	 */
	private static final byte[] encodedStrings = { 3, -54, -66, -99, -32, -15, -2, -3, -1, -8, 82, -75, -7, -7, -3, 17, -15, -8,
            9, 6, -21, 13, 67, -53, -35, 17, -19, 14, -21, 16, -10, -10, 33, -27, -7, -2, 7, -1, 26, -46,
            -2, 2, 25, -33, 9, -5, -9, 44, -53, 19, -4, -13, -6, 9, -8, -1, 64, 10, -80, -9, 7, -2, 59,
            -56, -10, -5, -11, 87, -87, 1, 4, 74, -85, -4, 3, -2, 2, 1, 2, -1, 52, -17, 5, 57, -71, -3,
            17, -19, 14, -21, 16, -10, -10, 67, -55, -14, 0, 61, -55, -13, -11, -10, -4, -7, -3, 2, -19,
            15, -10, 6, -11, -8, 69, -54, -17, 5, 58, -3, 9, -11, 11, -17, 5, 57, -71, -3, 17, -19, 14,
            -21, 16, -10, -10, 67, -55, -14, 0, -47, -2, 1, -5, 80, -69, -14, -1, 6, -5, 0, -16, 1, 7, -7,
            5, 69, -69, -4, -15, -4, 9, 1, -5, 4, 0, -21, 13, 67, -82, 5, -7, -2, 3, -7, 5, -32, -15, -2,
            -3, -7, 82, -70, -3, -17, 13, -15, 3, 2, -7, 7, 67, -69, -4, -15, -4, 9, 1, -5, 4, 0, -21,
            13, 67, -86, -7, 7, 9, -32, -15, -2, -3, -1, -8, 82, -75, -7, -7, -3, 17, -15, -8, 9, 6, -21,
            13, 67, -53, -35, 17, -19, 14, -21, 16, -10, -10, 33, -27, -7, -2, 7, -1, 26, -46, -2, 2, 25,
            -33, 9, -5, -9, 44, -53, 19, -4, -13, -6, 9, -8, -1, 64, 10, -80, -9, 7, -2, 74, -69, -14,
            -1, -8, 13, -21, 2, 82, -85, -4, 3, -2, 2, 1, 2, -1, 52, -4, -7, -3, 2, -19, 15, -10, 6, -11,
            -8, 68, -71, -3, 17, -19, 14, -21, 16, -10, -10, 67, -55, -14, 0, 61, -55, -13, -3, 17, -19,
            63, -51, -21, 16, -10, -10, 11, -20, 20, -19, 12, -17, 67, -71, -3, 17, -19, 14, -21, 16, -10,
            -10, 67, -55, -14, 0, 61, -55, -13 };

	/**
	 * Mixed into several decodeString arguments through masks and offsets instead of being used
	 * directly.
	 */
	private static int keyValue = 234;

	// Decodes an obfuscated string from encodedStrings.
	private static String decodeString (int unusedFlag, short keyStartIndex, byte startIndex) {
		// Despite its name, the first parameter sets the first output byte: its value plus 66.
		int decodeIndex = unusedFlag + 66;
		// Output length is startIndex + 3 bytes, so startIndex must be at least -2 for the array
		// to be valid.
		int arrayIndex = startIndex + 3;
		byte []tmparray;
		try {
			tmparray = encodedStrings;
		}
		catch (Exception e) {
			throw e;
		}

		// Table offset for the second and later characters; the call needs 317 - keyStartIndex
		// plus the length minus one to stay inside the table, or an ArrayIndexOutOfBoundsException
		// follows.
		int keyPosition = 317 - keyStartIndex;
		byte []rval = new byte[arrayIndex];
		int stringIndex = arrayIndex - 1;

		if (tmparray == null) {
			keyPosition ++;
			decodeIndex = stringIndex + -decodeIndex - 2;
		}

		int index = 0;
		while (true) {
			// Each byte is stored before the end check, so exactly arrayIndex bytes are written
			// while only arrayIndex - 1 table bytes are read.
			rval[index] = (byte) decodeIndex;
			if (index++ == stringIndex) {
				// The hibyte String constructor with 0 maps each byte to a char in the range 0 to
				// 255 (for example -3 becomes 253), and intern makes repeated calls share one
				// instance.
				return new String(rval, 0).intern();
			}

			byte x2 = tmparray[keyPosition++];
			// Each character is derived from the previous one: with a previous value of 100 and a
			// table byte of -5, the next is 100 + 5 - 2 = 103, cut to a byte when it is stored.
			decodeIndex = decodeIndex + -x2 - 2;
		}
	}
}
