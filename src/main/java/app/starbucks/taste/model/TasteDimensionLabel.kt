package app.starbucks.taste.model

import app.util2.getLocalizedString
import com.jaldara.cn.obletor.R

/**
 * The when is exhaustive, so a new TasteDimension constant will not compile until it has a label
 * here.
 */
fun TasteDimension.dimensionLabel() = when (this) {
    TasteDimension.SCENT -> getLocalizedString(R.string.obletor_scent)
    TasteDimension.ACIDITY -> getLocalizedString(R.string.obletor_acidity)
    TasteDimension.MELLOW -> getLocalizedString(R.string.obletor_mellow)
    TasteDimension.FLAVOUR -> getLocalizedString(R.string.obletor_flavour)
    TasteDimension.BALANCE -> getLocalizedString(R.string.obletor_balance)
}
