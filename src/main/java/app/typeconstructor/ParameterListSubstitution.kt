/*
 * Substitutes only the listed type constructors, building each projection from the constructor's
 * type parameter descriptor; for any other constructor it returns null.
 */
package app.typeconstructor

import app.typeconstructor.e1_2
import org.jetbrains.kotlin.descriptors.TypeParameterDescriptor
import org.jetbrains.kotlin.types.TypeConstructor
import org.jetbrains.kotlin.types.TypeProjection

class ParameterListSubstitution(
  val keys: List<TypeConstructor>
) : TypeSubstitutionBase() {
  override fun getProjection(key: TypeConstructor): TypeProjection? {
    return if (keys.contains(key))
      // Each listed key must come from a type parameter, or the cast throws.
      e1_2.m(key.declarationDescriptor as TypeParameterDescriptor)
    else null
  }
}
