/*
 * Gson factory that serves one adapter for either of two configured classes, given as the unboxed
 * and the boxed form, and returns null for any other raw type so Gson moves on.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class PrimitiveBoxedFactory implements TypeAdapterFactory {
  public final TypeAdapter adapter;
  
  public final Class boxedType;
  
  public final Class unboxedType;
  
  public PrimitiveBoxedFactory(Class paramClass1, Class paramClass2, TypeAdapter paramTypeAdapter) {
    // The constructor takes unboxed then boxed, but toString prints boxed first, e.g.
    // Factory[type=java.lang.Integer+int,adapter=...].
    this.unboxedType = paramClass1;
    this.boxedType = paramClass2;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> TypeAdapter<T> create(Gson paramGson, TypeToken<T> paramTypeToken) {
    TypeAdapter typeAdapter = null;
    Class<? super T> clazz = paramTypeToken.getRawType();
    // Identity comparison, so a subclass of either class does not match.
    if (clazz == this.unboxedType || clazz == this.boxedType)
      typeAdapter = this.adapter; 
    return typeAdapter;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Factory[type=");
    stringBuilder.append(this.boxedType.getName());
    stringBuilder.append("+");
    stringBuilder.append(this.unboxedType.getName());
    stringBuilder.append(",adapter=");
    stringBuilder.append(this.adapter);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
