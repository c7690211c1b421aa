/*
 * RenderEffectBlur variant that createBlurAlgorithm picks for API levels above R.
 */
package app.blur

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.RequiresApi
import eightbitlab.com.blurview.RenderEffectBlur

/**
 * 针对硬件加速的模糊实现
 * 只有在 Canvas 开启硬件加速时才调用父类 render() 方法。
 */
@RequiresApi
class HardwareBlurAlgorithm : RenderEffectBlur() {

    override fun render(canvas: Canvas, ignored: Bitmap) {
        // On a software canvas nothing is drawn, so the blurred frame is missing rather than
        // produced some other way.
        if (canvas.isHardwareAccelerated) {
            super.render(canvas, ignored)
        }
    }

}
