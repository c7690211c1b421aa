// Stand-in for the uploader SDK's task listener (the SDK is not served; its member names are the
// SDK's shrunk ones): a(task) started, b(task) paused, c(task) resumed, d(task) waiting,
// e(task) cancelled, a(task, percent) progress, a(task, result) done, a(task, error) failed.
package com.uploader.export;

public interface ITaskListener {
    void a(IUploaderTask task);

    void b(IUploaderTask task);

    void c(IUploaderTask task);

    void d(IUploaderTask task);

    void e(IUploaderTask task);

    void a(IUploaderTask task, int progress);

    void a(IUploaderTask task, ITaskResult result);

    void a(IUploaderTask task, TaskError error);
}
