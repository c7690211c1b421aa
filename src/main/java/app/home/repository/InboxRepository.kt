/*
 * Declares the suspending, page-based source of inbox messages wrapped in RevampResource.
 */
package app.home.repository

import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.model.InboxMessage

interface InboxRepository {
    suspend fun getInboxMessages(page: Int, limit: Int): RevampResource<List<InboxMessage>>
}
