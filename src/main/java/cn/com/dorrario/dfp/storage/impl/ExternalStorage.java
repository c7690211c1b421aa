/*
 * Implements the storage interface with plain files at the root of the external storage directory,
 * one file per name. Each operation first checks the matching storage permission and that media is
 * mounted. On any failure it logs and returns null or does nothing, so callers never see an
 * exception.
 */
package cn.com.dorrario.dfp.storage.impl;

import android.os.Environment;

import cn.com.dorrario.dfp.storage.Storage;
import cn.com.dorrario.dfp.util.CryptoUtils;
import cn.com.dorrario.dfp.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

/**
 * 外部存储实体
 */

public class ExternalStorage implements Storage {

	@Override
	public String read(String fileName) {
		// Reads need the read permission, while writes and deletes check the write permission.
		if (!CryptoUtils.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
			Logger.error("storage manager no sdcard or permission");
			return null;
		}
		if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
			Logger.error("storage manager no sdcard or permission");
			return null;
		}
		FileInputStream inputStream = null;
		BufferedReader reader = null;
		try {
			File sdcard = Environment.getExternalStorageDirectory();
			File file = new File(sdcard.getAbsolutePath(), fileName);
			if (!file.exists()) {
				Logger.error("storage manager cache file is not exist");
				return null;
			}
			inputStream = new FileInputStream(file);
			reader = new BufferedReader(new InputStreamReader(inputStream));
			StringBuilder builder = new StringBuilder("");
			String line;
			// readLine drops line terminators, so a multi-line file comes back as one joined
			// string.
			while ((line = reader.readLine()) != null) {
				builder.append(line);
			}
			String result = builder.toString();
			reader.close();
			inputStream.close();
			return result;
		} catch (Exception e) {
			Logger.error("storage manager can not be able to read");
			return null;
		} finally {
			// Closes again after a return or an exception; closing an already closed stream has no
			// effect.
			try {
				if (reader != null){
					reader.close();
				}
				if (inputStream != null){
					inputStream.close();
				}
			} catch (Exception e) {
				Logger.error("storage manager can not be able to read");
			}
		}
	}

	@Override
	public void write(String fileName, String value) {
		if (!CryptoUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")) {
			Logger.error("storage manager no sdcard or permission");
			return;
		}
		if (!Environment.getExternalStorageState().equals(
						Environment.MEDIA_MOUNTED)) {
			Logger.error("storage manager no sdcard or permission");
			return;
		}
		FileOutputStream fileOutputStream = null;
		try {
			File sdcard = Environment.getExternalStorageDirectory();
			File file = new File(sdcard, fileName);
			// An existing file is reused. FileOutputStream without append truncates it, so each
			// write replaces the whole content.
			if (!file.exists() && !file.createNewFile()) {
				Logger.error("external storage create file failed");
				return;
			}
			fileOutputStream = new FileOutputStream(file);
			// Encodes with the platform default charset; a null value throws inside the try and is
			// only logged.
			fileOutputStream.write(value.getBytes());
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (Exception e) {
			Logger.error("storage manager can not be able to write");
		} finally {
			try {
				if (fileOutputStream != null) {
					fileOutputStream.flush();
					fileOutputStream.close();
				}
			} catch (Exception e) {
				Logger.error("storage manager can not be able to write");
			}
		}
	}

	@Override
	public void delete(String fileName) {
		// Without permission or mounted media, the delete is skipped silently and the file stays.
		if (CryptoUtils.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE")
			&& Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			try {
				File sdcard = Environment.getExternalStorageDirectory();
				File file = new File(sdcard.getAbsolutePath(), fileName);
				if (file.exists()){
					Logger.info(file.delete() ? "external storage delete success" : "external storage delete fail");
				}
			} catch (Exception e) {
				e.printStackTrace();
				Logger.info("external storage delete fail");
			}
		}
	}

}
