/*
 * Helpers for the crop flow: measure and downsample-decode image files, snapshot an ImageView into
 * a bitmap, rescale a bitmap, and write a bitmap as a PNG under app storage. decodeSampledBitmap
 * runs two passes through the decodeFile wrapper: a bounds-only read, then calculateInSampleSize,
 * then the real decode. saveBitmapToTempFile gets its target from createTempAvatarFile, so each
 * save overwrites the same file.
 */
package app.ui.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.widget.ImageView
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.math.roundToInt

@NBSInstrumented
object BitmapUtils {

    /**
     *
     * @description 计算采样率
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // Each ratio is rounded to the nearest int and the smaller one is kept, so the
        // less-reduced side decides the factor.
        if (height > reqHeight || width > reqWidth) {
            var heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            heightRatio = if (heightRatio < widthRatio) heightRatio else widthRatio
            // Ratios below 3 are used as is, 3 to 6 become 4, 7 becomes 8, and 8 or more stay
            // unchanged. Example: 4000x3000 requested at 1000x1000 gives ratios 3 and 4, minimum
            // 3, result 4.
            inSampleSize = if (heightRatio < 3) {
                heightRatio
            } else if (heightRatio < 6.5) {
                4
            } else if (heightRatio < 8) {
                8
            } else heightRatio
        }
        return inSampleSize
    }

    /**
     * 将Bitmap保存到临时文件中
     */
    fun saveBitmapToTempFile(context: Context, bitmap: Bitmap): File? {
        // Any exception, including from creating the file, makes the method return null.
        try {
            val image = createTempAvatarFile(context)
            val os = BufferedOutputStream(FileOutputStream(image))
            try {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os)
                os.flush()
            } finally {
                // Closing in finally releases the file even when compress or flush throws.
                os.close()
            }
            return image
        } catch (e: Exception) {
            return null
        }

    }

    /**
     * 创建临时文件
     */
    fun createTempAvatarFile(context: Context): File {
        val file =
            File(context.filesDir.path + File.separator + "image" + File.separator + "temporary_avatar.png")
        // mkdirs creates filesDir/image when missing; createNewFile does nothing if the file
        // exists, so the same path is reused and FileOutputStream later overwrites it.
        file.parentFile?.let {
            it.exists()
            file.parentFile?.mkdirs()
            file.createNewFile()
        } ?: file.createNewFile()
        return file
    }

    /**
     * 按采样率解码图片
     */
    fun decodeSampledBitmap(filePath: String?, reqWidth: Int, reqHeight: Int): Bitmap {
        // 配置采样率
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        NBSBitmapFactoryInstrumentation.decodeFile(filePath, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        // Must be cleared before the second pass, or that decode would also return no bitmap.
        options.inJustDecodeBounds = false
        // 得到相应比例的缩略图
        return NBSBitmapFactoryInstrumentation.decodeFile(filePath, options)
    }

    fun captureView(view: ImageView): Bitmap {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun getImageSize(filePath: String?): IntArray {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // Returns [width, height]; both stay -1 when the file cannot be decoded.
        NBSBitmapFactoryInstrumentation.decodeFile(filePath, options)
        return intArrayOf(options.outWidth, options.outHeight)
    }

    fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val matrix = Matrix()
        val w = bitmap.width
        val h = bitmap.height
        // Axes scale independently, so the aspect ratio can change: 200x100 to 100x100 gives
        // factors 0.5 and 1.0.
        matrix.postScale(
            newWidth.toFloat() / w,
            newHeight.toFloat() / h
        )
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, false)
    }
}
