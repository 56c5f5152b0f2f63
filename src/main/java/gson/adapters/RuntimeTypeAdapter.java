/*
 * Wraps a declared-type adapter so that writing can switch to the adapter of the value's runtime
 * class, while reading always uses the declared delegate.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import com.google.gson.TypeAdapter;


public final class RuntimeTypeAdapter<T> extends TypeAdapter<T> {
  public final TypeAdapter<T> delegate;
  
  public final Gson gson;
  
  public final Type type;
  
  public RuntimeTypeAdapter(Gson paramGson, TypeAdapter<T> paramTypeAdapter, Type paramType) {
    this.gson = paramGson;
    this.delegate = paramTypeAdapter;
    this.type = paramType;
  }
  
  @Override
  public final T read(JsonReader paramJsonReader) throws IOException {
    return this.delegate.read(paramJsonReader);
  }
  
  @Override
  public final void write(JsonWriter paramJsonWriter, T paramT) throws IOException {
    TypeAdapter typeAdapter = this.delegate;
    Type type1 = this.type;
    // a plain class, Object or type variable is replaced by the value's runtime class
    if (paramT != null && (type1 == Object.class || type1 instanceof TypeVariable || type1 instanceof Class))
      type1 = paramT.getClass();
    // A parameterized type keeps the declared adapter, as does a value whose class equals the
    // declared one. E.g. declared Object holding an Integer switches to Gson's Integer adapter.
    if (type1 != this.type) {
      TypeAdapter typeAdapter1 = this.gson.getAdapter(TypeToken.get(type1));
      // The declared delegate wins when only the runtime-class adapter is reflective.
      if (typeAdapter1 instanceof ReflectiveTypeAdapterFactory.Adapter && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        typeAdapter1 = this.delegate;
      }
      typeAdapter = typeAdapter1;
    }
    // Null values always go to the declared delegate.
    typeAdapter.write(paramJsonWriter, paramT);
  }
}
