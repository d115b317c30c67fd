package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Process-wide bus: each posted message is handed, on the posting thread, to every listener
 * registered at that moment.
 */
public final class MessageBus {
    private static final MessageBus INSTANCE = new MessageBus();

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onMessage(Object message);
    }

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void post(Object message) {
        for (Listener listener : listeners) {
            listener.onMessage(message);
        }
    }
}
