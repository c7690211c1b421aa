package app.home.util

import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.RevampMainActivity.Tab.ACCOUNT
import com.jaldara.cn.home.revamp.RevampMainActivity.Tab.ORDER
import com.jaldara.cn.home.revamp.RevampMainActivity.Tab.OBLETOR

/**
 * A null tab and any tab not listed here fall back to HomePage.
 */
fun RevampMainActivity.Tab?.pageName(): String {
    return when (this) {
        OBLETOR -> "ObleTorHomePage"
        ORDER -> "OrderListPage"
        ACCOUNT -> "MyPage"
        else -> "HomePage"
    }
}
