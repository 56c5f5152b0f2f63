/*
 * Adapts a JsonSerializer and JsonDeserializer, either of which may be null, to Gson's streaming
 * TypeAdapter. Reading parses the input into a JsonElement tree and hands it to the deserializer;
 * writing asks the serializer for a tree and streams it out. When a side is missing, that
 * direction uses a delegate adapter that Gson supplies on first use, cached in a shared field.
 * Nested values inside the callbacks go back through the same Gson instance through the context
 * class.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;


public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    /**
     * Context given to the callbacks; each call goes through the outer gson, so nested values use
     * the adapters that Gson has registered.
     */
    public final class Placeholder implements JsonSerializationContext, JsonDeserializationContext {
        @Override
        public JsonElement serialize(Object src) {
            return gson.toJsonTree(src);
        }

        @Override
        public JsonElement serialize(Object src, Type typeOfSrc) {
            return gson.toJsonTree(src, typeOfSrc);
        }

        @Override
        public <R> R deserialize(JsonElement json, Type typeOfT) {
            return gson.fromJson(json, typeOfT);
        }
    }

    public final TypeToken<T> realTypeToken;

    public final JsonDeserializer<T> deserializer;

    public final Gson gson;

    public final TypeAdapterFactory skipPast;

    public final JsonSerializer<T> serializer;

    /**
     * Volatile so a delegate found on one thread is seen by others; concurrent first calls may
     * each do the lookup, and the last write stays.
     */
    public volatile TypeAdapter<T> delegate;

    public TreeTypeAdapter(JsonSerializer paramJsonSerializer, JsonDeserializer paramJsonDeserializer, Gson paramGson, TypeToken paramTypeToken) {
        Placeholder placeholder = new Placeholder();
        this.serializer = paramJsonSerializer;
        this.deserializer = paramJsonDeserializer;
        this.gson = paramGson;
        this.realTypeToken = paramTypeToken;
        // skipPast is always null here, so every delegate lookup passes null as the factory to
        // skip.
        this.skipPast = null;
    }

    @Override
    public final T read(JsonReader paramJsonReader) throws IOException {
        if (this.deserializer == null) {
            // Read once into a local so the null check and the later use see the same value.
            TypeAdapter<?> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.gson.getDelegateAdapter(this.skipPast, this.realTypeToken);
                this.delegate = (TypeAdapter) typeAdapter;
            }
            return ((TypeAdapter<T>)typeAdapter).read(paramJsonReader);
        }
        boolean isEmpty = true;
        JsonElement jsonElement;
        try {
            // peek looks for the first token, so EOF there means no content at all, while EOF
            // after it means the document was cut short.
            paramJsonReader.peek();
            isEmpty = false;
            jsonElement = TypeAdapters.JSON_ELEMENT.read(paramJsonReader);
        } catch (EOFException e) {
            // an empty document is read as JSON null
            if (!isEmpty) {
                throw new JsonSyntaxException(e);
            }
            jsonElement = JsonNull.INSTANCE;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // A JSON null, or an empty document, returns null without calling the deserializer.
        if (jsonElement instanceof JsonNull)
            return null;
        JsonDeserializer<T> jsonDeserializer = this.deserializer;
        Type type = this.realTypeToken.getType();
        // A new context is made per call, and the deserializer gets the declared type, not a
        // runtime class.
        return (T) jsonDeserializer.deserialize(jsonElement, type, new Placeholder());
    }

    @Override
    public final void write(JsonWriter paramJsonWriter, T paramT) throws IOException {
        TypeAdapter<?> typeAdapter;
        JsonSerializer<T> jsonSerializer = this.serializer;
        if (jsonSerializer == null) {
            TypeAdapter<?> typeAdapter2 = this.delegate;
            typeAdapter = typeAdapter2;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.getDelegateAdapter(this.skipPast, this.realTypeToken);
                this.delegate = (TypeAdapter) typeAdapter2;
                typeAdapter = typeAdapter2;
            }
            ((TypeAdapter<T>)typeAdapter).write(paramJsonWriter, paramT);
            return;
        }
        // A null value is written as JSON null here and never reaches the serializer.
        if (paramT == null) {
            paramJsonWriter.nullValue();
            return;
        }
        Type type = this.realTypeToken.getType();
        // The serializer's tree is streamed out with Gson's JsonElement adapter.
        TypeAdapters.JSON_ELEMENT.write(paramJsonWriter, jsonSerializer.serialize(paramT, type, new Placeholder()));
    }
}
