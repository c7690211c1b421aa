// Stand-in for the device-fingerprint SDK's response body (the SDK class is not in the sources): the stream of one answer.
package cn.com.dorrario.dfp.http;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public abstract class ResponseBody2 implements Closeable {

    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract InputStream byteStream();

    public static ResponseBody2 create(final MediaType contentType, final long contentLength, final InputStream in) {
        return new ResponseBody2() {
            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                return contentLength;
            }

            @Override
            public InputStream byteStream() {
                return in;
            }
        };
    }

    public byte[] bytes() throws IOException {
        InputStream in = byteStream();
        if (in == null) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        try {
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }

    /** The body decoded with its charset, UTF-8 when it names none. */
    public String string() throws IOException {
        MediaType type = contentType();
        Charset charset = type != null && type.charset() != null ? type.charset() : Charset.forName("UTF-8");
        return new String(bytes(), charset);
    }

    @Override
    public void close() {
        InputStream in = byteStream();
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
