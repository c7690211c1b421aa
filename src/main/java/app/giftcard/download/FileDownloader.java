/*
 * Downloads a file over HTTP into a directory and reports the outcome through a listener. download
 * enqueues an asynchronous request, and the response callback streams the body to a file named
 * after the URL's last segment in reads of up to 2048 bytes. It posts messages to handler: what 0
 * for failure, 1 with an Integer percent, and 2 with the file's absolute path. handler calls
 * onFailure, onProgress or onSuccess on the listener field. Each download call overwrites that
 * field, so messages from any download go to the latest listener.
 */
package app.giftcard.download;

import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@NBSInstrumented
public class FileDownloader {
    public FileDownloader(){}
    public static FileDownloader instance;
    /**
     * Creates the shared instance on the first call and returns the same one afterwards.
     */
    public static FileDownloader getInstance(){
        if (instance==null)
            instance = new FileDownloader();
        return instance;
    }
    public DownloadListener listener;

    public final OkHttpClient client = NBSOkHttp3Instrumentation.init();

    public void download(final String url, final String dir, final DownloadListener listener) {
        // Stored for handler to read when messages arrive.
        this.listener = listener;
        Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The network exception is dropped, and only a what 0 message is posted.
                Message message = Message.obtain();
                message.what = 0;
                handler.sendMessage(message);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len ;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    // The body stream is opened before this check. On a non-success status the
                    // IOException goes to the catch block, which posts what 0, and finally closes
                    // the stream.
                    if (!response.isSuccessful())
                        throw new IOException("Unexpected code " + response.code());
                    String savePath = ensureFile(dir);
                    long total = response.body().contentLength();
                    // Any existing file with this name is overwritten.
                    File file = new File(savePath, getFileName(url));
                    fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = is.read(buf)) != -1) {
                        fos .write(buf , 0 , len );
                        sum += len ;
                        // Percent of bytes written so far, for example 1024 of 4096 bytes gives
                        // 25. One message is sent per read of up to 2048 bytes when the length is known.
                        if (total > 0) {
                            int progress = ( int ) (sum * 1.0f / total * 100 ) ;
                            Message message = Message.obtain();
                            message.what = 1;
                            message.obj = progress;
                            handler.sendMessage(message);
                        }
                    }
                    fos.flush();
                    Message message = Message.obtain();
                    message.what = 2;
                    message.obj = file.getAbsolutePath();
                    handler.sendMessage(message);
                } catch (Exception e) {
                    // Any failure while writing, including a failing ensureFile, ends here as a
                    // what 0 message.
                    e.printStackTrace();
                    Message message = Message.obtain();
                    message.what = 0;
                    handler.sendMessage(message);
                } finally {
                    try {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    public static String getFileName(String url) {
        // Example: a/b/report.pdf gives report.pdf. Input without a slash is returned whole,
        // because lastIndexOf gives -1 and the substring starts at 0.
        return url.substring(url.lastIndexOf("/") + 1);
    }

    // Creates the directory; if that fails, tries to create a file at the path instead.
    public static String ensureFile(String path) throws IOException {
        File dir_file = new File(path);
        // mkdirs also returns false when the directory already exists. createNewFile then returns
        // false without changing it, and the path is returned either way.
        if (! dir_file .mkdirs()) {
            dir_file .createNewFile();
        }
        return dir_file.getAbsolutePath();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the downloader.
     * Listener calls therefore run there, not on the network thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    listener.onFailure();
                    break;
                case 1:
                    // Unboxes the Integer percent, 0 to 100, that was stored in message.obj.
                    int progress = (int)msg.obj;
                    listener.onProgress(progress);
                    break;
                case 2:
                    String path = (String)msg.obj;
                    listener.onSuccess(path);
                    break;
            }
        }
    };

    public interface DownloadListener {
        void onSuccess(String path); // 下载成功。 path下载成功的文件路径
        void onProgress(int progress); // 下载进度。 progress下载进度 0-100
        void onFailure(); //下载失败
    }
}
