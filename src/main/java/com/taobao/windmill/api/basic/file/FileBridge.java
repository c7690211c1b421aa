/*
 * File APIs for script callers, built on the shared FileHelper singleton. Caller paths are
 * relative to FileHelper's base dir. Each path-taking method joins the path to the base dir, uses
 * isInsideDir to check that the canonical result stays under it, and checks that the file exists
 * before acting. saveFile copies a doc/tmp/share file into the file dir under a total size cap,
 * getFileInfo reports size and modification time, getFileList lists the file dir, and removeFile
 * deletes a file. Returned paths are made relative to the base dir by toRelativePath.
 */
package com.taobao.windmill.api.basic.file;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;
import com.taobao.windmill.module.base.Status;
import com.taobao.windmill.rt.file.FileHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 文件相关API
 */
public class FileBridge extends JSBridge {

    private static final String TAG = "FileBridge";

    /* 常量Key */
    private static final String FILE_PATH_KEY    = "filePath";
    private static final String SAVED_FILE_PATH_KEY = "savedFilePath";
    private static final String SIZE_KEY         = "size";
    private static final String CREATE_TIME_KEY  = "createTime";
    private static final String FILE_LIST_KEY    = "fileList";

    /**
     * These are the prefixes saveFile accepts (see isSupportedPath). saveFile strips the matching
     * prefix plus a separator to get the saved file name.
     */
    private static final String DOC_DIR          = "doc";
    private static final String TMP_DIR          = "tmp";
    private static final String SHARE_DIR        = "share";
    /**
     * The cap is 10 × 1024 × 1024 = 10,485,760 bytes, and it applies to the file dir's current
     * total plus the incoming file. For example, 9 MB stored plus a 2 MB file gives 11 MB, which
     * is over the cap, so the save fails.
     */
    private static final long   MAX_FILE_SIZE    = 10 * 1024 * 1024;

