package gson.adapters;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Type;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

import gson.adapters.q;

/**
 * Writes through the given serializer and reads through the given deserializer. When either is
 * null, that direction falls back to the adapter gson returns for realTypeToken, which is looked
 * up on first use and kept in delegate.
 */
public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final class Placeholder {
    }

    public final y7.a_2<T> realTypeToken;

    public final s7.l_2<T> deserializer;

    public final s7.i_2 gson;

    public final TypeAdapterFactory skipPast;

    public final s7.r_2<T> serializer;

    /**
     * This field is volatile, so a cached adapter is seen by every thread. Two threads that race
     * may both look it up, and the last write is kept.
     */
    public volatile TypeAdapter<T> delegate;

    public TreeTypeAdapter(s7.r_2 paramJsonSerializer, s7.l_2 paramJsonDeserializer, s7.i_2 paramGson, y7.a_2 paramTypeToken) {
        Placeholder placeholder = new Placeholder();
        this.serializer = paramJsonSerializer;
        this.deserializer = paramJsonDeserializer;
        this.gson = paramGson;
        this.realTypeToken = paramTypeToken;
        this.skipPast = null;
    }

    @Override
    public final T a(JsonReader paramJsonReader) throws IOException {
        if (this.deserializer == null) {
            TypeAdapter<?> typeAdapter = this.delegate;
            if (typeAdapter == null) {
                typeAdapter = this.gson.d(this.skipPast, this.realTypeToken);
                this.delegate = (TypeAdapter) typeAdapter;
            }
            return ((TypeAdapter<T>)typeAdapter).a(paramJsonReader);
        }
        // isEmpty is cleared only after peek succeeds. An EOFException from peek therefore means
        // there was no token at all, while one thrown during parsing is rethrown wrapped.
        boolean isEmpty = true;
        s7.m_2 jsonElement;
        try {
            paramJsonReader.peek();
            isEmpty = false;
            jsonElement = q.t.c(paramJsonReader);
        } catch (EOFException e) {
            // an empty document is read as JSON null
            if (!isEmpty) {
                throw new s7.s_2(e);
            }
            jsonElement = s7.o_2.j;
        } catch (MalformedJsonException e) {
            throw new s7.s_2(e);
        } catch (IOException e) {
            throw new s7.n(e);
        } catch (NumberFormatException e) {
            throw new s7.s_2(e);
        }
        // The deserializer is never called for an element of this type, and that includes the
        // empty document.
        if (jsonElement instanceof s7.o_2)
            return null;
        s7.l_2<T> jsonDeserializer = this.deserializer;
        Type type = this.realTypeToken.b;
        return (T) jsonDeserializer.a();
    }

    @Override
    public final void b(JsonWriter paramJsonWriter, T paramT) throws IOException {
        TypeAdapter<?> typeAdapter;
        s7.r_2<T> jsonSerializer = this.serializer;
        if (jsonSerializer == null) {
            TypeAdapter<?> typeAdapter2 = this.delegate;
            typeAdapter = typeAdapter2;
            if (typeAdapter2 == null) {
                typeAdapter2 = this.gson.d(this.skipPast, this.realTypeToken);
                this.delegate = (TypeAdapter) typeAdapter2;
                typeAdapter = typeAdapter2;
            }
            ((TypeAdapter<T>)typeAdapter).b(paramJsonWriter, paramT);
            return;
        }
        // A null value is written as JSON null without calling the serializer.
        if (paramT == null) {
            paramJsonWriter.nullValue();
            return;
        }
        Type type = this.realTypeToken.b;
        q.z.b(paramJsonWriter, jsonSerializer.a());
    }
}
