/*
 * Turns app data (products, carts, orders and login responses) into Obsalio users and events and
 * sends each one at once. The public save methods build an event from a DTO, and the login and
 * register methods first push the buyer's profile through updateUser. Every event leaves through
 * sendEventToPushService. Private helpers turn the app's string prices, date parts and gender
 * codes into the numbers Obsalio fields take. The class keeps no state of its own; the only thing
 * kept between calls is the "pushServiceUpdated" preference that
 * controlPushServiceUpdateIsRequired uses to run its user sync once.
 */
package com.priberix.mfandroid.push;

import android.content.Context;

import com.priberix.mdomains.dto.google.GoogleAnalyticsOrderDTO;
import com.priberix.mdomains.dto.google.GoogleAnalyticsProductDTO;
import com.priberix.mdomains.dto.product.ProductDTO;
import com.priberix.mdomains.dto.shoppingcart.ShoppingCartDTO;
import com.priberix.mdomains.response.login.BuyerLoginResponse;
import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.model.result.init.InitResponse;
import com.priberix.mfandroid.push.events.N11AddToCartEvent;
import com.priberix.mfandroid.push.events.N11LoginEvent;
import com.priberix.mfandroid.push.events.N11ProductViewEvent;
import com.priberix.mfandroid.util.helper.SharedPrefHelper;
import com.obsalio.Obsalio;
import com.obsalio.ObsalioEvent;
import com.obsalio.ObsalioUser;
import com.obsalio.events.ObsalioEventCategoryView;
import com.obsalio.events.ObsalioEventRegister;
import com.obsalio.events.ObsalioEventSearch;
import com.obsalio.events.commerce.ObsalioEventCartView;
import com.obsalio.events.commerce.ObsalioEventPurchase;
import com.obsalio.events.commerce.ObsalioLineItem;
import com.obsalio.events.commerce.ObsalioProduct;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Forwards app events and user profile data to Obsalio. Every method is static and sends right
 * away, with no queue or retry here.
 */
public class PushHelper {

    private static final String CONSTANT_COMMA = ",";
    /**
     * Splits the join date into day, month and year parts, for example "05/03/2015".
     */
    private static final String CONSTANT_SEPERATOR = "/";

    /**
     * Only the presence of the "pushServiceUpdated" key is checked, not its value; the buyer id
     * comes from the init response while the email comes from LoginManager.
     */
    public static void controlPushServiceUpdateIsRequired(Context context, InitResponse initResponse) {
        if (!SharedPrefHelper.containsKey(context, "pushServiceUpdated")) {
            if (LoginManager.userIsLogin(context)) {
                ObsalioUser user = new ObsalioUser();
                user.setUserId(String.valueOf(initResponse.getBuyerId()));
                user.setEmail(LoginManager.getUserInfo(context));
                Obsalio.updateUser(user);
            }
            // The key is written even when no user is logged in, so the user update above can run
            // at most once while the stored preferences last.
            SharedPrefHelper.putStringToShared(context, "pushServiceUpdated", "pushServiceUpdated");
        }
    }

    /**
     * Builds one line item per order product, in order, from the product id as a string, its name,
     * its final price and its quantity; an empty product list gives an empty list.
     */
    private static List<ObsalioLineItem> generateObsalioLineItemList(GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO) {
        List<ObsalioLineItem> items = new ArrayList<>();

        for (GoogleAnalyticsProductDTO googleAnalyticsProductDTO : googleAnalyticsOrderDTO.getProducts()) {
            ObsalioLineItem item = new ObsalioLineItem.Builder(String.valueOf(googleAnalyticsProductDTO.getProductId()), googleAnalyticsProductDTO.getName(), googleAnalyticsProductDTO.getFinalPrice(), googleAnalyticsProductDTO.getQuantity()).build();
            items.add(item);
        }

        return items;
    }

