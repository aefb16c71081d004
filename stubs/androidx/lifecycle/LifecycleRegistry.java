// Stand-in for AndroidX lifecycle-runtime LifecycleRegistry: moves each observer through the events up or down to the owner's state.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        // No thread check here; the library's registry throws IllegalStateException when an event
        // is handled off the main thread.
        boolean down = event.getTargetState().compareTo(state) < 0;
        state = event.getTargetState();
        List<Entry> entries = new ArrayList<>(observers.values());
        if (down) {
            Collections.reverse(entries);
        }
        for (Entry entry : entries) {
            if (observers.get(entry.observer) == entry) {
                sync(entry);
            }
        }
    }

    private void sync(Entry entry) {
        while (entry.state.compareTo(state) < 0 && observers.get(entry.observer) == entry) {
            entry.dispatch(owner, Event.upFrom(entry.state));
        }
        while (entry.state.compareTo(state) > 0 && observers.get(entry.observer) == entry) {
            entry.dispatch(owner, Event.downFrom(entry.state));
        }
    }

    private static final class Entry {
        final LifecycleObserver observer;
        final LifecycleEventObserver target;
        State state;

        Entry(LifecycleObserver observer, State state) {
            this.observer = observer;
            this.target = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            target.onStateChanged(owner, event);
        }
    }
}
