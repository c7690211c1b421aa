/*
 * Holds an optional home store and loading state, plus a required description.
 */
package app.home.revamp

import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.home.revamp.data.models.HomeStore

data class HomeStoreUIState(
    val homeStore: HomeStore? = null,
    val state: State? = null,
    val desc: String
)
