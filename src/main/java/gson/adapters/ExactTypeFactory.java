/*
 * Gson factory that hands out one fixed adapter only when the requested raw type is exactly the
 * configured class; subclasses and other types get null, so Gson asks its next factory.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class ExactTypeFactory implements TypeAdapterFactory {
  public final TypeAdapter adapter;
  
  public final Class type;
  
  public ExactTypeFactory(Class paramClass, TypeAdapter paramTypeAdapter) {
    this.type = paramClass;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> TypeAdapter<T> create(Gson paramGson, TypeToken<T> paramTypeToken) {
    // The raw type drops generics, so List<String> and List<Integer> both match List.class.
    return paramTypeToken.getRawType() == this.type ? this.adapter : null;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = new StringBuilder("Factory[type=");
    stringBuilder.append(this.type.getName());
    stringBuilder.append(",adapter=");
    stringBuilder.append(this.adapter);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
