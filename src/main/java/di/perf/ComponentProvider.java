/*
 * Supplier that hands out one of two values held in a shared AppComponents, chosen by the type
 * code fixed at construction.
 */
package di.perf;

import core.AppInfo;
import gauge.Gauge;
import inject.Provider;
import supply.Supplier;
import util.ViewUtils;

public final class ComponentProvider implements Supplier {
    public final int type;
    public final AppComponents components;

    public ComponentProvider(AppComponents appComponents, int i) {
        this.type = i;
        this.components = appComponents;
    }

    @Override
    public final Object get() {
        // Only 0 is matched and yields the AppInfo; every other type yields the gauge Provider
        // itself, not a Gauge obtained from it.
        switch (this.type) {
            case 0:
                AppInfo appInfo = this.components.appInfo;
                ViewUtils.checkNotNull(appInfo);
                return appInfo;
            default:
                Provider<Gauge> gaugeProvider = this.components.gaugeProvider;
                ViewUtils.checkNotNull(gaugeProvider);
                return gaugeProvider;
        }
    }
}
