/*
 * Holds the inbox reply, with its message list in the field data.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.NewInboxMessage

data class InboxResponseBody(val data : ArrayList<NewInboxMessage>)
