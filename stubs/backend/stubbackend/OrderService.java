package stubbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's orders: each member's orders, newest first, made from the basket once its payment is
 * approved (or seeded by a test). The order screens' routes are registered in {@link #register}.
 */
public final class OrderService {

    private final Map<Long, List<JsonObject>> orders = new HashMap<>();
    private long nextId = 1000;

    void register(StubBackend backend) {
    }

    /** Adds {@code order} as the newest of member {@code buyerId}'s orders, gives it its id and returns it. */
    public synchronized JsonObject add(long buyerId, JsonObject order) {
        order.addProperty("id", ++nextId);
        orders.computeIfAbsent(buyerId, id -> new ArrayList<>()).add(0, order);
        return order;
    }

    /** Member {@code buyerId}'s orders, newest first. */
    public synchronized List<JsonObject> of(long buyerId) {
        return new ArrayList<>(orders.getOrDefault(buyerId, List.of()));
    }
}
