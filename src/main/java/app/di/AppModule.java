/*
 * Holds the Koin module built once, at class load, from AppModuleConfig's registrations.
 */
package app.di;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

public final class AppModule {
    public static final Module module = ModuleKt.module(false, false, AppModuleConfig.INSTANCE);
}
