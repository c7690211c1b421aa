/*
 * Holds the text of one earned-star row. The number's color defaults to the value looked up for
 * the primary label color resource when the instance is created.
 */
package app.star.model

import app.util2.getColorValue
import com.jaldara.cn.drarovan.R

data class EarnedStarModel(
    val earnedStarDescription: String? = null,
    val starNum: String,
    val earnedStarName: String,
    val starNumColor: Int = getColorValue(R.color.appres_primary_label_color)
)
