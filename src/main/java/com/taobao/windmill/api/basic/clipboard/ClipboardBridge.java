package com.taobao.windmill.api.basic.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;
import android.util.Log;

import com.taobao.windmill.module.base.BridgeCallback;
import com.taobao.windmill.module.base.BridgeMethod;
import com.taobao.windmill.module.base.JSBridge;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Reads and writes the system clipboard as plain text.
 */
public class ClipboardBridge extends JSBridge {
    private static final String DATA_KEY = "data";
    private static final String TEXT_KEY = "text";

    @BridgeMethod
    public void readText(Map<String, Object> args, BridgeCallback callback) {
        final Context context = callback.getContext();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        Map<String, Object> result = new ArrayMap<String, Object>();
        if (clipboard == null) {
            callback.failed(result);
            return;
        }
        ClipData clipData = clipboard.getPrimaryClip();
        // An empty clip fails with an empty result map.
        if (clipData == null || clipData.getItemCount() <= 0) {
            callback.failed(result);
            return;
        }
        // Only the first clip item is read.
        CharSequence text = extractText(context, clipData.getItemAt(0));
        if (text != null) {
            result.put(DATA_KEY, text);
            // The same text is returned under both "data" and "text".
            result.put(TEXT_KEY, text);
            callback.success(result);
        } else {
            callback.failed(result);
        }
    }

    @BridgeMethod
    public void writeText(Map<String, Object> args, BridgeCallback callback) {
        final Map<String, Object> result = new ArrayMap<String, Object>();
        Object obj = args.get("text");
        // Any non-null value is stored through toString, so numbers and booleans become text.
        if (obj != null && obj.toString() != null) {
            String text = obj.toString();
            // The clip label is this class's simple name.
            ClipData clip = ClipData.newPlainText(getClass().getSimpleName(), text);
            ClipboardManager clipboard = (ClipboardManager) callback.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                callback.success(result);
            } else {
                callback.failed(result);
            }
        } else {
            callback.failed(result);
        }
    }

    @Nullable
    private CharSequence extractText(Context context, ClipData.Item item) {
        // If this Item has an explicit textual value, simply return that.
        CharSequence text = item.getText();
        if (text != null) {
            return text;
        }
        // If this Item has a URI value, try using that.
        Uri uri = item.getUri();

        if (uri != null) {

            // First see if the URI can be opened as a plain text stream
            // (of any sub-type).
            InputStreamReader reader = null;
            FileInputStream stream = null;
            try {
                // Ask for a stream of the desired type.
                AssetFileDescriptor descr = context.getContentResolver().openTypedAssetFileDescriptor(uri, "text/*", null);
                stream = descr.createInputStream();
                // The stream is decoded as UTF-8 regardless of the provider's charset.
                reader = new InputStreamReader(stream, "UTF-8");

                // Copy the stream into a local string and return it.
                StringBuilder builder = new StringBuilder(128);
                char[] buffer = new char[8192];
                int len;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = reader.read(buffer)) > 0) {
                    builder.append(buffer, 0, len);
                }
                return builder.toString();

            } catch (FileNotFoundException e) {
                // Unable to open content URI as text; ignored.

            } catch (IOException e) {
                Log.w("Bridge", "ClippedData Failure loading text.");
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {

                    }
                }
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {

                    }
                }
            }

            // If the URI couldn't be read as a stream, use the URI itself as text.
            return uri.toString();
        }

        // If all we have is an Intent, turn that into text.
        Intent intent = item.getIntent();
        if (intent != null) {
            // URI_INTENT_SCHEME yields the "intent:" form of the Intent.
            return intent.toUri(Intent.URI_INTENT_SCHEME);
        }
        return null;
    }
}
