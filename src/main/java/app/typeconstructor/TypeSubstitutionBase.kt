/*
 * Provides a base for substitutions that look a type up by its constructor alone, plus a factory
 * that builds a substitution from a constructor and its arguments. get is final, so a type's own
 * arguments never affect the lookup.
 */
package app.typeconstructor

import app.typeconstructor.v0_2
import org.jetbrains.kotlin.types.IndexedParametersSubstitution
import org.jetbrains.kotlin.types.KotlinType
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeProjection
import org.jetbrains.kotlin.types.TypeSubstitution
abstract class TypeSubstitutionBase : TypeSubstitution() {

  final override fun get(key: KotlinType): TypeProjection? {
    return getProjection(key.constructor)
  }

  abstract fun getProjection(key: TypeConstructor): TypeProjection?

  class Factory {
    fun createSubstitution(
        typeConstructor: TypeConstructor,
        arguments: List<TypeProjection>
    ) : TypeSubstitution {
      val parameters = typeConstructor.parameters
      // singleOrNull gives null for zero or several parameters, so only a single-parameter
      // constructor can take the constructor-keyed path.
      val param = parameters.singleOrNull()

      // A null result from CollectionsKt.M1 counts as false, so the index-based substitution is the default
      // path.
      return if (param?.n0() == true) {
        // Substitute by type constructor instead of by parameter index
        val keys = typeConstructor.parameters.map { it.typeConstructor }
        // zip stops at the shorter list, so unmatched parameters or arguments are dropped.
        v0_2(keys.zip(arguments).toMap(), false)
      } else IndexedParametersSubstitution(
          parameters.toTypedArray(),
          arguments.toTypedArray(),
          false
      )
    }

    // Uses the type's own constructor and arguments.
    fun fromType(type: KotlinType) = createSubstitution(type.constructor, type.arguments)
  }

  companion object {
    val FACTORY = Factory()
  }
}
