/*
 * Immutable holder that bundles the app info, the transport factory and the providers for the
 * config component and the gauge, so suppliers can read them from one shared object.
 */
package di.perf;

import config.ConfigComponent;
import core.AppInfo;
import gauge.Gauge;
import inject.Provider;
import transport.TransportFactory;

public final class AppComponents {
    public final AppInfo appInfo;
    public final Provider<ConfigComponent> configProvider;
    public final Provider<Gauge> gaugeProvider;
    public final TransportFactory transportFactory;

    /**
     * Arguments come in a different order from the field declarations, with the transport factory
     * second and the config provider third, so callers must follow this order.
     */
    public AppComponents(AppInfo appInfo, TransportFactory transportFactory, Provider<ConfigComponent> configProvider, Provider<Gauge> gaugeProvider) {
        this.appInfo = appInfo;
        this.transportFactory = transportFactory;
        this.configProvider = configProvider;
        this.gaugeProvider = gaugeProvider;
    }
}
