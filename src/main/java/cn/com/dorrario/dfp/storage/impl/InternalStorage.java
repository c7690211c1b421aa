/*
 * Implements the storage interface with files in a BSDFP folder under the app's private files
 * directory, using the context held by SdkConfig. Without that context, each operation returns
 * null or does nothing. I/O errors are logged, not thrown.
 */
package cn.com.dorrario.dfp.storage.impl;

import android.content.Context;

import cn.com.dorrario.dfp.common.config.SdkConfig;
import cn.com.dorrario.dfp.storage.Storage;
import cn.com.dorrario.dfp.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

/**
 * 内部存储实体
 */

public class InternalStorage implements Storage {

	@Override
	public String read(String fileName) {
		// The context is set by FRMS.startup, so calls made before it find nothing.
		Context context = SdkConfig.getInstance().getContext();
		if (context == null)
			return null;
		FileInputStream in = null;
		BufferedReader reader = null;
		try {
			File dir = context.getFilesDir();
			File file = new File(dir.getAbsolutePath() + "/BSDFP", fileName);
			if (!file.exists()) {
				Logger.error("internal storage manager cache file is not exist");
				return null;
			}
			in = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(in));
			StringBuilder builder = new StringBuilder();
			String line;
			// Lines are appended without separators, so multi-line content comes back joined.
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
			String result = builder.toString();
			reader.close();
			in.close();
			return result;
		} catch (Exception e) {
			Logger.error("internal storage manager can not be able to read");
			return null;
		} finally {
			try {
				if (reader != null){
					reader.close();
				}
				if (in != null){
					in.close();
				}
			} catch (Exception e) {
				Logger.error("internal storage manager can not be able to read");
			}
		}
	}

	@Override
	public void write(String fileName, String value) {
		Context context = SdkConfig.getInstance().getContext();
		if (context == null)
			return;
		FileOutputStream fileOutputStream = null;
		try {
			File dir = context.getFilesDir();
			File folder = new File(dir + "/BSDFP");
			// mkdir creates one level only, the BSDFP folder under the directory returned by
			// getFilesDir.
			if (!folder.exists() && !folder.mkdir()) {
				Logger.warn("create file error");
				return;
			}
			File file = new File(folder, fileName);
			// An existing file is opened without append, which truncates it, so the new value
			// replaces the old one. A null value throws and is logged.
			if (!file.exists() && !file.createNewFile()) {
				Logger.warn("create file error");
				return;
			}
			fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(value.getBytes());
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (Exception e) {
			Logger.error("internal storage manager can not be able to write");
		} finally {
			// Flush and close repeat here for the path where the try threw before closing.
			try {
				if (fileOutputStream != null) {
					fileOutputStream.flush();
					fileOutputStream.close();
				}
			} catch (Exception e) {
				Logger.error("internal storage manager can not be able to write");
			}
		}
	}

	@Override
	public void delete(String fileName) {
		Context context = SdkConfig.getInstance().getContext();
		if (context == null){
			return;
		}
		try {
			File dir = context.getFilesDir();
			// Only the named file is removed; the BSDFP folder is left even when empty.
			File file = new File(dir.getAbsolutePath() + "/BSDFP", fileName);
			if (file.exists()){
				Logger.info(file.delete() ? "internal storage delete success" : "internal storage delete fail");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.info("internal storage delete fail");
		}
	}

}
