// Stand-in for the Firebase components Provider: hands out a component when asked.
package app.inject;

public interface LazyProvider {
    Object get();
}
