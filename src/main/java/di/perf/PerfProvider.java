/*
 * Supplier that returns one of two process-wide singletons selected by the type code; get() never
 * reads the stored AppComponents.
 */
package di.perf;

import com.google.firebase.perf.config.RemoteConfigManager;

import perfconfig.PerfSettings;
import supply.Supplier;
import util.ViewUtils;

public final class PerfProvider implements Supplier {
    public final int type;
    public final AppComponents components;

    public PerfProvider(AppComponents appComponents, int i) {
        this.type = i;
        this.components = appComponents;
    }

    @Override
    public final Object get() {
        // Type 0 yields the PerfSettings instance and any other value yields the
        // RemoteConfigManager instance, both fetched through getInstance() on every call.
        switch (this.type) {
            case 0:
                PerfSettings perfSettings = PerfSettings.getInstance();
                ViewUtils.checkNotNull(perfSettings);
                return perfSettings;
            default:
                RemoteConfigManager instance = RemoteConfigManager.getInstance();
                ViewUtils.checkNotNull(instance);
                return instance;
        }
    }
}
