package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommendation engine's collector under {@code /reco/}: keeps each event the app feeds it
 * ({@code __haMobile}, the event's fields as JSON in {@code p}, with the session's {@code __hapc})
 * and each ad impression it posts ({@code __ha.gif}), refuses one that is not a JSON object or an
 * event without its session, and lists what it holds.
 */
public final class RecoEngineService {

    private final List<JsonObject> events = new ArrayList<>();

    void register(StubBackend backend) {
        backend.route("GET", "/reco/__haMobile", request -> {
            JsonObject event = object(MobileApiService.query(request).get("p"));
            if (event == null || !event.has("__hapc") || event.get("__hapc").getAsString().isEmpty()) {
                return StubBackend.Reply.json(400, "{\"message\":\"an event with its __hapc is required\"}");
            }
            return keep(event);
        });
        backend.route("POST", "/reco/__ha.gif", request -> {
            JsonObject impression = object(request.body());
            return impression == null ? StubBackend.Reply.json(400, "{\"message\":\"an impression is required\"}") : keep(impression);
        });
    }

    private synchronized StubBackend.Reply keep(JsonObject event) {
        events.add(event);
        return StubBackend.Reply.json(200, "");
    }

    private static JsonObject object(String text) {
        try {
            JsonElement parsed = text == null ? null : JsonParser.parseString(text);
            return parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    /** The events and impressions kept, in the order they came. */
    public synchronized List<JsonObject> events() {
        return new ArrayList<>(events);
    }
}
