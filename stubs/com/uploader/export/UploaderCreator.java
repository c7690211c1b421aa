// Plain stand-in for the uploader SDK's entry (the upload service is outside this build): an
// upload starts, then fails with a "service not available" error on the given handler's thread
// (the main thread when none is given); a missing file fails as the SDK does ("!file.exists()").
package com.uploader.export;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

public class UploaderCreator {
    public interface Uploader {
        boolean uploadAsync(IUploaderTask task, ITaskListener listener, Handler handler);
    }

    private static final Uploader UPLOADER = new Uploader() {
        @Override
        public boolean uploadAsync(final IUploaderTask task, final ITaskListener listener, Handler handler) {
            Handler h = handler != null ? handler : new Handler(Looper.getMainLooper());
            h.post(new Runnable() {
                @Override
                public void run() {
                    listener.onStart(task);
                    if (task.getFilePath() == null || !new File(task.getFilePath()).exists()) {
                        listener.onFailure(task, new TaskError("100", "!file.exists()"));
                    } else {
                        listener.onFailure(task, new TaskError("200", "upload service not available"));
                    }
                }
            });
            return true;
        }
    };

    public static Uploader get() {
        return UPLOADER;
    }
}
