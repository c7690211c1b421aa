// Stand-in for WindVane's photo upload service (outside upload service, not served): an upload
// always fails.
package android.taobao.windvane.extra.jsbridge;

public class TBUploadService {
    public boolean doUpload(String localPath) {
        return false;
    }
}
