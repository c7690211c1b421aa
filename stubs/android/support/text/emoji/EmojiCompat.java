package android.support.text.emoji;

/**
 * Stand-in for the support library's EmojiCompat (com.android.support:support-emoji 28.0.0 is not served): init keeps
 * the configuration and returns the one instance.
 */
public class EmojiCompat {
    private static volatile EmojiCompat instance;

    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        if (instance == null) {
            synchronized (EmojiCompat.class) {
                if (instance == null) {
                    instance = new EmojiCompat(config);
                }
            }
        }
        return instance;
    }

    public abstract static class Config {
        protected Config() {
        }
    }
}
