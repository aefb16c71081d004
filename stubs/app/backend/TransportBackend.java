// Stand-in for the Google datatransport backend: where logged events are sent.
package app.backend;

public interface TransportBackend {
}
