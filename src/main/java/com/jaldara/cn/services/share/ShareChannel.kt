/*
 * Lists the destinations a share action can target.
 */
package com.jaldara.cn.services.share

enum class ShareChannel
{
    WECHAT,
    MOMENT,
    DOWNLOAD
}
