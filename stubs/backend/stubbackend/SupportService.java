package stubbackend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The help desk: the feedback sent from the account tab, suggestions and problem reports, each
 * kept with its category, subject and text; and the support chat's bot, with its setup, its menu
 * rules and its answer to a typed message: the rule whose button a word of the message names.
 */
public final class SupportService {

    private final List<Map<String, String>> feedback = new ArrayList<>();
    private final List<String> chat = new ArrayList<>();

    /** The bot's rules: a welcome, the main menu's buttons and the step each button leads to. */
    private static final String RULES = """
        [{"code":"welcome_text","type":"TEXT","text_tr":"Hello, how can we help you?","next":"main"},
         {"code":"main","type":"MAIN_MENU","text_tr":"Pick a topic.","children":[
           {"type":"BUTTON","text_tr":"My orders","next":"orders_help"},
           {"type":"BUTTON","text_tr":"Invoices","next":"invoice_help"}]},
         {"code":"orders_help","type":"TEXT","text_tr":"Your orders are in your account, under My orders."},
         {"code":"invoice_help","type":"TEXT","text_tr":"Each order's invoice is on the order's page."}]""";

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
        String bot = MobileApiService.PATH + "v2/chatbot/";
        backend.route("GET", bot + "setup", request -> StubBackend.Reply.json(200,
            "{\"setupConfig\":{\"ANDROID\":{\"activatedType\":\"INHOUSE_CHATBOT\",\"mlServiceEnabled\":true}}}"));
        backend.route("GET", bot + "rules", request -> StubBackend.Reply.json(200, "{\"id\":\"1\",\"rules\":" + RULES + "}"));
        backend.route("POST", bot + "events", request -> StubBackend.Reply.json(200, "{}"));
        backend.route("POST", bot + "chat", request -> {
            String input = JsonParser.parseString(request.body()).getAsJsonObject().get("input").getAsString();
            synchronized (this) {
                chat.add(input);
            }
            JsonObject body = new JsonObject();
            for (JsonElement button : JsonParser.parseString(RULES).getAsJsonArray().get(1).getAsJsonObject().getAsJsonArray("children")) {
                String word = button.getAsJsonObject().get("text_tr").getAsString().toLowerCase(Locale.ROOT).replaceAll("s$", "");
                if (input.toLowerCase(Locale.ROOT).contains(word.substring(word.lastIndexOf(' ') + 1))) {
                    body.addProperty("code", button.getAsJsonObject().get("next").getAsString());
                    return StubBackend.Reply.ok(body);
                }
            }
            body.addProperty("message", "Sorry, we could not understand. Please pick a topic from the menu.");
            return StubBackend.Reply.ok(body);
        });
    }

    /** The messages typed to the support chat, oldest first. */
    public synchronized List<String> chat() {
        return new ArrayList<>(chat);
    }

    /** The feedback received, oldest first: its parts (feedbackCategory, subject, text, deviceModel). */
    public synchronized List<Map<String, String>> feedback() {
        return new ArrayList<>(feedback);
    }
}
