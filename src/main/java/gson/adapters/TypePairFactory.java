/*
 * Gson factory that serves one adapter for either of two exactly matching classes and returns null
 * for any other raw type.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;


public final class TypePairFactory implements TypeAdapterFactory {
  public final TypeAdapter adapter;
  
  public final Class firstType;
  
  public final Class secondType;
  
  public TypePairFactory(Class paramClass1, Class paramClass2, TypeAdapter paramTypeAdapter) {
    this.firstType = paramClass1;
    this.secondType = paramClass2;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> TypeAdapter<T> create(Gson paramGson, TypeToken<T> paramTypeToken) {
    TypeAdapter typeAdapter = null;
    Class<? super T> clazz = paramTypeToken.getRawType();
    // Identity comparison, so subclasses do not match; with both classes the same it acts like a
    // single-type factory.
    if (clazz == this.firstType || clazz == this.secondType)
      typeAdapter = this.adapter; 
    return typeAdapter;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Factory[type=");
    // The names are printed in constructor order + as first+second.
    stringBuilder.append(this.firstType.getName());
    stringBuilder.append("+");
    stringBuilder.append(this.secondType.getName());
    stringBuilder.append(",adapter=");
    stringBuilder.append(this.adapter);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
