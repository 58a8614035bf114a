package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * The shop's catalogue calls under {@link MobileApiService#PATH}: the category tree, search and
 * listings, the product page, reviews and questions, answered from the {@link Catalogue}.
 */
public final class CatalogService {

    private final Catalogue catalogue;

    CatalogService(Catalogue catalogue) {
        this.catalogue = catalogue;
    }

    void register(StubBackend backend) {
    }

    /** A price as the shop writes it, e.g. "12.999,00 TL". */
    static String price(double value) {
        return String.format(Locale.forLanguageTag("tr-TR"), "%,.2f TL", value);
    }

    /** A product's card in the field names the listing, carousel and deal DTOs share. */
    JsonObject card(JsonObject product) {
        JsonObject card = new JsonObject();
        long id = product.get("id").getAsLong();
        double price = product.get("price").getAsDouble();
        double oldPrice = product.get("oldPrice").getAsDouble();
        JsonObject seller = catalogue.seller(product.get("sellerId").getAsLong());
        JsonObject category = catalogue.category(product.get("categoryId").getAsLong());
        JsonArray images = new JsonArray();
        images.add(catalogue.imageUrl());
        card.addProperty("id", id);
        card.addProperty("productId", id);
        card.addProperty("title", product.get("title").getAsString());
        card.addProperty("brand", product.get("brand").getAsString());
        card.addProperty("price", price);
        card.addProperty("displayPrice", price);
        card.addProperty("priceStr", price(oldPrice));
        card.addProperty("displayPriceStr", price(price));
        card.addProperty("mobileApplicationPrice", price(price));
        card.addProperty("oldPrice", oldPrice > price ? price(oldPrice) : null);
        card.addProperty("hasDiscount", oldPrice > price);
        card.addProperty("discountRate", oldPrice > price ? String.valueOf(Math.round(100 - price * 100 / oldPrice)) : null);
        card.add("imagePathList", images);
        card.addProperty("imagePath", catalogue.imageUrl());
        card.addProperty("imageUrl", catalogue.imageUrl());
        card.addProperty("score", String.valueOf(Math.round(Catalogue.rating(product) * 20)));
        card.addProperty("totalReviewCount", product.getAsJsonArray("reviews").size());
        card.addProperty("sellerId", product.get("sellerId").getAsLong());
        card.addProperty("sellerNickName", seller.get("nickname").getAsString());
        card.addProperty("categoryId", product.get("categoryId").getAsLong());
        card.addProperty("categoryName", category == null ? "" : category.get("name").getAsString());
        card.addProperty("categoryGroupUrl", "");
        card.addProperty("stock", product.get("stock").getAsLong());
        card.addProperty("stockCount", product.get("stock").getAsLong());
        card.addProperty("stockBelowMessage", "");
        card.addProperty("skuId", product.getAsJsonArray("skus").get(0).getAsJsonObject().get("id").getAsLong());
        card.addProperty("isFreeShipping", product.get("freeShipping").getAsBoolean());
        card.addProperty("shipmentDeliveryType", "STANDARD");
        card.addProperty("url", "/urun/" + id);
        card.addProperty("seoUrl", "/urun/" + id);
        card.addProperty("subtitle", "");
        card.addProperty("advantageDeliveryDiscount", "");
        card.addProperty("advantageDeliveryPriceStr", "");
        return card;
    }

    /** The cards of {@code products}. */
    JsonArray cards(List<JsonObject> products) {
        JsonArray cards = new JsonArray();
        products.forEach(p -> cards.add(card(p)));
        return cards;
    }
}
