/*
 * Converts values to and from byte streams. readFrom and writeTo take a Continuation and return
 * Object, while getDefaultValue gives a value with no stream involved.
 */
package app.flow;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import androidx.datastore.core.CorruptionException;

import kotlin.coroutines.Continuation;

public interface Serializer {
    Object getDefaultValue();

    /**
     * Reading may fail with CorruptionException; writing may fail with IOException.
     */
    Object readFrom(InputStream inputStream, Continuation continuation) throws CorruptionException;

    Object writeTo(Object value, OutputStream outputStream, Continuation continuation) throws IOException;
}
