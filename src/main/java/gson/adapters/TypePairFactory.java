package gson.adapters;

import app.json.x;
import app.json.y_2;

import gson.adapters.q;

/**
 * Matches either of two raw classes by identity and returns the same q.r adapter for both. Any
 * other class, including a subclass, gets null.
 */
public final class TypePairFactory implements y_2 {
  public final x adapter;
  
  public final Class firstType;
  
  public final Class secondType;
  
  public TypePairFactory(Class paramClass1, Class paramClass2, q.r paramTypeAdapter) {
    this.firstType = paramClass1;
    this.secondType = paramClass2;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> x<T> a(s7.i_2 paramGson, y7.a_2<T> paramTypeToken) {
    x typeAdapter = null;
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
