package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each member's questions to sellers about products, with the sellers' answers: the list of the
 * questions, a product's thread, and a message written back on it (a new question of the thread);
 * and the sellers' questions to a member about an ordered item, which the member answers.
 */
public final class QuestionService {

    private final Map<Long, List<JsonObject>> questions = new HashMap<>();
    private final Map<Long, List<JsonObject>> sellerQuestions = new HashMap<>();
    private long nextId = 70000;
    private Catalogue catalogue;
    private MobileApiService members;
    private OrderService orders;

    void register(StubBackend backend) {
        catalogue = backend.catalogue;
        members = backend.mobileApi;
        orders = backend.orders;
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
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            // The list has a row a question; an order item's thread has the questions of that item.
            String rest = request.path().substring((p + "v2/seller-order-questions").length());
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject q : sellerQuestionsOf(member.get("buyerId").getAsLong())) {
                if (rest.isEmpty() || rest.equals("/" + q.get("orderItemId").getAsLong())) {
                    found.add(q);
                }
            }
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            JsonObject body = new JsonObject();
            body.add("sellerOrderQuestions", list);
            body.add("pagingModel", pagination(1, found.size()));
            body.addProperty("isSellerQuestionEnabled", true);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("POST", p + "v2/seller-order-questions/", request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            long id = Long.parseLong(request.path().substring(request.path().lastIndexOf('/') + 1));
            synchronized (this) {
                for (JsonObject q : sellerQuestionsOf(member.get("buyerId").getAsLong())) {
                    if (q.get("sellerOrderQuestionId").getAsLong() == id) {
                        q.addProperty("answer", request.body());
                        q.addProperty("answered", true);
                        q.addProperty("statusType", "BUYER_ANSWERED");
                        return StubBackend.Reply.json(200, q.toString());
                    }
                }
            }
            return MobileApiService.error(404, "NOT_FOUND", "question not found");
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
        q.addProperty("date", java.time.LocalDate.now().toString());
        questions.computeIfAbsent(buyerId, b -> new ArrayList<>()).add(q);
        return q;
    }

    /** The seller's answer to question {@code id} of member {@code buyerId}, on the product's copy of it too. */
    public synchronized void answer(long buyerId, long id, String answer) {
        for (JsonObject q : of(buyerId)) {
            if (q.get("id").getAsLong() == id) {
                q.addProperty("answer", answer);
                synchronized (catalogue) {
                    for (var kept : catalogue.product(q.get("productId").getAsLong()).getAsJsonArray("questions")) {
                        JsonObject k = kept.getAsJsonObject();
                        if (k.has("buyerId") && k.get("buyerId").getAsLong() == buyerId && k.get("question").getAsString().equals(q.get("content").getAsString())) {
                            k.addProperty("answer", answer);
                        }
                    }
                }
            }
        }
    }

    /**
     * The seller of member {@code buyerId}'s ordered item {@code orderItemId} asks the member about
     * it: a question of the item's thread, waiting for the member's answer; returns it.
     */
    public synchronized JsonObject sellerAsks(long buyerId, long orderItemId, String title, String content) {
        JsonObject item = orders.item(buyerId, orderItemId);
        JsonObject q = new JsonObject();
        q.addProperty("sellerOrderQuestionId", ++nextId);
        q.addProperty("orderItemId", orderItemId);
        q.addProperty("productId", item.get("productId").getAsLong());
        q.addProperty("productTitle", item.get("title").getAsString());
        q.addProperty("productImageUrl", catalogue.imageUrl());
        q.addProperty("sellerId", item.get("sellerId").getAsLong());
        q.addProperty("sellerNickName", catalogue.seller(item.get("sellerId").getAsLong()).get("name").getAsString());
        q.addProperty("title", title);
        q.addProperty("content", content);
        q.addProperty("answered", false);
        q.addProperty("statusType", "WAITING_FOR_ANSWER");
        q.addProperty("createdDate", java.time.LocalDate.now().toString());
        q.addProperty("modifiedDate", java.time.LocalDate.now().toString());
        sellerQuestions.computeIfAbsent(buyerId, b -> new ArrayList<>()).add(q);
        return q;
    }

    /** The sellers' questions to member {@code buyerId}, oldest first, each with the member's answer once given. */
    public synchronized List<JsonObject> sellerQuestionsOf(long buyerId) {
        return new ArrayList<>(sellerQuestions.getOrDefault(buyerId, new ArrayList<>()));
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
