/*
 * Registers GET routes on the backend, under the mobile API path and under /pages/, and each route
 * builds its JSON body from the catalogue's products and categories whenever it is called, usually
 * as product cards from CatalogService. The shared helpers deals() and bestRated() pick out the
 * products in stock, and widgetProducts chooses and orders the list for each named widget. Routes
 * that return null, such as the first getDynamicPage and search for requests without promotions,
 * leave the request to a route registered later, so the order of registration matters. The /pages/
 * route answers any page name with a bare HTML page that only shows that name.
 */
package stubbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
            // The link names the product page's tag ("pd") and the product as its page data, as the app's links route.
            banner.addProperty("mobileUrl", "n11://urun?pt=pd&pd=" + product.get("id").getAsLong());
            JsonObject body = new JsonObject();
            body.add("homePageTopBannerDTO", banner);
            return StubBackend.Reply.json(200, body.toString());
        });
        // The carousel: the deals of the day's promotion, then a banner a top category opening its listing.
        backend.route("GET", path + "homepageCarouselBannerArea", request -> {
            JsonArray banners = new JsonArray();
            banners.add(carouselBanner(1, "Deals of the day", "PROMOTION", null));
            for (var category : catalogue.categories()) {
                JsonObject c = category.getAsJsonObject();
                banners.add(carouselBanner(c.get("id").getAsLong(), c.get("name").getAsString(), "DEEP_LINK", "n11mf://category?pt=mcs&pd=" + c.get("id").getAsLong()));
            }
            JsonObject body = new JsonObject();
            body.add("homePageCarouselBanners", banners);
            return StubBackend.Reply.ok(body);
        });
        // The special banner: the deals of the day's promotion.
        backend.route("GET", path + "homePageSpecialBanner", request -> {
            JsonObject banner = new JsonObject();
            banner.addProperty("id", 1);
            banner.addProperty("bannerName", "Deals of the day");
            banner.addProperty("bannerIconUrl", catalogue.imageUrl());
            banner.addProperty("imageUrl", catalogue.imageUrl());
            banner.addProperty("campaignType", "PROMOTION");
            JsonArray banners = new JsonArray();
            banners.add(banner);
            JsonObject body = new JsonObject();
            body.add("mobileSpecialBanners", banners);
            return StubBackend.Reply.ok(body);
        });
        // The categories area: a top category each, opening its listing.
        backend.route("GET", path + "homePageCategoriesArea", request -> {
            JsonArray categories = new JsonArray();
            for (var category : catalogue.categories()) {
                JsonObject c = category.getAsJsonObject();
                categories.add(shortcut(c.get("id").getAsLong(), c.get("name").getAsString(), "pt=mcs&pd=" + c.get("id").getAsLong()));
            }
            JsonObject body = new JsonObject();
            body.add("homePageCategoriesArea", categories);
            return StubBackend.Reply.ok(body);
        });
        // The brands: each brand of the catalogue, opening the search for it.
        backend.route("GET", path + "homePageBrandArea", request -> {
            JsonArray brands = new JsonArray();
            for (String name : brands(catalogue.products())) {
                brands.add(brand(brands.size() + 1, name));
            }
            JsonObject body = new JsonObject();
            body.add("homePageBrands", brands);
            return StubBackend.Reply.ok(body);
        });
        // The gift ideas: a link a top category, with its count of products.
        backend.route("GET", path + "getHomePageGiftPromotionArea", request -> {
            JsonArray links = new JsonArray();
            for (var category : catalogue.categories()) {
                JsonObject c = category.getAsJsonObject();
                JsonObject link = new JsonObject();
                link.addProperty("imageLink", catalogue.imageUrl());
                link.addProperty("header", c.get("name").getAsString());
                link.addProperty("title", catalogue.search(null, c.get("id").getAsLong()).size() + " products");
                link.addProperty("mlink", "");
                link.addProperty("deeplink", "n11://category?pt=mcs&pd=" + c.get("id").getAsLong());
                link.addProperty("action", "Shop now");
                links.add(link);
            }
            JsonObject banner = new JsonObject();
            banner.addProperty("bannerImageLink", catalogue.imageUrl());
            banner.add("bannerCartItems", links);
            JsonObject content = new JsonObject();
            content.add("mainGiftBanner", banner);
            JsonObject body = new JsonObject();
            body.add("content", content);
            return StubBackend.Reply.ok(body);
        });
        // The garage's banner, opening the member's garage.
        backend.route("GET", path + "homePageGarage11Banner", request -> {
            JsonObject banner = new JsonObject();
            banner.addProperty("bannerName", "My garage");
            banner.addProperty("bannerText", "Parts that fit your vehicle");
            banner.addProperty("bannerUrl", catalogue.imageUrl());
            banner.addProperty("mobileBannerUrl", "n11://garage?pt=gg");
            banner.addProperty("mobileHeaderUrl", "n11://garage?pt=gg");
            JsonObject body = new JsonObject();
            body.add("homePageGarage11Banner", banner);
            return StubBackend.Reply.ok(body);
        });
        // The announcement: the deals of the day, until the day ends.
        backend.route("GET", path + "announcement", request -> {
            JsonObject area = new JsonObject();
            area.addProperty("announcementAreaText", deals().size() + " deals of the day");
            area.addProperty("announcementAreaLogo", catalogue.imageUrl());
            area.addProperty("announcementAreaDeeplinkUrl", "n11://promotion?pt=pr&pd=1");
            java.time.LocalDateTime now = java.time.LocalDateTime.now();
            area.addProperty("announcementAreaRemainingTimeMillis", java.time.Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay()).toMillis());
            JsonObject body = new JsonObject();
            body.add("announcementAreaDTO", area);
            return StubBackend.Reply.ok(body);
        });
        // The member's favourites now sold below their old price.
        backend.route("GET", path + "getHomePageFavouritesWithPriceDown", request -> {
            JsonObject member = backend.mobileApi.member(request);
            if (member == null) {
                return MobileApiService.expired();
            }
            List<JsonObject> dropped = new ArrayList<>();
            for (long id : backend.favourites.watched(member.get("buyerId").getAsLong())) {
                JsonObject product = catalogue.product(id);
                if (product.get("oldPrice").getAsDouble() > product.get("price").getAsDouble()) {
                    dropped.add(product);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("widgetName", "Price drops in your favourites");
            body.add("cardItems", productCards(dropped));
            return StubBackend.Reply.ok(body);
        });
        // A promotion's products the shop ships free; promotion 1 is the deals of the day.
        backend.route("GET", path + "shippingFromN11Products", request -> {
            if (!"1".equals(MobileApiService.query(request).get("promotionId"))) {
                return MobileApiService.error(404, "NOT_FOUND", "promotion not found");
            }
            List<JsonObject> products = deals();
            products.removeIf(p -> !p.get("freeShipping").getAsBoolean());
            JsonObject body = new JsonObject();
            body.addProperty("dynamicPageTitle", "Free shipping deals");
            body.addProperty("deepLinkUrl", "n11://promotion?pt=pr&pd=1");
            body.add("homePageShockingDealProducts", catalog.cards(products));
            return StubBackend.Reply.ok(body);
        });
        // A concept campaign: a promotion's picture, its brands, a tag on its first product, and its products.
        backend.route("GET", path + "getConceptPromotion", request -> {
            if (!"1".equals(MobileApiService.query(request).get("promotionId"))) {
                return MobileApiService.error(404, "NOT_FOUND", "promotion not found");
            }
            List<JsonObject> products = deals();
            JsonObject tag = new JsonObject();
            tag.addProperty("id", 1);
            tag.addProperty("productId", products.get(0).get("id").getAsLong());
            tag.addProperty("xCoordinate", 100);
            tag.addProperty("yCoordinate", 100);
            JsonArray tags = new JsonArray();
            tags.add(tag);
            JsonArray brands = new JsonArray();
            for (String name : brands(products)) {
                brands.add(brand(brands.size() + 1, name));
            }
            JsonObject promotion = new JsonObject();
            promotion.addProperty("imageUrl", catalogue.imageUrl());
            promotion.addProperty("imageWidth", 750);
            promotion.addProperty("imageHeight", 400);
            promotion.addProperty("backgroundColorCode", "FFFFFF");
            promotion.add("tagList", tags);
            promotion.add("brandList", brands);
            promotion.addProperty("promotionName", "Deals of the day");
            promotion.addProperty("shareUrl", page(backend, "deals-of-the-day"));
            promotion.addProperty("id", 1);
            promotion.addProperty("promotionId", 1);
            promotion.addProperty("deepLinkUrl", "n11://promotion?pt=pr&pd=1");
            JsonObject concept = new JsonObject();
            concept.add("conceptPromotionDTO", promotion);
            concept.add("productListingItemDTOList", catalog.cards(products));
            JsonObject body = new JsonObject();
            body.add("conceptProductDTO", concept);
            body.addProperty("promotionId", 1);
            return StubBackend.Reply.ok(body);
        });
        // The special-for-you landing page (my account opens it): the special-for-you widgets, each a
        // carousel; before the other pages, which it leaves to the next route.
        backend.route("GET", path + "getDynamicPage", request -> {
            if (!String.valueOf(SPECIAL_FOR_YOU_PAGE).equals(MobileApiService.query(request).get("dynamicPageId"))) {
                return null;
            }
            JsonArray components = new JsonArray();
            for (String name : WIDGETS) {
                List<JsonObject> products = widgetProducts(name);
                JsonObject component = new JsonObject();
                component.addProperty("componentType", "RECOMMENDATION_PRODUCT_CAROUSEL");
                component.addProperty("componentTitle", widgetTitle(name));
                component.add("productListingItemDTOList", catalog.cards(products.subList(0, Math.min(6, products.size()))));
                components.add(component);
            }
            JsonObject page = new JsonObject();
            page.addProperty("id", SPECIAL_FOR_YOU_PAGE);
            page.addProperty("pageTitle", "Special for you");
            page.add("dynamicPageComponentDTOList", components);
            JsonObject body = new JsonObject();
            body.add("dynamicPage", page);
            return StubBackend.Reply.ok(body);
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
        // One shortcut a top category, opening its listing, and ones to the best sellers and the
        // page of recommendations.
        backend.route("GET", path + "homePageShortcutsArea", request -> {
            JsonArray shortcuts = new JsonArray();
            for (var category : catalogue.categories()) {
                JsonObject c = category.getAsJsonObject();
                shortcuts.add(shortcut(c.get("id").getAsLong(), c.get("name").getAsString(), "pt=mcs&pd=" + c.get("id").getAsLong()));
            }
            shortcuts.add(shortcut(1, "Best sellers", "pt=bst"));
            shortcuts.add(shortcut(2, "Special for you", "pt=sfp"));
            JsonObject body = new JsonObject();
            body.add("homePageShortcutsArea", shortcuts);
            return StubBackend.Reply.ok(body);
        });
        // The special elections: the best-rated products in stock.
        backend.route("GET", path + "getSpecialElections", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("header", "Special elections");
            data.add("productList", productCards(bestRated().subList(0, 6)));
            JsonObject body = new JsonObject();
            body.add("data", data);
            return StubBackend.Reply.ok(body);
        });
        // The recommendation widgets the layout names, each with its first products.
        backend.route("GET", path + "getHomePageRecommendationCards", request -> {
            JsonArray results = new JsonArray();
            for (String name : WIDGETS) {
                List<JsonObject> products = widgetProducts(name);
                results.add(widget(name, widgetTitle(name), products.subList(0, Math.min(6, products.size()))));
            }
            JsonObject body = new JsonObject();
            body.add("recommendationResult", results);
            return StubBackend.Reply.ok(body);
        });
        // The special-for-you page's recommendations: the home page's widgets.
        backend.route("GET", path + "getSpecialForYouPageRecommendationCards", request -> {
            JsonArray results = new JsonArray();
            for (String name : WIDGETS) {
                List<JsonObject> products = widgetProducts(name);
                results.add(widget(name, widgetTitle(name), products.subList(0, Math.min(6, products.size()))));
            }
            JsonObject body = new JsonObject();
            body.add("recommendationResult", results);
            return StubBackend.Reply.ok(body);
        });
        // A widget's "show all": all its products, a page (from 0) at a time.
        backend.route("GET", path + "getWidgetRecommendations", request -> {
            var query = MobileApiService.query(request);
            String name = query.getOrDefault("scenario", "");
            if (!List.of(WIDGETS).contains(name)) {
                return MobileApiService.error(404, "NOT_FOUND", "no such recommendation");
            }
            int page = Integer.parseInt(query.getOrDefault("page", "0"));
            JsonObject result = new JsonObject();
            result.addProperty("scenarioName", name);
            result.addProperty("recommendationTitle", widgetTitle(name));
            result.add("productListingItemDTOS", catalog.cards(Catalogue.page(widgetProducts(name), page + 1, 10)));
            JsonObject body = new JsonObject();
            body.add("recommendationResult", result);
            return StubBackend.Reply.ok(body);
        });
        // One reel a top category, showing its products.
        backend.route("GET", path + "homePageReelsArea", request -> {
            JsonArray reels = new JsonArray();
            for (var category : catalogue.categories()) {
                JsonObject c = category.getAsJsonObject();
                List<JsonObject> products = catalogue.search(null, c.get("id").getAsLong());
                JsonObject reel = new JsonObject();
                reel.addProperty("promotionId", c.get("id").getAsLong());
                reel.addProperty("videoUrl", page(backend, "reels/" + c.get("id").getAsLong()));
                reel.addProperty("imageTitle", c.get("name").getAsString());
                reel.addProperty("imageUrl", catalogue.imageUrl());
                reel.addProperty("displayProductCount", products.size());
                reel.add("listOfProduct", catalog.cards(products));
                reels.add(reel);
            }
            JsonObject body = new JsonObject();
            body.add("homePageReelsArea", reels);
            return StubBackend.Reply.ok(body);
        });
        // The best sellers' page: its rankings (metrics) and its category tabs, the first all of them.
        backend.route("GET", path + "n11Bests", request -> {
            JsonArray metrics = new JsonArray();
            for (int i = 0; i < BEST_METRICS.length; i++) {
                JsonObject metric = new JsonObject();
                metric.addProperty("id", i + 1);
                metric.addProperty("metricName", BEST_METRICS[i]);
                metrics.add(metric);
            }
            JsonArray categories = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("categoryGroupId", 0);
            all.addProperty("categoryGroupName", "All");
            all.add("subCategories", new JsonArray());
            categories.add(all);
            for (var category : catalogue.categories()) {
                JsonObject c = category.getAsJsonObject();
                JsonObject group = new JsonObject();
                group.addProperty("categoryGroupId", c.get("id").getAsLong());
                group.addProperty("categoryGroupName", c.get("name").getAsString());
                group.addProperty("categoryGroupIconUrl", catalogue.imageUrl());
                group.add("subCategories", c.get("children").deepCopy());
                categories.add(group);
            }
            JsonObject body = new JsonObject();
            body.addProperty("pageHeader", "Best sellers");
            body.addProperty("infoMessage", "The shop's products ranked by their reviews.");
            body.add("metrics", metrics);
            body.add("categories", categories);
            return StubBackend.Reply.ok(body);
        });
        // The best sellers' list: the products in stock of the chosen categories, ranked by the
        // chosen metric (promotions); other searches are the catalogue's.
        backend.route("GET", path + "search", request -> {
            Map<String, List<String>> query = new HashMap<>();
            for (String pair : request.query() == null ? new String[0] : request.query().split("&")) {
                String[] kv = pair.split("=", 2);
                query.computeIfAbsent(kv[0], k -> new ArrayList<>()).add(kv.length > 1 ? kv[1] : "");
            }
            if (!query.containsKey("promotions")) {
                return null;
            }
            int metric = Integer.parseInt(query.get("promotions").get(0));
            List<String> categoryIds = query.getOrDefault("categoryids", List.of());
            List<JsonObject> found = bestRated();
            List<JsonObject> inCategories = categoryIds.stream().flatMap(id -> catalogue.search(null, Long.parseLong(id)).stream()).toList();
            found.removeIf(p -> !categoryIds.isEmpty() && !inCategories.contains(p));
            if (metric == 2) {
                found.sort(java.util.Comparator.comparingInt((JsonObject p) -> -p.getAsJsonArray("reviews").size()));
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("currentPage", 1);
            pagination.addProperty("pageCount", 1);
            pagination.addProperty("totalCount", found.size());
            JsonObject body = new JsonObject();
            body.add("productListingItems", catalog.cards(found));
            body.add("pagination", pagination);
            return StubBackend.Reply.ok(body);
        });
        backend.route("GET", path + "homePageShockingDealProduct", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("dynamicPageId", 1);
            body.addProperty("dynamicPageTitle", "Deals of the day");
            body.add("homePageShockingDealProducts", catalog.cards(deals()));
            return StubBackend.Reply.json(200, body.toString());
        });
    }

    /** The best sellers' rankings, by id from 1: by rating, by review count. */
    private static final String[] BEST_METRICS = {"Best rated", "Most reviewed"};

    /** The shop's web pages (help, campaign terms) the app's web views open. */
    private static final String PAGES = "/pages/";

    /** The page's address on the stand-in. */
    public static String page(StubBackend backend, String name) {
        return backend.url(PAGES + name);
    }

    private JsonObject shortcut(long id, String title, String query) {
        JsonObject shortcut = new JsonObject();
        shortcut.addProperty("id", id);
        shortcut.addProperty("bannerTitle", title);
        shortcut.addProperty("imageUrl", catalogue.imageUrl());
        shortcut.addProperty("deepLink", "n11://shortcut?" + query);
        return shortcut;
    }

    private JsonObject carouselBanner(long id, String title, String campaignType, String url) {
        JsonObject banner = new JsonObject();
        banner.addProperty("id", id);
        banner.addProperty("title", title);
        banner.addProperty("name", title);
        banner.addProperty("bannerImageUrl", catalogue.imageUrl());
        banner.addProperty("description", "");
        banner.addProperty("url", url);
        banner.addProperty("campaignType", campaignType);
        return banner;
    }

    /** The products' brands, in the catalogue's order. */
    private static List<String> brands(List<JsonObject> products) {
        List<String> brands = new ArrayList<>();
        for (JsonObject product : products) {
            if (!brands.contains(product.get("brand").getAsString())) {
                brands.add(product.get("brand").getAsString());
            }
        }
        return brands;
    }

    /** A brand's banner, opening the search for its name. */
    private JsonObject brand(long id, String name) {
        JsonObject brand = new JsonObject();
        brand.addProperty("id", id);
        brand.addProperty("title", name);
        brand.addProperty("banner", catalogue.imageUrl());
        brand.addProperty("url", "n11://brand?pt=sr&pd=" + name);
        return brand;
    }

    /** The special-for-you landing page's id, which the init answer names. */
    static final long SPECIAL_FOR_YOU_PAGE = 2;

    /** The home page's recommendation widgets. */
    private static final String[] WIDGETS = {"HOME_INT", "HOME_HYS", "HOME_CAT", "HOME_LASTV"};

    private String widgetTitle(String name) {
        return switch (name) {
            case "HOME_INT" -> "Popular now";
            case "HOME_HYS" -> "Discounts for you";
            case "HOME_CAT" -> "From " + catalogue.categories().get(0).getAsJsonObject().get("name").getAsString();
            default -> "At the best prices";
        };
    }

    /** A widget's products: the most reviewed, the deals, the top category's, the cheapest. */
    private List<JsonObject> widgetProducts(String name) {
        List<JsonObject> products = catalogue.products();
        switch (name) {
            case "HOME_INT" -> products.sort(java.util.Comparator.comparingInt((JsonObject p) -> -p.getAsJsonArray("reviews").size()));
            case "HOME_HYS" -> products = deals();
            case "HOME_CAT" -> products = catalogue.search(null, catalogue.categories().get(0).getAsJsonObject().get("id").getAsLong());
            default -> Catalogue.sort(products, "PRICE_LOW");
        }
        return products;
    }

    private JsonObject widget(String name, String title, List<JsonObject> products) {
        JsonObject template = new JsonObject();
        template.addProperty("widgetName", name);
        template.addProperty("scenarioName", name);
        template.addProperty("recommendationTitle", title);
        JsonObject widget = new JsonObject();
        widget.add("recommendationTemplateDTO", template);
        widget.add("params", new JsonObject());
        widget.add("productCardDTOs", productCards(products));
        return widget;
    }

    /** The product cards of the home page's carousels, which carry their prices as text. */
    private JsonArray productCards(List<JsonObject> products) {
        JsonArray cards = catalog.cards(products);
        for (var card : cards) {
            JsonObject c = card.getAsJsonObject();
            c.add("displayPrice", c.get("displayPriceStr"));
            c.add("price", c.get("priceStr"));
            c.add("reviewCount", c.get("totalReviewCount"));
        }
        return cards;
    }

    /** The products in stock, best rated first. */
    List<JsonObject> bestRated() {
        List<JsonObject> best = new ArrayList<>();
        for (JsonObject product : catalogue.products()) {
            if (product.get("stock").getAsInt() > 0) {
                best.add(product);
            }
        }
        Catalogue.sort(best, "RATING");
        return best;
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
