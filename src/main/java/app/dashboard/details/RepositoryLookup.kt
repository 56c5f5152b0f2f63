/*
 * Looks up a repository by the qualified class name of T in the view model's map; the cast throws
 * when nothing of that type is registered under that name.
 */
package app.dashboard.details

inline fun <reified T : Any> MultiRepositoryViewModel.getRepository(): T = repositories[T::class.qualifiedName] as T
