/*
 * Contract with one void method taking a SearchStoreActivity; implementers decide what it sets.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.SearchStoreActivity;

public interface SearchStoreActivityInjector {
    void injectSearchStoreActivity(SearchStoreActivity searchStoreActivity);
}
