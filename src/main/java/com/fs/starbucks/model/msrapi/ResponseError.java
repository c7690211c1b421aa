package com.fs.starbucks.model.msrapi;

/**
 * Wraps a single SiebelResponseError in a field named error, with a getter and setter.
 */
public class ResponseError {
	private SiebelResponseError error;

	public SiebelResponseError getError() {
		return error;
	}

	public void setError(SiebelResponseError error) {
		this.error = error;
	}
}
