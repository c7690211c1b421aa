/*
 * Builds a device identifier by joining many Android Build fields with the value from
 * DeviceInfo2.INSTANCE.getDeviceUuid(null), hashing that string with MD5, and returning the
 * 16-byte digest as uppercase hex.
 */
package app.ecommerce.util2;

import android.content.Context;
import android.os.Build;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.util3.DeviceInfo2;

public class DeviceIdHelper {
	public static String computeDeviceId(Context context) {
		// Field order is part of the result: reordering, adding or removing any appended value
		// changes the hash and so every identifier produced.
		StringBuilder sb = new StringBuilder();
		sb.append(Build.ID);
		sb.append(Build.DISPLAY);
		sb.append(Build.PRODUCT);
		sb.append(Build.DEVICE);
		sb.append(Build.BOARD);
		sb.append(Build.CPU_ABI);
		sb.append(Build.MANUFACTURER);
		sb.append(Build.BRAND);
		sb.append(Build.MODEL);
		sb.append(Build.BOOTLOADER);
		sb.append(Build.HARDWARE);
		sb.append(Build.TYPE);
		sb.append(Build.TAGS);
		sb.append(Build.FINGERPRINT);
		sb.append(Build.HOST);
		sb.append(Build.USER);

		DeviceInfo2 deviceInfo = DeviceInfo2.INSTANCE;
		sb.append(deviceInfo.getDeviceUuid(null));

		String info = sb.toString();
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		messageDigest.update(info.getBytes(), 0, info.length());
		byte[] messageDigestMD5 = messageDigest.digest();

		StringBuffer stringBuffer = new StringBuffer();
		for (byte bytes : messageDigestMD5) {
			int v = bytes & 0xFF;
			// Pads values below 16 so each byte gives two hex digits, e.g. 0x0A becomes "0a"
			// rather than "a", keeping the result 32 characters long.
			if (v <= 0xF) {
				stringBuffer.append("0");
			}
			stringBuffer.append(Integer.toHexString(v));
		}

		return stringBuffer.toString().toUpperCase();
	}
}
