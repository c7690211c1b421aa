package com.jaldara.cn.common.env

import java.util.regex.Pattern

/** The inbox messages. */
object InboxEnv {
    /** A web link in a message's text; group 1 is where the link starts. */
    val URL_PATTERN: Pattern = Pattern.compile(
        "(?:^|[\\W])((?:https?|ftp)://[\\w\\-.~:/?#\\[\\]@!$&'()*+,;=%]+)",
        Pattern.CASE_INSENSITIVE
    )
}
