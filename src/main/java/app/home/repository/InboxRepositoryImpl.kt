/*
 * Implements InboxRepository by passing each request to InboxMessageApi.
 */
package app.home.repository

import o.x.a.home.revamp.network.InboxMessageApi
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.home.model.InboxMessage

class InboxRepositoryImpl(private val inboxApi: InboxMessageApi) : InboxRepository {
    override suspend fun getInboxMessages(
        page: Int,
        limit: Int
    ): RevampResource<List<InboxMessage>> {
        // page and limit pass through unchanged, and resourceOfRevamp turns the API call into the
        // returned RevampResource.
        return resourceOfRevamp { inboxApi.getInboxMessages(page, limit) }
    }
}
