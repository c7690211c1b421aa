/*
 * Lets DiffUtil work out updates between two inbox message lists, where either list may be null
 * and then counts as empty.
 */
package com.jaldara.cn.ui.inbox

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.common.model.NewInboxMessage

class NewInboxMessagesDiffCallback(private val mOldData: List<NewInboxMessage>?,
                                   private val mNewData: List<NewInboxMessage>?) : DiffUtil.Callback() {
    /**
     * Identity is the message id alone. A message whose title changed keeps its row and is
     * reported as changed, not removed and inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return mOldData?.get(oldItemPosition)?.id == mNewData?.get(newItemPosition)?.id
    }

    override fun getOldListSize(): Int {
        // A null list reports size 0, so DiffUtil asks for no positions in it.
        return mOldData?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return mNewData?.size ?: 0
    }

    /**
     * Only id, title, body and createdAt are compared. A change in any other field of the message
     * does not trigger a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldMessage: NewInboxMessage? = mOldData?.get(oldItemPosition)
        val newMessage: NewInboxMessage? = mNewData?.get(newItemPosition)
        return oldMessage?.id == newMessage?.id &&
                oldMessage?.title == newMessage?.title &&
                oldMessage?.body == newMessage?.body &&
                oldMessage?.createdAt == newMessage?.createdAt
    }
}
