package app.flow;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.coroutines.Continuation;

public interface Serializer {
    Object getDefaultValue();

    /**
     * Reading may fail with SerializationException; writing may fail with IOException.
     */
    Object readFrom(InputStream inputStream, Continuation continuation) throws SerializationException;

    Object writeTo(Object obj, OutputStream outputStream, Continuation continuation) throws IOException;
}
