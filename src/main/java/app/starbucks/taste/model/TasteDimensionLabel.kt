/*
 * Maps each taste dimension to its string resource, read through getLocalizedString. The when is
 * exhaustive, so a new constant without a branch will not compile.
 */
package app.starbucks.taste.model

import app.util2.getLocalizedString
import com.jaldara.cn.obletor.R

fun TasteDimension.dimensionLabel() = when (this) {
    TasteDimension.SCENT -> R.string.obletor_scent.getLocalizedString()
    TasteDimension.ACIDITY -> R.string.obletor_acidity.getLocalizedString()
    TasteDimension.MELLOW -> R.string.obletor_mellow.getLocalizedString()
    TasteDimension.FLAVOUR -> R.string.obletor_flavour.getLocalizedString()
    TasteDimension.BALANCE -> R.string.obletor_balance.getLocalizedString()
}
