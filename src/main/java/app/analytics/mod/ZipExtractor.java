/*
 * Extracts a ZIP archive into a target directory and returns true, or prints the stack trace and
 * returns false on any failure. Each entry path is checked by isInsideDir before anything is
 * created: directories are made with mkdirs, and files are copied through a 4096-byte buffer. A
 * failure stops extraction partway, and entries already written stay on disk.
 */
package app.analytics.mod;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipExtractor {

    /**
     * Unzip a file to the specified target directory.
     * 
     * @param zipFilePath The absolute path to the ZIP file
     * @param targetDir The absolute path to the target directory for extraction
     * @return true if extraction was successful, false otherwise
     */
    public static boolean unzip(String zipFilePath, String targetDir) {
        ZipFile zipFile = null;
        FileOutputStream fos = null;

        try {
            zipFile = new ZipFile(zipFilePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();

                // Directory entries only need their folder made, but they still pass the
                // containment check, so a name like "../d/" cannot create folders outside
                // targetDir.
                if (entry.isDirectory()) {
                    File dir = new File(targetDir + "/" + entry.getName());
                    if (!isInsideDir(targetDir, dir)) {
                        throw new IOException("Zip entry outside target directory: " + entry.getName());
                    }
                    dir.mkdirs();
                    continue;
                }

                BufferedInputStream bis = new BufferedInputStream(
                    zipFile.getInputStream(entry)
                );

                File destFile = new File(targetDir + "/" + entry.getName());
                if (!isInsideDir(targetDir, destFile)) {
                    throw new IOException("Zip entry outside target directory: " + entry.getName());
                }
                File parent = destFile.getParentFile();
                // An archive may list a file without a separate entry for its directory, so
                // missing parents are made here before the output stream opens.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }

                fos = new FileOutputStream(destFile);
                // Closing bos also closes fos, so each file's handle is released before the next
                // entry is read.
                try (BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                    byte[] buffer = new byte[4096];
                    int length;
                    while ((length = bis.read(buffer, 0, buffer.length)) != -1) {
                        bos.write(buffer, 0, length);
                    }
                    bos.flush();
                }
                bis.close();
            }

            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    // Rejects entry names such as "../x" that would resolve outside the target directory
    private static boolean isInsideDir(String targetDir, File file) throws IOException {
        // Canonical paths resolve "..", "." and symlinks, and the trailing separator stops a
        // sibling such as /data/outer from matching /data/out.
        String dirPath = new File(targetDir + "/").getCanonicalPath();
        if (!dirPath.endsWith(File.separator)) {
            dirPath += File.separator;
        }
        // The separator added to the file path lets the target itself match. With target
        // /data/out, entry "../x" gives /data/x/, which fails, while "a/b" gives /data/out/a/b/,
        // which passes.
        return (file.getCanonicalPath() + File.separator).startsWith(dirPath);
    }
}
