// Stand-in for the uploader SDK's task listener (the SDK is not served).
package com.uploader.export;

public interface ITaskListener {
    void onStart(IUploaderTask task);

    void onPause(IUploaderTask task);

    void onResume(IUploaderTask task);

    void onWait(IUploaderTask task);

    void onCancel(IUploaderTask task);

    void onProgress(IUploaderTask task, int progress);

    void onSuccess(IUploaderTask task, ITaskResult result);

    void onFailure(IUploaderTask task, TaskError error);
}
