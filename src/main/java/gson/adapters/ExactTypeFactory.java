package gson.adapters;

import app.json.x;
import app.json.y_2;

/**
 * Answers only for one exact raw class, compared by identity. Subclasses and every other type get
 * null.
 */
public final class ExactTypeFactory implements y_2 {
  public final x adapter;
  
  public final Class type;
  
  public ExactTypeFactory(Class paramClass, x paramTypeAdapter) {
    this.type = paramClass;
    this.adapter = paramTypeAdapter;
  }
  
  @Override
  public final <T> x<T> a(s7.i_2 paramGson, y7.a_2<T> paramTypeToken) {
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
