package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sharing of the oldest app (achievements, inbox messages, store check-ins): the share texts go to
 * the system share sheet, with the picture when there is one; pictures are the app's drawables,
 * written once as PNG files to the cache folder.
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    /**
     * Shares the texts: the Weibo text with the link, the picture file (imagePath) or, without one,
     * the picture address (imageUrl) in the text.
     */
    public static void share(Context context, String textSinaWeibo, String textWechat, String textWechatMoments,
                             String imageUrl, String imagePath, String url) {
        StringBuilder text = new StringBuilder(textSinaWeibo == null ? (textWechat == null ? "" : textWechat) : textSinaWeibo);
        if (url != null && url.length() > 0) {
            text.append(' ').append(url);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_SUBJECT, textWechat);
        if (imagePath != null && new File(imagePath).exists()) {
            send.setType("image/png");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        } else {
            send.setType("text/plain");
            if (imageUrl != null && imageUrl.length() > 0) {
                text.append(' ').append(imageUrl);
            }
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareContent(Context context, String textSinaWeibo, String textWechat, String textWechatMoments,
                                    String imageUrl, String imagePath, String url) {
        share(context, textSinaWeibo, textWechat, textWechatMoments, imageUrl, imagePath, url);
    }

    /** The file of the drawable of that name (written to the cache folder), null when there is none. */
    public static String getShareImagePath(Context context, String drawableName) {
        File file = new File(context.getCacheDir(), "share_" + drawableName + ".png");
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        int id = context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
        if (bitmap == null) {
            return null;
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static String getShareImage(Context context, String drawableName) {
        return getShareImagePath(context, drawableName);
    }

    public static String loadIcon(Context context, String drawableName) {
        return getShareImagePath(context, drawableName);
    }
}
