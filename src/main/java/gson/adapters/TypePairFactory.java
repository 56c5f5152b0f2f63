package gson.adapters;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import gson.adapters.q;

/**
 * Matches either of two raw classes by identity and returns the same q.r adapter for both. Any
 * other class, including a subclass, gets null.
 */
public final class TypePairFactory implements TypeAdapterFactory {
  public final TypeAdapter adapter;
  
  public final Class firstType;
  
  public final Class secondType;
  
  public TypePairFactory(Class paramClass1, Class paramClass2, q.r paramTypeAdapter) {
    this.firstType = paramClass1;
    this.secondType = paramClass2;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> TypeAdapter<T> a(s7.i_2 paramGson, y7.a_2<T> paramTypeToken) {
    TypeAdapter typeAdapter = null;
    Class<? super T> clazz = paramTypeToken.a;
    if (clazz == this.firstType || clazz == this.secondType)
      typeAdapter = this.adapter; 
    return typeAdapter;
  }
  
  @Override
  public final String toString() {
    StringBuilder stringBuilder = ("Factory[type=");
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
