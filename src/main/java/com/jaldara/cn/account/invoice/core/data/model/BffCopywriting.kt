/*
 * Carries a state note and its colour, read from JSON state_note and state_note_color.
 */
package com.jaldara.cn.account.invoice.core.data.model

import com.google.gson.annotations.SerializedName

data class BffCopywriting(
    @SerializedName("state_note") val stateNote: String?,
    @SerializedName("state_note_color") val stateNoteColor: String?,
)
