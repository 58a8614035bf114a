package stubbackend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The partner analytics collector: takes batches of events posted with an API key, refuses one
 * without a key, events or meta, and keeps the rest in order. {@link #failNext} makes it answer
 * the next posts with 503, as a collector that is down.
 */
public final class AnalyticsService {

    private final Gson gson = new Gson();
    private final List<JsonObject> batches = new ArrayList<>();
    private final List<String> keys = new ArrayList<>();
    private int posts;
    private int failures;

    void register(StubBackend backend) {
        backend.route("POST", "/analytics/batch", request -> {
            synchronized (this) {
                posts++;
                notifyAll();
                if (failures > 0) {
                    failures--;
                    return StubBackend.Reply.json(503, "{\"message\":\"unavailable\"}");
                }
                JsonObject batch;
                try {
                    batch = gson.fromJson(request.body(), JsonObject.class);
                } catch (JsonParseException e) {
                    batch = null;
                }
                String key = request.header("X-Api-Key");
                if (key == null || key.isEmpty() || batch == null || !batch.has("meta")
                        || !batch.has("events") || batch.getAsJsonArray("events").isEmpty()) {
                    return StubBackend.Reply.json(400, "{\"message\":\"key, meta and events are required\"}");
                }
                for (JsonElement event : batch.getAsJsonArray("events")) {
                    JsonObject e = event.getAsJsonObject();
                    if (!e.has("name") || !e.has("event_time") || !e.has("event_num")) {
                        return StubBackend.Reply.json(400, "{\"message\":\"name, event_time and event_num are required\"}");
                    }
                }
                batches.add(batch);
                keys.add(key);
                notifyAll();
                return StubBackend.Reply.json(200, "");
            }
        });
    }

    public synchronized void failNext(int count) {
        failures = count;
    }

    /** How many posts arrived, taken or not. */
    public synchronized int posts() {
        return posts;
    }

    /** The API key each kept batch came with. */
    public synchronized List<String> keys() {
        return new ArrayList<>(keys);
    }

    /** Waits up to {@code seconds} for at least {@code count} kept batches and returns them. */
    public synchronized List<JsonObject> awaitBatches(int count, int seconds) throws InterruptedException {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(seconds);
        while (batches.size() < count && System.nanoTime() < end) {
            wait(Math.max(1, TimeUnit.NANOSECONDS.toMillis(end - System.nanoTime())));
        }
        return new ArrayList<>(batches);
    }
}
