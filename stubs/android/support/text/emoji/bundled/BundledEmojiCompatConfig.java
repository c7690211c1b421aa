package android.support.text.emoji.bundled;

import android.content.Context;
import android.support.text.emoji.EmojiCompat;

/** Stand-in for the support library's bundled emoji font configuration (support-emoji-bundled is not served). */
public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    private final Context context;

    public BundledEmojiCompatConfig(Context context) {
        this.context = context.getApplicationContext();
    }
}
