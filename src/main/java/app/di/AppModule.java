package app.di;

import org.koin.core.module.Module;
import utils.ArrayUtils;

public final class AppModule {
    /**
     * Built once when the class is first loaded; every caller shares this one module holding the
     * view model definitions.
     */
    public static final Module module = ArrayUtils.module(AppModuleConfig.INSTANCE);
}
