/*
 * Adds UnknownWidgetProvider and then EntryCardProvider to DynamicUiProviderLoader, creating a new
 * instance of each on every register call.
 */
package provider;

import com.jaldara.cn.services.dynamic.ui.widget.pool.EntryCardProvider;

import app.dynamicui.widget.DynamicUiProviderLoader;
import app.dynamicui.widget.UnknownWidgetProvider;

/**
 * UI provider registration for entry widgets.
 */
public class EntryProviderRegistry {

    public static void register() {
        DynamicUiProviderLoader.addProvider(new UnknownWidgetProvider());
        DynamicUiProviderLoader.addProvider(new EntryCardProvider());
    }
}
