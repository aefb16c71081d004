package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import com.google.android.datatransport.runtime.backends.CreationContext;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.backends.BackendFactoryProvider;

/**
 * Creates each transport backend on first request and caches it by name.
 */
public final class BackendRegistry {
    public final CreationContextFactory config;

    public final HashMap backends;

    public final BackendFactoryProvider factoryProvider;

    public BackendRegistry(Context context, CreationContextFactory config) {
        BackendFactoryProvider factoryProvider = new BackendFactoryProvider(context, 2);
        this.backends = new HashMap();
        this.factoryProvider = factoryProvider;
        this.config = config;
    }

    /**
     * The method is synchronized, so concurrent callers for one name get a single shared backend.
     */
    public final synchronized TransportBackend getBackend(String backendName) {
        if (this.backends.containsKey(backendName)) {
            return (TransportBackend) this.backends.get(backendName);
        }
        CctBackendFactory factory = factoryProvider.getBackendFactory(backendName);
        if (factory == null) {
            // An unknown name is not cached, so the factory is asked again on the next call.
            return null;
        }
        CreationContextFactory backendConfig = this.config;
        TransportBackend create = factory.create(new CreationContext(backendConfig.applicationContext, backendConfig.wallClock, backendConfig.monotonicClock, backendName));
        this.backends.put(backendName, create);
        return create;
    }
}
