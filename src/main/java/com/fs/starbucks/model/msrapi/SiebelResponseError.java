package com.fs.starbucks.model.msrapi;

/**
 * The body of the "error" property of a failed member API answer. No caller reads its fields.
 */
public class SiebelResponseError {
}
