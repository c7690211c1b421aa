// Stand-in for WindVane's camera plugin set-up (not served): keeps the upload service class that
// photo uploads would use.
package android.taobao.windvane.jsbridge.api;

public class WVCamera {
    private static volatile Class<?> uploadService;

    public static void registerUploadService(Class<?> service) {
        uploadService = service;
    }

    public static Class<?> getUploadService() {
        return uploadService;
    }
}
