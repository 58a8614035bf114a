package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Athena's event collector: keeps each well-formed event it receives, refuses one without an app
 * or an event name with Athena's error body, and lists what it holds.
 */
public final class AthenaService {

    private final List<JsonObject> events = new ArrayList<>();
    private final Gson gson = new Gson();

    void register(StubBackend backend) {
        backend.route("POST", "/athena/events", request -> {
            JsonObject event;
            try {
                event = gson.fromJson(request.body(), JsonObject.class);
            } catch (JsonParseException e) {
                event = null;
            }
            if (event == null || !has(event, "app") || !has(event, "eventName")) {
                return StubBackend.Reply.json(400, "{\"message\":\"app and eventName are required\",\"statusCode\":400}");
            }
            synchronized (this) {
                events.add(event);
                notifyAll();
            }
            return StubBackend.Reply.json(200, "");
        });
        backend.route("GET", "/athena/events", request -> {
            synchronized (this) {
                return StubBackend.Reply.json(200, gson.toJson(events));
            }
        });
    }

    private static boolean has(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && !o.get(name).getAsString().isEmpty();
    }

    /** Waits up to five seconds for at least {@code count} events and returns those held. */
    public synchronized List<JsonObject> awaitEvents(int count) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
        while (events.size() < count && System.nanoTime() < end) {
            wait(Math.max(1, TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime())));
        }
        return new ArrayList<>(events);
    }
}
