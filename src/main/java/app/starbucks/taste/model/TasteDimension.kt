/*
 * The five taste dimensions, each given a localized label by dimensionLabel.
 */
package app.starbucks.taste.model

enum class TasteDimension {
    SCENT,
    ACIDITY,
    MELLOW,
    FLAVOUR,
    BALANCE;
}
