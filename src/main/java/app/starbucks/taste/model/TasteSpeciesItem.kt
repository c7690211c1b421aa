/*
 * One species row, holding its name and a mutable score shown as enabled beans.
 */
package app.starbucks.taste.model

data class TasteSpeciesItem(val specieText: String, var score: Int)
