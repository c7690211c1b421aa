/*
 * Empty model class with no fields or methods.
 */
package com.fs.starbucks.model;

public class CardArtworkErrorModel {
}
