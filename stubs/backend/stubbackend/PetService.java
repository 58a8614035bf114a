/*
 * Serves the app's pet calls from memory, without a real backend: each handler looks up the
 * calling member, answers expired when there is none, then merges the query and form fields and
 * runs under this object's lock against that member's own pet list. savePet, editPet and removePet
 * change that list, and fill checks the species, breed, name and a dd/dd/dddd birth date before
 * any change is made. pets(buyerId) returns a new list holding that member's pet objects.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The members' pets: the shop's species (each with its category of the catalogue) and their
 * breeds, each member's registered pets, which the calls add, change and remove, and a pet's
 * products, the categories of its species.
 */
public final class PetService {

    private static final String P = MobileApiService.PATH;
    /** The species: id, name, the name the app shows (nameTr), the catalogue category of its products, breeds. */
    private static final Object[][] SPECIES = {
            {1L, "Cat", "Cat", 4001L, new String[] {"Tabby", "Turkish Van"}},
            {2L, "Dog", "Dog", 4000L, new String[] {"Golden Retriever", "Kangal"}},
    };

    private final MobileApiService members;
    private final Catalogue catalogue;
    private final Map<Long, List<JsonObject>> pets = new HashMap<>();
    private long nextPetId = 1;

    PetService(MobileApiService members, Catalogue catalogue) {
        this.members = members;
        this.catalogue = catalogue;
    }

    private interface Action {
        StubBackend.Reply on(List<JsonObject> mine, Map<String, String> params);
    }

    /** A member's call with its query's and form's fields, under this service's lock. */
    private StubBackend.Handler member(Action action) {
        return request -> {
            JsonObject member = members.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            Map<String, String> params = MobileApiService.query(request);
            params.putAll(MobileApiService.pairs(request.body()));
            synchronized (this) {
                return action.on(pets.computeIfAbsent(member.get("buyerId").getAsLong(), id -> new ArrayList<>()), params);
            }
        };
    }

