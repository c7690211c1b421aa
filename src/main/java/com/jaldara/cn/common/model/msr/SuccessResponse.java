package com.jaldara.cn.common.model.msr;

/**
 * SuccessResponse
 */

public class SuccessResponse {
}
