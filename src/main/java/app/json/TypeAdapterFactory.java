package app.json;

import com.google.gson.reflect.TypeToken;

/**
 * Builds an adapter for the given type token; the AndroidGson instance is handed to it as well.
 */
public interface TypeAdapterFactory {
   <T> TypeAdapter<T> create(AndroidGson gson, TypeToken<T> type);
}
