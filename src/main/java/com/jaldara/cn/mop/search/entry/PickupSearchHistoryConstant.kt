package com.jaldara.cn.mop.search.entry

/**
 * Keys for the locally stored search history.
 */

const val HISTORY_LOCAL_DATA_KEY = "history_data"
/**
 * Renaming this file stops earlier saved search history from being found.
 */
const val HISTORY_LOCAL_FILE_NAME = "starbucks-menu-search"
const val HISTORY_LOCAL_FILE_PASSWORD = "string_passcode_menu_search"
