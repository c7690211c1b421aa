/*
 * Maps a nullable Page2 value to a page-name string; null and any value other than the three
 * listed give "HomePage".
 */
package app.home.util

import com.jaldara.cn.home.revamp.RevampMainActivity
import com.jaldara.cn.home.revamp.RevampMainActivity.Page2.ACCOUNT
import com.jaldara.cn.home.revamp.RevampMainActivity.Page2.ORDER
import com.jaldara.cn.home.revamp.RevampMainActivity.Page2.OBLETOR

fun RevampMainActivity.Page2?.pageName(): String {
    return when (this) {
        OBLETOR -> "ObleTorHomePage"
        ORDER -> "OrderListPage"
        ACCOUNT -> "MyPage"
        else -> "HomePage"
    }
}
