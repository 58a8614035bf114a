package stubbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The help desk: the feedback sent from the account tab, suggestions and problem reports, each
 * kept with its category, subject and text.
 */
public final class SupportService {

    private final List<Map<String, String>> feedback = new ArrayList<>();

    void register(StubBackend backend) {
        backend.route("POST", MobileApiService.PATH + "gatherFeedback", request -> {
            Map<String, String> parts = OrderService.parts(request);
            synchronized (this) {
                feedback.add(parts);
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            return StubBackend.Reply.ok(body);
        });
    }

    /** The feedback received, oldest first: its parts (feedbackCategory, subject, text, deviceModel). */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }
}