    void register(StubBackend backend) {
        backend.route("GET", P + "getPetSpecies", member((mine, p) -> {
            JsonArray list = new JsonArray();
            for (Object[] species : SPECIES) {
                JsonObject dto = new JsonObject();
                dto.addProperty("id", (Long) species[0]);
                dto.addProperty("name", (String) species[1]);
                dto.addProperty("nameTr", (String) species[2]);
                list.add(dto);
            }
            return StubBackend.Reply.ok(wrap("species", list));
        }));
        backend.route("GET", P + "getPetBreeds", member((mine, p) -> {
            Object[] species = species(p.get("petSpecyId"));
            if (species == null) {
                return MobileApiService.error(400, "VALIDATION", "unknown species");
            }
            JsonArray list = new JsonArray();
            for (String breed : (String[]) species[4]) {
                JsonObject dto = new JsonObject();
                dto.addProperty("specyId", (Long) species[0]);
                dto.addProperty("name", breed);
                list.add(dto);
            }
            return StubBackend.Reply.ok(wrap("breeds", list));
        }));
        backend.route("GET", P + "getPetList", member((mine, p) -> {
            JsonArray list = new JsonArray();
            mine.forEach(list::add);
            JsonObject body = wrap("pets", list);
            body.addProperty("isPermissionMustObtain", false);
            return StubBackend.Reply.ok(body);
        }));
        backend.route("POST", P + "savePet", member((mine, p) -> {
            JsonObject pet = new JsonObject();
            StubBackend.Reply refused = fill(pet, p);
            if (refused != null) {
                return refused;
            }
            pet.addProperty("petId", nextPetId++);
            mine.add(pet);
            return StubBackend.Reply.ok(wrap(pet));
        }));
        backend.route("POST", P + "editPet", member((mine, p) -> {
            JsonObject pet = find(mine, p.get("petId"));
            if (pet == null) {
                return MobileApiService.error(404, "NOT_FOUND", "Your pet was not found.");
            }
            JsonObject changed = pet.deepCopy();
            StubBackend.Reply refused = fill(changed, p);
            if (refused != null) {
                return refused;
            }
            mine.set(mine.indexOf(pet), changed);
            return StubBackend.Reply.ok(wrap(changed));
        }));
        backend.route("DELETE", P + "removePet", member((mine, p) -> {
            JsonObject pet = find(mine, p.get("petId"));
            if (pet == null || p.getOrDefault("_forgeryToken", "").isEmpty()) {
                return MobileApiService.error(400, "VALIDATION", "Your pet could not be deleted.");
            }
            mine.remove(pet);
            return StubBackend.Reply.json(200, "{}");
        }));
        // A pet's products: its species' category in the catalogue, with its subcategories.
        backend.route("GET", P + "findPetCompatibleProducts", member((mine, p) -> {
            JsonObject pet = find(mine, p.get("petId"));
            if (pet == null) {
                return MobileApiService.error(404, "NOT_FOUND", "Your pet was not found.");
            }
            JsonObject category = catalogue.category(pet.getAsJsonObject("searchParams").get("categoryId").getAsLong());
            JsonArray items = new JsonArray();
            JsonArray children = category.has("children") ? category.getAsJsonArray("children") : new JsonArray();
            if (children.isEmpty()) {
                children = new JsonArray();
                children.add(category);
            }
            for (JsonElement child : children) {
                JsonObject item = new JsonObject();
                item.addProperty("categoryId", child.getAsJsonObject().get("id").getAsLong());
                item.addProperty("categoryName", child.getAsJsonObject().get("name").getAsString());
                JsonObject search = new JsonObject();
                search.addProperty("categoryId", child.getAsJsonObject().get("id").getAsLong());
                search.add("attributes", new JsonArray());
                item.add("searchParams", search);
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("categoryId", category.get("id").getAsLong());
            group.addProperty("categoryName", category.get("name").getAsString());
            group.add("categoryItem", items);
            JsonArray groups = new JsonArray();
            groups.add(group);
            JsonObject dto = new JsonObject();
            dto.add("petName", pet.get("name"));
            dto.add("petBreed", pet.get("breedName"));
            dto.add("petBirthDate", pet.get("dateOfBirth"));
            dto.add("petGender", pet.get("gender"));
            dto.add("petStrain", pet.get("petSpecies"));
            dto.add("petCategories", groups);
            JsonObject body = new JsonObject();
            body.add("petCompatibleDTO", dto);
            return StubBackend.Reply.ok(body);
        }));
    }

    /** Member {@code buyerId}'s pets, each as the app's PetModel JSON. */
    public synchronized List<JsonObject> pets(long buyerId) {
        return new ArrayList<>(pets.getOrDefault(buyerId, List.of()));
    }

    /** Sets the pet's fields from the form, or answers why the shop refuses them. */
    private StubBackend.Reply fill(JsonObject pet, Map<String, String> form) {
        Object[] species = null;
        for (Object[] each : SPECIES) {
            if (each[1].equals(form.get("petSpecies"))) {
                species = each;
            }
        }
        String breed = form.getOrDefault("breedName", "");
        if (species == null || !List.of((String[]) species[4]).contains(breed)) {
            return MobileApiService.error(400, "VALIDATION", "Choose a species and a breed.");
        }
        if (form.getOrDefault("name", "").isBlank() || !form.getOrDefault("birth", "").matches("\\d{2}/\\d{2}/\\d{4}")) {
            return MobileApiService.error(400, "VALIDATION", "Enter a name and a date of birth.");
        }
        pet.addProperty("petSpecies", (String) species[1]);
        pet.addProperty("breedName", breed);
        pet.addProperty("name", form.get("name"));
        pet.addProperty("dateOfBirth", form.get("birth"));
        pet.addProperty("gender", form.getOrDefault("gender", "UNKNOWN"));
        pet.remove("isNeutering");
        if (form.containsKey("isNeutering")) {
            pet.addProperty("isNeutering", Boolean.parseBoolean(form.get("isNeutering")));
        }
        pet.remove("dimension");
        if (form.containsKey("dimension")) {
            pet.addProperty("dimension", form.get("dimension"));
        }
        JsonObject search = new JsonObject();
        search.addProperty("categoryId", (Long) species[3]);
        search.add("attributes", new JsonArray());
        pet.add("searchParams", search);
        return null;
    }

    private static Object[] species(String id) {
        for (Object[] species : SPECIES) {
            if (String.valueOf(species[0]).equals(id)) {
                return species;
            }
        }
        return null;
    }

    private static JsonObject find(List<JsonObject> mine, String petId) {
        for (JsonObject pet : mine) {
            if (pet.get("petId").getAsString().equals(petId)) {
                return pet;
            }
        }
        return null;
    }

    /** {@code {name: {name: list}}}, the form the app's species, breed and pet lists come in. */
    private static JsonObject wrap(String name, JsonArray list) {
        JsonObject inner = new JsonObject();
        inner.add(name, list);
        JsonObject body = new JsonObject();
        body.add(name, inner);
        return body;
    }

    private static JsonObject wrap(JsonObject pet) {
        JsonObject body = new JsonObject();
        body.add("pet", pet);
        return body;
    }
}
