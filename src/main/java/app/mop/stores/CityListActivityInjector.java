/*
 * Contract with one void method taking a CityListActivity; implementers decide what it sets.
 */
package app.mop.stores;

import com.jaldara.cn.mop.ui.stores.CityListActivity;

public interface CityListActivityInjector {
    void injectCityListActivity(CityListActivity cityListActivity);
}
