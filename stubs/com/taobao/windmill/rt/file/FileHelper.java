// Stand-in for the windmill runtime's per-app file sandbox (not served). Each app gets
// <files>/windmill/<appId> with the sub folders doc, tmp and share; script code names files
// there as "wdfile://<path relative to the app folder>".
package com.taobao.windmill.rt.file;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class FileHelper {
    public static final String SCHEME = "wdfile://";
    private static final FileHelper INSTANCE = new FileHelper();
    private File base = new File(System.getProperty("java.io.tmpdir"), "windmill");

    private com.taobao.windmill.rt.runtime.AppInstance.ResourceResolver resourceResolver;

    public static FileHelper getInstance() {
        return INSTANCE;
    }

    /** Resolves the app package's own resources (paths not under wdfile://). */
    public void setResourceResolver(com.taobao.windmill.rt.runtime.AppInstance.ResourceResolver resolver) {
        resourceResolver = resolver;
    }

    public com.taobao.windmill.rt.runtime.AppInstance.ResourceResolver getResourceResolver() {
        return resourceResolver;
    }

    public void init(Context context, String appId) {
        base = new File(new File(context.getFilesDir(), "windmill"), appId == null ? "default" : appId);
        new File(base, "doc").mkdirs();
        new File(base, "tmp").mkdirs();
        new File(base, "share").mkdirs();
    }

    public String getBaseDir() {
        return base.getAbsolutePath();
    }

    public String getRootDir() {
        return getBaseDir();
    }

    public String getFileDir() {
        return dir("doc");
    }

    public String getCacheDir() {
        return dir("tmp");
    }

    private String dir(String name) {
        File d = new File(base, name);
        d.mkdirs();
        return d.getAbsolutePath();
    }

    /** The script-side path of a local file of this app. */
    public String getApFilePath(String localPath) {
        if (localPath == null) {
            return null;
        }
        return SCHEME + toRelativePath(localPath);
    }

    /** The local path of a script-side path; other paths are returned as they are. */
    public String getLocalPath(String apFilePath) {
        if (apFilePath != null && apFilePath.startsWith(SCHEME)) {
            return new File(base, apFilePath.substring(SCHEME.length())).getAbsolutePath();
        }
        return apFilePath;
    }

    public String resolvePath(String path) {
        return getLocalPath(path);
    }

    public String getAbsolutePath(String path) {
        return getLocalPath(path);
    }

    public String toRelativePath(String absolutePath) {
        String prefix = getBaseDir() + File.separator;
        return absolutePath.startsWith(prefix) ? absolutePath.substring(prefix.length()) : absolutePath;
    }

    public boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public File getFile(String path) {
        return new File(path);
    }

    public long getFileSize(String path) {
        return new File(path).length();
    }

    public long getDirSize(String path) {
        File f = new File(path);
        if (f.isFile()) {
            return f.length();
        }
        long size = 0;
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                size += getDirSize(c.getAbsolutePath());
            }
        }
        return size;
    }

    public List<File> listFiles(String dir) {
        List<File> out = new ArrayList<>();
        File[] children = new File(dir).listFiles();
        if (children != null) {
            for (File c : children) {
                out.add(c);
            }
        }
        return out;
    }

    public boolean copyFile(String from, String to) {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public boolean deleteFile(String path) {
        return deleteRecursive(new File(path));
    }

    /** Empties one sub folder of the app ("tmp", "doc" ...). */
    public void clean(String name) {
        File[] children = new File(base, name).listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursive(c);
            }
        }
    }

    private boolean deleteRecursive(File f) {
        File[] children = f.listFiles();
        if (children != null) {
            for (File c : children) {
                deleteRecursive(c);
            }
        }
        return f.delete();
    }
}
