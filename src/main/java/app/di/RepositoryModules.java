/*
 * Holds the repository Koin module, filled once when this class initializes.
 */
package app.di;

import org.koin.core.module.Module;

public final class RepositoryModules {
    public static final Module repositoryModule = org.koin.dsl.ModuleKt.module(false, false, RepositoryModuleDefinition.INSTANCE);
}
