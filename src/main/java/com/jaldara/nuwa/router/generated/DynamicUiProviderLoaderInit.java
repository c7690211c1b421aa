/*
 * Registers the core provider registry first, then the entry registry, through direct static
 * calls.
 */
package com.jaldara.nuwa.router.generated;

import provider.EntryProviderRegistry;
import provider.CoreProviderRegistry;

public class DynamicUiProviderLoaderInit {
    public static void init() {
        CoreProviderRegistry.register();
        EntryProviderRegistry.register();
    }
}
