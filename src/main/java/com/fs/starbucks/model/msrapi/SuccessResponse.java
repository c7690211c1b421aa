package com.fs.starbucks.model.msrapi;

/**
 * Declares no fields or methods, so an instance carries only its type.
 */
public class SuccessResponse {
}
