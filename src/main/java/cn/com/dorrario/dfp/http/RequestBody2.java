/*
 * Describes a request body by its media type, its length and how it writes itself. The factory
 * methods wrap a String or a byte array in an anonymous subclass. That subclass writes the given
 * slice straight to the connection's output stream, and GzipInterceptor and CallServerInterceptor
 * rely on this.
 */
package cn.com.dorrario.dfp.http;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Request的Body体
 */
public abstract class RequestBody2 {

    //常用方法
    public static RequestBody2 create(MediaType contentType, String content) {

        Charset charset = Charset.forName("UTF-8");
        // A media type without a charset is reparsed with "; charset=utf-8" appended to its text,
        // so the Content-Type header agrees with the UTF-8 bytes produced below.
        if (contentType != null && contentType.charset() == null) {
            charset = Charset.forName("UTF-8");
            contentType = MediaType.parse(contentType + "; charset=utf-8");
        }
        byte[] bytes = null;
        try {
            bytes = content.getBytes("UTF-8");
            return create(contentType,bytes);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }

    }



    public abstract long contentLength();

    public abstract MediaType contentType();

    public abstract void writeTo(OutputStream out) throws IOException;

    /**
     * Passes the whole array as the slice; a null array throws NullPointerException from
     * content.length.
     */
    public static RequestBody2 create(final MediaType contentType, final byte[] content) {
        return create(contentType,content,0,content.length);
    }
    public static RequestBody2 create(final MediaType contentType, final byte[] content, final int offset, final int byteCount) {
        if(content == null) {
            throw  new NullPointerException("content == null");
        }
        return new RequestBody2(){

            @Override
            public MediaType contentType() {
                return contentType;
            }

            @Override
            public long contentLength() {
                // Reports byteCount rather than the array length, so the Content-Length that
                // GzipInterceptor sets matches what writeTo writes. The array is held by
                // reference, so changing it before sending changes the body.
                return byteCount;
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                out.write(content, offset, byteCount);
            }
        };
    }
}
