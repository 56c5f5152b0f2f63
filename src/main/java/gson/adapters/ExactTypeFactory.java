package gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

/**
 * Answers only for one exact raw class, compared by identity. Subclasses and every other type get
 * null.
 */
public final class ExactTypeFactory implements TypeAdapterFactory {
  public final TypeAdapter adapter;
  
  public final Class type;
  
  public ExactTypeFactory(Class paramClass, TypeAdapter paramTypeAdapter) {
    this.type = paramClass;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> TypeAdapter<T> a(s7.i_2 paramGson, y7.a_2<T> paramTypeToken) {
    return paramTypeToken.a == this.type ? this.adapter : null;
  }
  
  @Override
  public final String toString() {
    // Produces "Factory[type=" plus the class name, then ",adapter=" plus the adapter, then "]".
    StringBuilder stringBuilder = new StringBuilder("Factory[type=");
    stringBuilder.append(this.type.getName());
    stringBuilder.append(",adapter=");
    stringBuilder.append(this.adapter);
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
