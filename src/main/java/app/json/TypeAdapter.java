/*
 * Base contract for reading a value of type T from a JSON token stream and writing one back.
 */
package app.json;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter<T> {
   public abstract T read(JsonReader reader) throws IOException;

   public abstract void write(JsonWriter writer, T value) throws IOException;
}
