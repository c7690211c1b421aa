package app.delivery.callevio.adapter;

import com.jaldara.cn.delivery.ui.meal.CalleVioActivity;

/**
 * Callers supply the CalleVioActivity; this interface never creates one itself.
 */
public interface CalleVioActivityInjector {
  void injectCalleVioActivity(CalleVioActivity instance);
}
