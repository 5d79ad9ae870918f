/*
 * The app's message bus between screens and view models. A recipient registers under a token
 * either an action (raised by sendNoMsg with that token) or a consumer of one message type (given
 * each message sent with that token that is of that type). unregister drops a recipient's
 * registrations, all of them or those of one token.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    private static final class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<Object> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<Object> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, null, action, null));
    }

    @SuppressWarnings("unchecked")
    public <T> void register(Object recipient, Object token, Class<T> type, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, type, null, (BindingConsumer<Object>) consumer));
    }

    /** Gives message to the consumers registered under token for its type. */
    public void send(Object message, Object token) {
        for (Registration r : registrations) {
            if (r.consumer != null && equal(r.token, token) && (message == null || r.type.isInstance(message))) {
                r.consumer.call(message);
            }
        }
    }

    /** Runs the actions registered under token. */
    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            if (r.action != null && equal(r.token, token)) {
                r.action.call();
            }
        }
    }

    public void unregister(Object recipient) {
        for (Registration r : registrations) {
            if (r.recipient == recipient) {
                registrations.remove(r);
            }
        }
    }

    public void unregister(Object recipient, Object token) {
        for (Registration r : registrations) {
            if (r.recipient == recipient && equal(r.token, token)) {
                registrations.remove(r);
            }
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
