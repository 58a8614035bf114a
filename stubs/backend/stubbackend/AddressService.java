/*
 * Keeps every address book, guest list and chosen location in in-memory maps guarded by this
 * instance's lock, and serves the place lists from fixed tables, so an unknown or non-numeric code
 * gives an empty list. New address ids come from one counter shared by members and guests, so the
 * first is 501. The public readers (of, defaultOf, guestOf) hand out deep copies of the stored
 * addresses.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The shop's address book: the countries, cities, districts and neighbourhoods the address form
 * chooses from, and each member's addresses, which the calls add, change and delete; a guest's
 * checkout keeps the guest's under the app's session id.
 */
public final class AddressService {

    private static final String P = MobileApiService.PATH;

    /** Cities by country; districts by city code; neighbourhoods by district code: {id, name}. */
    private static final Map<String, String[][]> CITIES = Map.of(
            "TR", new String[][]{{"34", "İstanbul"}, {"6", "Ankara"}},
            "AZ", new String[][]{{"901", "Bakü"}});
    private static final Map<Integer, String[][]> DISTRICTS = Map.of(
            34, new String[][]{{"3401", "Kadıköy"}, {"3402", "Beşiktaş"}},
            6, new String[][]{{"601", "Çankaya"}});
    private static final Map<Integer, String[][]> NEIGHBORHOODS = Map.of(
            3401, new String[][]{{"340101", "Moda"}, {"340102", "Caferağa"}},
            3402, new String[][]{{"340201", "Levent"}},
            601, new String[][]{{"60101", "Kızılay"}});

    private final MobileApiService members;
    private final Map<Long, List<JsonObject>> addresses = new HashMap<>();
    /** Each member's delivery location: the id of the address chosen from the book. */
    private final Map<Long, Long> locations = new HashMap<>();
    /** Each guest's addresses, by the app's session id ({@code __hapc}); the guest's checkout delivers to the last. */
    private final Map<String, List<JsonObject>> guests = new HashMap<>();
    private long nextId = 500;

    AddressService(MobileApiService members) {
        this.members = members;
    }