    /**
     * Obsalio takes lists of category ids and names, but only the product's single category is
     * sent. A null category throws here.
     */
    private static ObsalioProduct generateObsalioProduct(ProductDTO productDTO) {
        ObsalioProduct.Builder productBuilder = new ObsalioProduct.Builder(String.valueOf(productDTO.getId()), productDTO.getTitle(), getPriceAsDouble(productDTO.getDisplayPrice()));

        // A null category id becomes an empty string, so the id list and the name list each hold
        // exactly one entry.
        List<String> categoryIds = new ArrayList<>(Arrays.asList(productDTO.getCategory().getId() != null ? String.valueOf(productDTO.getCategory().getId()) : ""));
        productBuilder.setCategoryIds(categoryIds);

        List<String> categoryNames = new ArrayList<>(Arrays.asList(productDTO.getCategory().getName()));
        productBuilder.setCategoryNames(categoryNames);

        return productBuilder.build();
    }

    /**
     * Starts from the current date and time, so the time of day of the call stays in the result. A
     * null or non-numeric field makes parseInt throw and the method return null, leaving the date
     * of birth unset. The calendar is lenient, so out-of-range parts roll over: day "31", month
     * "2", year "1990" gives 3 March 1990.
     */
    private static Date getDateOfBirthFromTag(BuyerLoginResponse buyerLoginResponse) {
        Calendar cal = Calendar.getInstance();
        try {
            cal.set(Calendar.DAY_OF_MONTH, Integer.parseInt(buyerLoginResponse.getBirthDay()));
            // Calendar months count from 0, so month "7" becomes 6, which is July.
            cal.set(Calendar.MONTH, Integer.parseInt(buyerLoginResponse.getBirthMonth()) - 1);
            cal.set(Calendar.YEAR, Integer.parseInt(buyerLoginResponse.getBirthYear()));
            return cal.getTime();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns 0 instead of throwing for null, empty or non-numeric input, so "05" gives 5 and "x"
     * gives 0.
     */
    private static int getDateParamAsInteger(String dateParam) {
        int year = 0;
        try {
            year = Integer.valueOf(dateParam);
        } catch (Exception e) {
        }
        return year;
    }

    /**
     * Keeps only the text before the first comma, without its thousands dots, so "129,90" gives
     * 129.0 and "1.299,90 TL" gives 1299.0; the fraction is dropped. A null price, or a price with
     * no comma, makes indexOf return -1; substring then throws, and the result is 0.0.
     */
    public static Double getPriceAsDouble(String price) {
        String s = String.valueOf(price).trim();
        int commaIndex = s.indexOf(",");
        try {
            return Double.parseDouble(s.substring(0, commaIndex).replace(".", ""));
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Maps gender to Obsalio's numbers: M is 0, F is 1, and anything else, including null, is 2.
     * The letter case is ignored.
     */
    private static int getUserGender(String gender) {
        if ("M".equalsIgnoreCase(gender))
            return 0;
        else if ("F".equalsIgnoreCase(gender))
            return 1;
        else
            return 2;
    }

    /**
     * Reads gender from the first tag only; a null or empty tag list gives 2, the same code
     * getUserGender returns for anything other than M or F.
     */
    private static int getUserGenderFromTag(BuyerLoginResponse buyerLoginResponse) {
        if (buyerLoginResponse.getTags() != null && buyerLoginResponse.getTags().size() != 0)
            return getUserGender(buyerLoginResponse.getTags().get(0));
        else
            return 2;
    }

    /**
     * Sends a newly built ObsalioUser with none of its fields set.
     */
    public static void resetUser() {
        ObsalioUser user = new ObsalioUser();
        Obsalio.updateUser(user);
    }

    /**
     * The seller grade here comes from the seller's feedback statistics, while
     * saveProductViewEvent reads it from the product itself; a null seller or statistics object
     * throws before anything is sent.
     */
    public static void saveAddtoCartEvent(ProductDTO productDTO, int quantity) {
        N11AddToCartEvent event = new N11AddToCartEvent(generateObsalioProduct(productDTO), quantity);
        event.setSellerGrade(productDTO.getSeller().getSellerFeedbackStatistics().getSellerGrade());
        event.setStock(productDTO.getStock());
        sendEventToPushService(event);
    }

    public static void saveCategorySearchEvent(Long categoryId, String categoryName) {
        sendEventToPushService(new ObsalioEventCategoryView(String.valueOf(categoryId), categoryName));
    }

    /**
     * The profile is pushed before the login event is built, with gender taken from the response's
     * first tag.
     */
    public static void saveLoginEvent(BuyerLoginResponse buyerLoginResponse, String email) {
        updateUser(buyerLoginResponse, email, getUserGenderFromTag(buyerLoginResponse));

        // A null join date throws here, after updateUser has already run.
        String[] split = buyerLoginResponse.getJoinDate().split(CONSTANT_SEPERATOR);

        N11LoginEvent event = new N11LoginEvent(String.valueOf(buyerLoginResponse.getBuyerId()));
        // Only a date with exactly three parts fills the join fields: "05/03/2015" gives day 5,
        // month 3, year 2015, while any other shape leaves them unset. Non-numeric parts become 0.
        if (split.length == 3) {
            event.setJoinDay(getDateParamAsInteger(split[0]));
            event.setJoinMonth(getDateParamAsInteger(split[1]));
            event.setJoinYear(getDateParamAsInteger(split[2]));
        }

        sendEventToPushService(event);
    }

    public static void saveProductViewEvent(ProductDTO productDTO) {
        N11ProductViewEvent event = new N11ProductViewEvent(generateObsalioProduct(productDTO));
        event.setSellerGrade(productDTO.getSellerGrade());
        event.setStock(productDTO.getStock());
        sendEventToPushService(event);
    }

    /**
     * The order's total paid amount and total display price go to the event together with one line
     * item per product.
     */
    public static void savePurchaseEvent(String paymentMethod, GoogleAnalyticsOrderDTO googleAnalyticsOrderDTO) {
        ObsalioEventPurchase event = new ObsalioEventPurchase(googleAnalyticsOrderDTO.getTotalPaidAmount(), googleAnalyticsOrderDTO.getTotalDisplayPrice(), generateObsalioLineItemList(googleAnalyticsOrderDTO));
        // The discount is display price minus paid amount, so 120.0 shown and 100.0 paid gives
        // 20.0.
        event.setDiscount(googleAnalyticsOrderDTO.getTotalDisplayPrice() - googleAnalyticsOrderDTO.getTotalPaidAmount());
        event.setPaymentMethod(paymentMethod);
        // A null shipping value throws here, before the event is sent.
        event.setShippingCost(googleAnalyticsOrderDTO.getPreciseShipping().doubleValue());
        sendEventToPushService(event);
    }

    /**
     * Unlike login, gender here comes from the given string rather than from the response's tags.
     */
    public static void saveRegisterEvent(BuyerLoginResponse buyerLoginResponse, String email, String gender) {
        updateUser(buyerLoginResponse, email, getUserGender(gender));

        sendEventToPushService(new ObsalioEventRegister(String.valueOf(buyerLoginResponse.getBuyerId())));
    }

    public static void saveTextSearchEvent(String keyword) {
        sendEventToPushService(new ObsalioEventSearch(keyword, 1));
    }

    /**
     * The cart total goes through getPriceAsDouble, so "249,99" is sent as 249.0.
     */
    public static void saveViewCartEvent(ShoppingCartDTO shoppingCartDTO) {
        Double finalPrice = getPriceAsDouble(shoppingCartDTO.getShoppingCartAmountInfo().getFinalPrice());
        sendEventToPushService(new ObsalioEventCartView(finalPrice, shoppingCartDTO.getCartSize()));
    }

    /**
     * The single point where events leave this class for Obsalio.
     */
    private static void sendEventToPushService(ObsalioEvent event) {
        Obsalio.sendEvent(event);
    }

    /**
     * Each call builds a new user from scratch, so id, email, name, surname, date of birth and
     * gender are all sent together.
     */
    private static void updateUser(BuyerLoginResponse buyerLoginResponse, String email, int gender) {
        ObsalioUser user = new ObsalioUser();

        user.setUserId(String.valueOf(buyerLoginResponse.getBuyerId()));
        user.setEmail(email);
        user.setName(buyerLoginResponse.getBuyerFirstName());
        user.setSurname(buyerLoginResponse.getBuyerLastName());
        // Null when the birth day, month or year does not parse.
        user.setDateOfBirth(getDateOfBirthFromTag(buyerLoginResponse));
        user.setGender(gender);

        Obsalio.updateUser(user);
    }
}
