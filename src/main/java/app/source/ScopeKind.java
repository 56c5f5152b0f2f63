/*
 * Distinguishes scopes that are packages from those that are classifiers.
 */
package app.source;

public enum ScopeKind {
    PACKAGE,
    CLASSIFIER
}
