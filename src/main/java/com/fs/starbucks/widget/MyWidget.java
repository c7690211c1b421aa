/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.fs.starbucks.widget;

public class MyWidget {

}