    void register(StubBackend backend) {
        backend.route("GET", P + "getCbtCountries", request -> {
            JsonArray countries = new JsonArray();
            countries.add(country("TR", "+90", "Türkiye"));
            countries.add(country("AZ", "+994", "Azerbaycan"));
            JsonObject body = new JsonObject();
            body.add("countries", countries);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("GET", P + "getAllCitiesOfCountry", request ->
                places("cities", "cityCode", CITIES.getOrDefault(MobileApiService.query(request).get("countryCode"), new String[0][])));
        backend.route("GET", P + "getDistricts", request ->
                places("districts", "districtCode", DISTRICTS.getOrDefault(number(request, "cityCode"), new String[0][])));
        backend.route("GET", P + "getNeighborhoods", request ->
                places("neighborhoods", "postalCode", NEIGHBORHOODS.getOrDefault(number(request, "districtCode"), new String[0][])));
        backend.route("GET", P + "getBuyerAddressList", request -> {
            Long buyer = buyer(request);
            if (buyer == null) {
                return MobileApiService.expired();
            }
            JsonArray list = new JsonArray();
            Long location = location(buyer);
            of(buyer).forEach(address -> {
                address.addProperty("selected", location != null && address.get("id").getAsLong() == location);
                list.add(address);
            });
            JsonObject body = new JsonObject();
            body.add("buyerAddressList", list);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("POST", P + "addBuyerAddress", request -> {
            Long buyer = buyer(request);
            String guest = MobileApiService.query(request).get("__hapc");
            if (buyer == null && guest == null) {
                return MobileApiService.expired();
            }
            Map<String, String> form = MobileApiService.pairs(request.body());
            for (String required : new String[]{"fullName", "phone", "cityId", "detail", "title"}) {
                if (form.get(required) == null || form.get(required).isBlank()) {
                    return MobileApiService.error(400, "VALIDATION", required + " is required");
                }
            }
            JsonObject address = address(form);
            synchronized (this) {
                List<JsonObject> list = buyer != null ? addresses.computeIfAbsent(buyer, id -> new ArrayList<>())
                        : guests.computeIfAbsent(guest, id -> new ArrayList<>());
                String id = form.get("id");
                int at = id == null ? -1 : indexOf(list, Long.parseLong(id));
                if (at >= 0) {
                    address.addProperty("id", Long.parseLong(id));
                    list.set(at, address);
                } else {
                    address.addProperty("id", ++nextId);
                    list.add(address);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("addressId", address.get("id").getAsLong());
            body.addProperty("message", "Your address has been saved.");
            body.add("savedBuyerAddress", address);
            body.add("selectedAddress", address);
            return StubBackend.Reply.json(200, body.toString());
        });
        backend.route("POST", P + "changeLocation", this::changeLocation);
        backend.route("POST", P + "deleteBuyerAddress", request -> {
            Long buyer = buyer(request);
            if (buyer == null) {
                return MobileApiService.expired();
            }
            String id = MobileApiService.pairs(request.body()).get("addressId");
            JsonObject body = new JsonObject();
            synchronized (this) {
                List<JsonObject> list = addresses.getOrDefault(buyer, new ArrayList<>());
                int at = id == null || !id.matches("\\d+") ? -1 : indexOf(list, Long.parseLong(id));
                if (at < 0) {
                    return MobileApiService.error(404, "ERROR", "address not found");
                }
                list.remove(at);
                body.addProperty("addressId", Long.parseLong(id));
                body.add("selectedAddress", list.isEmpty() ? new JsonObject() : list.get(0));
            }
            return StubBackend.Reply.json(200, body.toString());
        });
    }

    /** The address of the book chosen as the member's delivery location. */
    private synchronized StubBackend.Reply changeLocation(StubBackend.Request request) {
        Long buyer = buyer(request);
        if (buyer == null) {
            return MobileApiService.expired();
        }
        String id = MobileApiService.pairs(request.body()).get("addressId");
        List<JsonObject> list = addresses.getOrDefault(buyer, new ArrayList<>());
        int at = id == null || !id.matches("\\d+") ? -1 : indexOf(list, Long.parseLong(id));
        if (at < 0) {
            return MobileApiService.error(404, "ERROR", "address not found");
        }
        locations.put(buyer, Long.parseLong(id));
        // The special delivery page reads it as selectedAddress, quick commerce as the answer itself.
        JsonObject body = list.get(at).deepCopy();
        body.add("selectedAddress", list.get(at).deepCopy());
        return StubBackend.Reply.ok(body);
    }

    /** The id of the address member {@code buyerId} chose as delivery location, or null. */
    public synchronized Long location(long buyerId) {
        return locations.get(buyerId);
    }

    /** Member {@code buyerId}'s addresses, in the order they were added. */
    public synchronized List<JsonObject> of(long buyerId) {
        List<JsonObject> copy = new ArrayList<>();
        addresses.getOrDefault(buyerId, List.of()).forEach(a -> copy.add(a.deepCopy()));
        return copy;
    }

    /** Member {@code buyerId}'s default delivery address, the first of the book, or null when the book is empty. */
    public synchronized JsonObject defaultOf(long buyerId) {
        List<JsonObject> book = addresses.getOrDefault(buyerId, List.of());
        return book.isEmpty() ? null : book.get(0).deepCopy();
    }

    /** The address guest session {@code hapc} saved last for its checkout, or null. */
    public synchronized JsonObject guestOf(String hapc) {
        List<JsonObject> mine = guests.getOrDefault(hapc, List.of());
        return mine.isEmpty() ? null : mine.get(mine.size() - 1).deepCopy();
    }

    /** Adds an address of the form's fields to member {@code buyerId}'s book and returns its id. */
    public synchronized long add(long buyerId, Map<String, String> form) {
        JsonObject address = address(form);
        address.addProperty("id", ++nextId);
        addresses.computeIfAbsent(buyerId, id -> new ArrayList<>()).add(address);
        return nextId;
    }

    private static JsonObject address(Map<String, String> form) {
        JsonObject address = new JsonObject();
        address.addProperty("title", form.get("title"));
        address.addProperty("fullName", form.get("fullName"));
        address.addProperty("gsm", form.get("phone"));
        address.addProperty("address", form.get("detail"));
        address.addProperty("countryCode", form.getOrDefault("countryCode", "TR"));
        address.addProperty("cityName", form.get("cityName"));
        address.addProperty("districtName", form.get("districtName"));
        address.addProperty("neighborhoodName", form.get("neighborhoodName"));
        address.addProperty("postalCode", form.get("postalCode"));
        address.addProperty("invoiceType", form.getOrDefault("invoiceType", "INDIVIDUAL"));
        address.addProperty("tcId", form.get("tcId"));
        for (String id : new String[]{"cityId", "districtId", "neighborhoodId"}) {
            String value = form.get(id);
            if (value != null && value.matches("\\d+")) {
                address.addProperty(id, Long.parseLong(value));
            }
        }
        // Where it is on the map, when the form places it (quick commerce delivers only there).
        for (String coordinate : new String[]{"latitude", "longitude"}) {
            if (form.get(coordinate) != null) {
                address.addProperty(coordinate, Double.parseDouble(form.get(coordinate)));
            }
        }
        return address;
    }

    private Long buyer(StubBackend.Request request) {
        JsonObject member = members.member(request);
        return member == null ? null : member.get("buyerId").getAsLong();
    }

    private static int indexOf(List<JsonObject> list, long id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).get("id").getAsLong() == id) {
                return i;
            }
        }
        return -1;
    }

    private static Integer number(StubBackend.Request request, String name) {
        String value = MobileApiService.query(request).get(name);
        return value == null || !value.matches("\\d+") ? null : Integer.valueOf(value);
    }

    private static JsonObject country(String code, String dial, String name) {
        JsonObject country = new JsonObject();
        country.addProperty("countryCode", code);
        country.addProperty("dialCode", dial);
        country.addProperty("name", name);
        return country;
    }

    /** A list of places, each with its id, name and code (the code is the id, as a number). */
    private static StubBackend.Reply places(String listName, String codeName, String[][] places) {
        JsonArray list = new JsonArray();
        for (String[] place : places) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Long.parseLong(place[0]));
            o.addProperty("name", place[1]);
            if (codeName.equals("postalCode")) {
                o.addProperty(codeName, place[0]);
            } else {
                o.addProperty(codeName, Integer.parseInt(place[0]));
            }
            list.add(o);
        }
        JsonObject body = new JsonObject();
        body.add(listName, list);
        return StubBackend.Reply.json(200, body.toString());
    }
}