    /**
     * 保存文件到本地
     */
    @BridgeMethod
    public void saveFile(Map<String, Object> params, BridgeCallback callback) {
        Map<String, Object> response = new ArrayMap<>();


        // The cast throws ClassCastException if "filePath" holds a non-String value.
        String filePath = (String)params.get(FILE_PATH_KEY);
        if (TextUtils.isEmpty(filePath) || !isSupportedPath(filePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //真正的文件路径
        String absoluteFilePath = getStorage(callback).getBaseDir() + File.separator + filePath;
        // Canonical paths resolve "..", so a path such as "doc/../../x" that leaves the base dir
        // is rejected with PARAM_ERR.
        if (!isInsideDir(getStorage(callback).getBaseDir(), absoluteFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }


        //如果文件不存在, 无法保存文件
        if (!getStorage(callback).exists(absoluteFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //判断该文件大小及当前文件所有大小总和是否达到限制
        long fileSize = getStorage(callback).getFileSize(absoluteFilePath);
        // Only the file dir is measured, not the doc/tmp/share source areas.
        if (getDirSize(callback) + fileSize > MAX_FILE_SIZE) {
            callback.failed("Exceeds the size limit");
            return;
        }

        //先确定保存文件名
        String saveFileName = filePath;
        // For example, "tmp/a/b.png" becomes "a/b.png", because replaceFirst drops the first
        // "tmp/". Any subfolders are kept under the file dir.
        if (filePath.startsWith(DOC_DIR)) {
            saveFileName = filePath.replaceFirst(DOC_DIR + File.separator, "");
        }else if (filePath.startsWith(TMP_DIR)) {
            saveFileName = filePath.replaceFirst(TMP_DIR + File.separator, "");
        } else if (filePath.startsWith(SHARE_DIR)) {
            saveFileName = filePath.replaceFirst(SHARE_DIR + File.separator, "");
        }

        //存入文件目录
        String saveFilePath = getFileDir(callback) + File.separator + saveFileName;
        // This second containment check is needed because the stripped name may itself contain
        // ".." and point outside the file dir.
        if (!isInsideDir(getFileDir(callback), saveFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }
        boolean result = getStorage(callback).copyFile(absoluteFilePath, saveFilePath);
        if (result) {
            // The caller gets the copy's path relative to the base dir, in the same form it can
            // pass back to getFileInfo or removeFile.
            response.put(SAVED_FILE_PATH_KEY, toRelativePath(saveFilePath, callback));
            callback.success(response);
        } else {
            callback.failed(Status.FAILED);
        }
    }

    /**
     * 获取文件信息
     */
    @BridgeMethod
    public void getFileInfo(Map<String, Object> params, BridgeCallback callback) {
        Map<String, Object> response = new ArrayMap<>();

        String filePath = (String)params.get(FILE_PATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //真正的文件路径
        String absoluteFilePath = getStorage(callback).getBaseDir() + File.separator + filePath;
        if (!isInsideDir(getStorage(callback).getBaseDir(), absoluteFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //如果文件不存在, 无法获取文件信息
        if (!getStorage(callback).exists(absoluteFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        // getFile can still return null after exists() passed, so that case is mapped to PARAM_ERR
        // too.
        File file = getStorage(callback).getFile(absoluteFilePath);
        if (file == null) {
            callback.failed(Status.PARAM_ERR);
        } else {
            response.put(SIZE_KEY, file.length());
            // The value reported as createTime is File.lastModified(), in milliseconds since the
            // epoch.
            response.put(CREATE_TIME_KEY, file.lastModified());
            callback.success(response);
        }
    }

    /**
     * 获取当前文件目录下所有文件列表
     */
    @BridgeMethod
    public void getFileList(Map<String, Object> params, BridgeCallback callback) {
        List<Map<String, Object>> fileList = new ArrayList<>();
        Map<String, Object> response = new ArrayMap<>();

        // A null listing fails with FAILED. An empty list succeeds with an empty fileList.
        List<File> fileInfoList = getStorage(callback).listFiles(getFileDir(callback));
        if (fileInfoList != null) {
            for (File fileInfo : fileInfoList) {
                Map<String, Object> fileMap = new ArrayMap<>();
                fileMap.put(SIZE_KEY, fileInfo.length());
                fileMap.put(CREATE_TIME_KEY, fileInfo.lastModified());
                fileMap.put(FILE_PATH_KEY, toRelativePath(fileInfo.getAbsolutePath(), callback));
                fileList.add(fileMap);
            }

            response.put(FILE_LIST_KEY, fileList);
            callback.success(response);
        } else {
            callback.failed(Status.FAILED);
        }
    }

    /**
     * 删除本地文件
     */
    @BridgeMethod
    public void removeFile(Map<String, Object> params, BridgeCallback callback) {
        // Unlike saveFile, there is no doc/tmp/share prefix rule here. Only the base-dir
        // containment and existence checks apply.
        String filePath = (String)params.get(FILE_PATH_KEY);
        if (TextUtils.isEmpty(filePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //真正的文件路径
        String absoluteFilePath = getStorage(callback).getBaseDir() + File.separator + filePath;
        if (!isInsideDir(getStorage(callback).getBaseDir(), absoluteFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //如果文件不存在, 无法删除文件
        if (!getStorage(callback).exists(absoluteFilePath)) {
            callback.failed(Status.PARAM_ERR);
            return;
        }

        //删除文件
        boolean result = getStorage(callback).deleteFile(absoluteFilePath);
        if (result) {
            callback.success(Status.SUCCESS);
        } else {
            callback.failed(Status.FAILED);
        }
    }

    //----------------- 辅助方法 --------------------------//
    private FileHelper getStorage(BridgeCallback callback) {
        // The callback argument is ignored, so every helper here works on
        // FileHelper.getInstance().
        return FileHelper.getInstance();
    }

    /**
     * 当前文件目录+子目录大小
     * @return 总字节数
     */
    private long getDirSize(BridgeCallback callback) {
        FileHelper helper = getStorage(callback);
        return helper.getDirSize(helper.getFileDir());
    }

    //不同文件夹 fileDir +  File.separator + 文件名
    private String getFileDir(BridgeCallback callback) {
        return getStorage(callback).getFileDir();
    }

    private String getRootDir(BridgeCallback callback) {
        return getStorage(callback).getRootDir();
    }

    private String getCacheDir(BridgeCallback callback) {
        return getStorage(callback).getCacheDir();
    }

    private String toRelativePath (String absolutePath, BridgeCallback callback) {
        // replaceFirst treats the base dir plus separator as a regular expression and removes its
        // first match anywhere in the string. With no match, the absolute path is returned
        // unchanged.
        return absolutePath.replaceFirst(getStorage(callback).getBaseDir() + File.separator, "");
    }

    private boolean isInsideDir(String dir, String path) {
        try {
            // A null dir is turned into "", which canonicalises to the process's working
            // directory.
            String base = new File(dir == null ? "" : dir).getCanonicalPath();
            String target = new File(path).getCanonicalPath();
            // Adding the trailing separator stops a sibling such as "/a/bc" from passing as inside
            // "/a/b". The dir itself still counts as inside through the equals test.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.equals(base) || target.startsWith(prefix);
        } catch (IOException e) {
            // Any I/O failure while resolving paths counts as outside, so the caller rejects the
            // request.
            return false;
        }
    }

    private boolean isSupportedPath(String filePath) {
        return !TextUtils.isEmpty(filePath) &&
                (filePath.startsWith(DOC_DIR)
                || filePath.startsWith(TMP_DIR)
                || filePath.startsWith(SHARE_DIR));
    }
}
