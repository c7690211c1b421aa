package app.delivery.callevio.adapter;

import com.jaldara.cn.delivery.ui.meal.CalleVioFoodListActivity;

/**
 * Callers supply the CalleVioFoodListActivity; this interface never constructs one.
 */
public interface CalleVioFoodListActivityInjector {
  void injectCalleVioFoodListActivity(CalleVioFoodListActivity instance);
}
