/*
 * Creates transport backends by name on first request and caches them, so later requests for the
 * same name get the same instance. The factory provider finds the backend factory for a name. The
 * stored creation-context factory supplies the application context and both clocks that go into
 * each backend's creation context.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.backends.BackendFactoryProvider;

public final class BackendRegistry {
    public final CreationContextFactory creationContextFactory;

    /**
     * Cache keyed by backend name; entries are added only by get.
     */
    public final HashMap backends;

    public final BackendFactoryProvider backendFactoryProvider;

    public BackendRegistry(Context context, CreationContextFactory config) {
        BackendFactoryProvider factoryProvider = new BackendFactoryProvider(context, 2);
        this.backends = new HashMap();
        this.backendFactoryProvider = factoryProvider;
        this.creationContextFactory = config;
    }

    /**
     * Synchronized so two concurrent callers cannot both miss the cache and create two backends
     * for one name. An unknown name returns null without caching, so every later call for it
     * repeats the factory lookup.
     */
    public final synchronized TransportBackend get(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return (TransportBackend) this.backends.get(backendName);
        }
        CctBackendFactory factory = backendFactoryProvider.getBackendFactory(backendName);
        if (factory == null) {
            return null;
        }
        CreationContextFactory contextFactory = this.creationContextFactory;
        TransportBackend backend = factory.create(new CreationContext(contextFactory.applicationContext, contextFactory.wallClock, contextFactory.monotonicClock, backendName));
        this.backends.put(backendName, backend);
        return backend;
    }
}
