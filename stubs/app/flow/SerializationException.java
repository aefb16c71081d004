// Stand-in for AndroidX DataStore's CorruptionException: the stored data cannot be read.
package app.flow;

import java.io.IOException;

public class SerializationException extends IOException {
}
