/*
 * Declares no fields, and as a plain class, its instances compare by identity.
 */
package com.jaldara.cn.common.model

class SendEmailPinRequestData()
