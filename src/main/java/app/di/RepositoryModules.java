package app.di;

import sj.Module;

/**
 * Holds the repository module built once, when the class is loaded, from
 * RepositoryModuleDefinition.
 */
public final class RepositoryModules {
    public static final Module repositoryModule = a3.b_2.q0(RepositoryModuleDefinition.INSTANCE);
}
