/*
 * Builds the offline-map cache path. When external storage is mounted, it creates the
 * amapsdk/offlineMap folders as needed and returns the path with a trailing slash; otherwise it
 * returns an empty string.
 */
package com.jaldara.cn.ui.amap.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class OffLineMapUtils {
	public static String getSdCacheDir(Context context) {
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File sdDir = Environment.getExternalStorageDirectory();
			File amapsdkDir = new File(sdDir, "amapsdk");
			if (!amapsdkDir.exists()) {
				amapsdkDir.mkdir();
			}
			File offLineMapDir = new File(amapsdkDir, "offlineMap");
			if (!offLineMapDir.exists()) {
				offLineMapDir.mkdir();
			}
			return offLineMapDir.toString() + "/";
		}
		return "";
	}
}
