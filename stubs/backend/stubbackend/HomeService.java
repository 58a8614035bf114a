package stubbackend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of the home page's components under {@link MobileApiService#PATH}, which the layout
 * ({@code homePageLayout}) names: the top banner and the deals, made from the catalogue; and the
 * shop's web pages.
 */
public final class HomeService {

    private final Catalogue catalogue;
    private final CatalogService catalog;

    HomeService(Catalogue catalogue, CatalogService catalog) {
        this.catalogue = catalogue;
        this.catalog = catalog;
    }

    void register(StubBackend backend) {
        String path = MobileApiService.PATH;
        backend.route("GET", path + "homePageTopBanner", request -> {
            // The banner opens the first product's page.
            JsonObject product = catalogue.products().get(0);
            JsonObject banner = new JsonObject();
            banner.addProperty("id", 1);
            banner.addProperty("name", product.get("title").getAsString());
            banner.addProperty("imageUrl", catalogue.imageUrl());
            banner.addProperty("mobileUrl", "n11://urun?productId=" + product.get("id").getAsLong());
            JsonObject body = new JsonObject();
            body.add("homePageTopBannerDTO", banner);
            return StubBackend.Reply.json(200, body.toString());
        });
        // The server-driven landing pages; page 1 is the deals of the day, as one product list.
        backend.route("GET", path + "getDynamicPage", request -> {
            if (!"1".equals(MobileApiService.query(request).get("dynamicPageId"))) {
                return MobileApiService.error(404, "NOT_FOUND", "page not found");
            }
            JsonObject component = new JsonObject();
            component.addProperty("componentType", "LISTING_CARD_COMPONENT");
            component.addProperty("componentTitle", "Deals of the day");
            component.add("productListingItemDTOList", catalog.cards(deals()));
            com.google.gson.JsonArray components = new com.google.gson.JsonArray();
            components.add(component);
            JsonObject page = new JsonObject();
            page.addProperty("id", 1);
            page.addProperty("pageTitle", "Deals of the day");
            page.add("dynamicPageComponentDTOList", components);
            JsonObject body = new JsonObject();
            body.add("dynamicPage", page);
            return StubBackend.Reply.json(200, body.toString());
        });
        // A promotion's page: promotion 1 is the deals of the day, sorted, one page of it (pages count from 0).
        backend.route("GET", path + "getBannerPromotionDetail", request -> {
            var query = MobileApiService.query(request);
            if (!"1".equals(query.get("promotionId"))) {
                return MobileApiService.error(404, "NOT_FOUND", "promotion not found");
            }
            List<JsonObject> products = deals();
            Catalogue.sort(products, query.get("sortingType"));
            int page = Integer.parseInt(query.getOrDefault("currentPage", "0"));
            int size = Integer.parseInt(query.getOrDefault("itemsPerPage", "20"));
            JsonObject pagination = new JsonObject();
            pagination.addProperty("currentPage", page);
            pagination.addProperty("itemsPerPage", size);
            pagination.addProperty("totalCount", products.size());
            pagination.addProperty("pageCount", (products.size() + size - 1) / size);
            JsonObject filter = new JsonObject();
            filter.add("categories", new com.google.gson.JsonArray());
            filter.add("attributeSearchItems", new com.google.gson.JsonArray());
            JsonObject body = new JsonObject();
            body.addProperty("promotionName", "Deals of the day");
            body.addProperty("promotionUrl", "deals-of-the-day");
            com.google.gson.JsonArray details = new com.google.gson.JsonArray();
            Catalogue.page(products, page + 1, size).forEach(product -> details.add(catalog.detail(product, null)));
            body.add("promotionProducts", details);
            body.addProperty("showPromotionPrice", true);
            body.add("lightProducts", catalog.cards(Catalogue.page(products, page + 1, size)));
            body.add("pagination", pagination);
            body.add("promotionFilter", filter);
            return StubBackend.Reply.ok(body);
        });
        // The most popular campaigns: one tab of all of them, which holds the one promotion.
        backend.route("GET", path + "getMostPopularPromotions", request -> {
            JsonObject tab = new JsonObject();
            tab.addProperty("menuKey", "");
            tab.addProperty("menuName", "All");
            JsonObject promotion = new JsonObject();
            promotion.addProperty("id", 1);
            promotion.addProperty("name", "Deals of the day");
            promotion.addProperty("bannerImageUrl", catalogue.imageUrl());
            promotion.addProperty("displayableCampaignType", "PROMOTION");
            com.google.gson.JsonArray tabs = new com.google.gson.JsonArray();
            tabs.add(tab);
            com.google.gson.JsonArray promotions = new com.google.gson.JsonArray();
            promotions.add(promotion);
            JsonObject paging = new JsonObject();
            paging.addProperty("currentPage", 0);
            paging.addProperty("totalCount", promotions.size());
            JsonObject body = new JsonObject();
            body.add("categories", tabs);
            body.add("paginatedPromotionsAndCampaignsAndCouponSales", promotions);
            body.add("pagingModel", paging);
            return StubBackend.Reply.ok(body);
        });
        backend.route("GET", PAGES, request -> {
            String name = request.path().substring(PAGES.length());
            String html = "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>";
            return StubBackend.Reply.bytes(200, "text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        backend.route("GET", path + "homePageShockingDealProduct", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("dynamicPageId", 1);
            body.addProperty("dynamicPageTitle", "Deals of the day");
            body.add("homePageShockingDealProducts", catalog.cards(deals()));
            return StubBackend.Reply.json(200, body.toString());
        });
    }

    /** The shop's web pages (help, campaign terms) the app's web views open. */
    private static final String PAGES = "/pages/";

    /** The page's address on the stand-in. */
    public static String page(StubBackend backend, String name) {
        return backend.url(PAGES + name);
    }

    /** The products in stock sold below their old price. */
    List<JsonObject> deals() {
        List<JsonObject> deals = new ArrayList<>();
        for (JsonObject product : catalogue.products()) {
            if (product.get("oldPrice").getAsDouble() > product.get("price").getAsDouble() && product.get("stock").getAsInt() > 0) {
                deals.add(product);
            }
        }
        return deals;
    }
}
