/*
 * Has no fields or methods, so an instance carries no data beyond its type.
 */
package com.jaldara.cn.core.model.msrapi;

public class SuccessResponse {
}
