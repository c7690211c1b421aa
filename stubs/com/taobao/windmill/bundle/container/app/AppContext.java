// Stand-in for the windmill container's app context (not served): the app's id and its unpacked
// package folder, from which page files are read.
package com.taobao.windmill.bundle.container.app;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class AppContext {
    public final String appId;
    public final File packageDir;

    public AppContext(String appId, File packageDir) {
        this.appId = appId;
        this.packageDir = packageDir;
    }

    /** The text of a file of the app's package; null when it is missing or unreadable. */
    public String readFile(String path) {
        if (path == null || packageDir == null) {
            return null;
        }
        File file = new File(packageDir, path.startsWith("/") ? path.substring(1) : path);
        try {
            return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public File getFile(String path) {
        return packageDir == null ? null : new File(packageDir, path.startsWith("/") ? path.substring(1) : path);
    }
}
