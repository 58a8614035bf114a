package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each member's questions to sellers about products, with the sellers' answers: the list of the
 * questions, a product's thread, and a message written back on it (a new question of the thread).
 */
public final class QuestionService {

    private final Map<Long, List<JsonObject>> questions = new HashMap<>();
    private long nextId = 70000;
    private Catalogue catalogue;
    private MobileApiService members;

    void register(StubBackend backend) {
        catalogue = backend.catalogue;
        members = backend.mobileApi;
        String p = MobileApiService.PATH;
        backend.route("GET", p + "getProductQuestionMessages", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> query = MobileApiService.query(request);
            String keyword = query.getOrDefault("keyword", "").toLowerCase();
            int page = Integer.parseInt(query.getOrDefault("currentPage", "1"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject q : of(member.get("buyerId").getAsLong())) {
                if (keyword.isEmpty() || (q.get("title").getAsString() + " " + q.get("content").getAsString()).toLowerCase().contains(keyword)) {
                    found.add(row(q));
                }
            }
            JsonArray list = new JsonArray();
            Catalogue.page(found, page, 20).forEach(list::add);
            JsonObject body = new JsonObject();
            body.add("productQuestionList", list);
            body.add("pagination", pagination(page, found.size()));
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", p + "v2/seller-order-questions", request -> {
            if (members.member(request) == null) {
                return MobileApiService.expired();
            }
            // Sellers ask members nothing here yet: the sellers' tab is empty.
            JsonObject body = new JsonObject();
            body.add("sellerOrderQuestions", new JsonArray());
            body.add("pagingModel", pagination(1, 0));
            body.addProperty("isSellerQuestionEnabled", true);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", p + "getQuestionsAndAnswersOfTheProduct", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            long productId = Long.parseLong(MobileApiService.query(request).get("productId"));
            JsonObject product = catalogue.product(productId);
            JsonArray messages = new JsonArray();
            for (JsonObject q : of(member.get("buyerId").getAsLong())) {
                if (q.get("productId").getAsLong() == productId) {
                    messages.add(message(q));
                }
            }
            JsonObject info = new JsonObject();
            info.addProperty("productId", productId);
            info.addProperty("productImageUrl", catalogue.imageUrl());
            info.addProperty("productTitle", product.get("title").getAsString());
            info.addProperty("sellerNickName", catalogue.seller(product.get("sellerId").getAsLong()).get("name").getAsString());
            info.addProperty("isGiybiModa", false);
            info.add("messageDTOs", messages);
            info.addProperty("isProductQuestionEnabled", true);
            JsonObject body = new JsonObject();
            body.add("productQuestionInfo", info);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A member's question or reply about a product joins their threads; the catalogue then
        // keeps it on the product and answers the call.
        backend.route("POST", p + "addProductQuestion", request -> {
            Map<String, String> form = MobileApiService.pairs(request.body());
            JsonObject member = members.member(request);
            String content = form.getOrDefault("content", "").trim();
            if (member != null && !content.isEmpty() && form.get("productId") != null) {
                add(member.get("buyerId").getAsLong(), Long.parseLong(form.get("productId")),
                        form.getOrDefault("title", "Question"), content);
            }
            return null;
        });
    }

    /** Adds member {@code buyerId}'s question about product {@code productId}; returns it. */
    public synchronized JsonObject add(long buyerId, long productId, String title, String content) {
        JsonObject q = new JsonObject();
        q.addProperty("id", ++nextId);
        q.addProperty("productId", productId);
        q.addProperty("title", title);
        q.addProperty("content", content);
        q.addProperty("date", "2026-12-01");
        questions.computeIfAbsent(buyerId, b -> new ArrayList<>()).add(q);
        return q;
    }

    /** The seller's answer to question {@code id} of member {@code buyerId}. */
    public synchronized void answer(long buyerId, long id, String answer) {
        for (JsonObject q : of(buyerId)) {
            if (q.get("id").getAsLong() == id) {
                q.addProperty("answer", answer);
            }
        }
    }

    /** Member {@code buyerId}'s questions, oldest first. */
    public synchronized List<JsonObject> of(long buyerId) {
        return new ArrayList<>(questions.getOrDefault(buyerId, new ArrayList<>()));
    }

    private JsonObject row(JsonObject q) {
        JsonObject product = catalogue.product(q.get("productId").getAsLong());
        JsonObject row = new JsonObject();
        row.addProperty("id", q.get("id").getAsLong());
        row.addProperty("productId", q.get("productId").getAsLong());
        row.addProperty("productImageUrl", catalogue.imageUrl());
        row.addProperty("productTitle", product.get("title").getAsString());
        row.addProperty("sellerNickName", catalogue.seller(product.get("sellerId").getAsLong()).get("name").getAsString());
        row.addProperty("title", q.get("title").getAsString());
        row.addProperty("content", q.get("content").getAsString());
        if (q.has("answer")) {
            row.addProperty("answer", q.get("answer").getAsString());
        }
        row.addProperty("answered", q.has("answer"));
        row.addProperty("lastActivityDate", q.get("date").getAsString());
        return row;
    }

    private static JsonObject message(JsonObject q) {
        JsonObject question = new JsonObject();
        question.addProperty("content", q.get("content").getAsString());
        question.addProperty("date", q.get("date").getAsString());
        question.addProperty("questionType", "PRODUCTS");
        question.add("images", new JsonArray());
        question.addProperty("exposed", false);
        JsonObject message = new JsonObject();
        message.addProperty("id", q.get("id").getAsLong());
        message.addProperty("answered", q.has("answer"));
        message.addProperty("title", q.get("title").getAsString());
        message.add("question", question);
        if (q.has("answer")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("content", q.get("answer").getAsString());
            answer.addProperty("date", q.get("date").getAsString());
            answer.addProperty("feedbackTaken", false);
            answer.addProperty("answerHelpful", false);
            message.add("answer", answer);
        }
        return message;
    }

    private static JsonObject pagination(int page, int total) {
        JsonObject pagination = new JsonObject();
        pagination.addProperty("currentPage", page);
        pagination.addProperty("pageCount", Math.max(1, (total + 19) / 20));
        pagination.addProperty("totalCount", total);
        pagination.addProperty("lowerLimit", 1);
        return pagination;
    }
}
