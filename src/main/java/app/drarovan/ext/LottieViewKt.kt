/*
 * Loads the double stars label Lottie animation and its asset image folder, Chinese or English by
 * the context's language; when useDoubleLabel is false the view is left unchanged.
 */
package app.drarovan.ext

import app.util3.LanguageManager
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.setStarsLabelAnimation(useDoubleLabel: Boolean) {
    if (useDoubleLabel) {
        if (LanguageManager.isChineseLanguage(context)) {
            imageAssetsFolder = "nova/double_stars_label_zh/images"
            setAnimation("nova/double_stars_label_zh/lottie.json")
        } else {
            imageAssetsFolder = "nova/double_stars_label_en/images"
            setAnimation("nova/double_stars_label_en/lottie.json")
        }
    }
}
