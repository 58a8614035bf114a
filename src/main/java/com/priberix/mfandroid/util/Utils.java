/*
 * Gathers stateless static helpers for the Android app: unit and size conversions, text
 * formatting, validation, status-bar styling, file and stream reading, analytics breadcrumbs and
 * recommendation click events. Several public methods share private workers: formatForImpression
 * runs reduceRepeatedCharacterToOne and then the paired Turkish-to-ASCII tables, the expand and
 * collapse animations both come from getAnimation, isValidCreditCardNumber sums through doLuhn,
 * and every breadcrumb entry point ends in setCategoryLevels. The sendHarvesterRecoEvent overloads
 * each build a click event with RecommendationHelper and hand it to the RecommendationManager
 * singleton, but only when the recommendation's product status is on. The nested TimeAgo turns an
 * elapsed time into a relative label from an ordered unit table. The only shared state is constant
 * tables, so the methods can be called in any order.
 */
package com.priberix.mfandroid.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.FragmentManager;
import com.priberix.mfandroid.util.helper.ViewHelper;

import androidx.annotation.ColorRes;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.text.HtmlCompat;

import com.priberix.mfandroid.R;
import com.priberix.mfandroid.activity.base.BaseActivity;
import com.priberix.mfandroid.commons.Animation;
import com.priberix.mfandroid.manager.PageManagerFragment;
import com.priberix.mfandroid.mdomains.dto.ProductCardDTO;
import com.priberix.mfandroid.mdomains.dto.product.ProductListingItemDTO;
import com.priberix.mfandroid.mdomains.dto.product.SkuAttributeDTO;
import com.priberix.mfandroid.mdomains.dto.recommendation.RecommendationTemplateDTO;
import com.priberix.mfandroid.mdomains.dto.result.RecommendationResult;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.recommendation.RecommendationManager;
import com.priberix.mfandroid.util.helper.RecommendationHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priberix.mfandroid.util.helper.FirebaseConfigHelper;
import com.priberix.mfandroid.widget.AddToCartLimitationDialog;
import com.priberix.mfandroid.widget.HelveticaTextView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.WordUtils;

import static java.util.concurrent.TimeUnit.DAYS;
import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;
import static java.util.concurrent.TimeUnit.SECONDS;

public class Utils {

    /**
     * Read together with asciiEquivalents by index: replaceEach swaps each entry here for the
     * entry at the same position there, so both arrays must keep the same length and order; Apache
     * Commons Lang rejects arrays of different lengths with IllegalArgumentException.
     */
    public static final String[] turkishCharacters = new String[]{
            "ı", "ö", "ü", "ş", "ğ", "ç", "Ü", "İ", "Ö", "Ş", "Ğ", "Ç", "â", "î", "û", "Â", "Î", "Û"};
    public static final String[] asciiEquivalents = new String[]{
            "i", "o", "u", "s", "g", "c", "U", "I", "O", "S", "G", "C", "a", "i", "u", "A", "I", "U"};
    private static final Pattern PATTERN = Pattern.compile(
            "^(([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\.){3}([01]?\\d\\d?|2[0-4]\\d|25[0-5])$");

    /** One flag digit of a status string such as Masterpass's account and card statuses: '1' is set. */
    public static boolean charToBoolean(char flag) {
        return flag == '1';
    }

    /** Search input with its runs of white space made one space and its ends trimmed. */
    public static String replaceAndTrimText(String text) {
        return text.replaceAll("\\s+", " ").trim();
    }

    /** Each word with its first letter upper case and the rest lower case, as SKU names show. */
    public static String capitalizeFully(String text) {
        return WordUtils.capitalizeFully(text);
    }

    /**
     * Only ConnectionResult.SUCCESS counts as available; any other result, such as services
     * missing or needing an update, gives false.
     */
    public static boolean checkPlayServices(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * Cuts the title to at most limit characters and adds "..." only when something was cut:
     * "Hello World" with limit 5 gives "Hello...", and with limit 20 it comes back whole. A null
     * title throws.
     */
    public static String controlStringLengthAndConcatDots(String itemTitle, int limit) {
        int maxLength = Math.min(limit, itemTitle.length());
        return itemTitle.length() > limit ? itemTitle.substring(0, maxLength).concat("...") : itemTitle.substring(0, maxLength);
    }


    /**
     * Scales by densityDpi over the 160 dpi baseline without rounding: 10 dp on a 480 dpi screen
     * gives 30.0 px.
     */
    public static float convertDpToPixel(float dp, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float px = dp * (metrics.densityDpi / 160f);
        return px;
    }

    /**
     * Inverse of convertDpToPixel with the same densityDpi / 160 factor: 30 px on a 480 dpi screen
     * gives 10.0 dp.
     */
    public static float convertPixelsToDp(float px, Context context) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }

    /**
     * Despite its name, this turns dp into whole pixels, rounding to the nearest value by adding
     * 0.5 before the cast: 10 dp at density 2.75 gives 27.5 + 0.5, which is 28.
     */
    public static int convertToDip(Context context, float value) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * Converts the given dp to px
     *
     * @param context
     * @param dp
     * @return the given dp in px
     */
    public static int convertToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // The int cast truncates, so 10 dp at density 2.75 gives 27 here where convertToDip gives
        // 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    /**
     * Walks the digits from the right, doubling every second one when b starts false; a doubled
     * value above 9 becomes its digit sum, which (x % 10) + 1 gives for 10 to 18, so 7 doubles to
     * 14 and adds 5. Any non-digit character makes parseInt throw NumberFormatException.
     */
    private static int doLuhn(String cardNumber, boolean b) {
        int iSum = 0;
        for (int i = cardNumber.length() - 1; i >= 0; i--) {
            int tmpInt = Integer.parseInt(cardNumber.substring(i, i + 1));

            if(b) {
                tmpInt = 2 * tmpInt;
                if (tmpInt > 9) {
                    tmpInt = ((tmpInt % 10) + 1);
                }
            }

            iSum+=tmpInt;
            b = !b;
        }

        return iSum;
    }

    /**
     * Turns a label into a lower-case, dash-joined slug. For "Çok  Satan!": every run of
     * non-alphanumeric characters becomes dashes ("Çok--Satan-"), repeats shrink to one
     * ("Çok-Satan-"), Turkish letters become ASCII ("Cok-Satan-") and the result is lower-cased
     * ("cok-satan-"). Blank input, or any exception along the way, gives "".
     */
    public static String formatForImpression(String s) {
        try {

            if (StringUtils.isBlank(s)) {
                return "";
            } else {
                // The Turkish letters are listed in the class so they survive this step and reach
                // the mapping below instead of turning into dashes.
                String formattedString = s.replaceAll("[^A-Za-z0-9üğşçıöÜĞŞÇİÖ]", "-");
                String formattedStringWithoutMultiSplit
                        = Utils.reduceRepeatedCharacterToOne(formattedString, '-');
                String turkishKarakterlessString
                        = StringUtils.replaceEach(formattedStringWithoutMultiSplit,
                        turkishCharacters, asciiEquivalents);
                // Mapping runs before lower-casing so "İ" has already become "I"; lower-casing "İ"
                // itself would leave a combining dot after the "i".
                return turkishKarakterlessString.toLowerCase(java.util.Locale.ROOT);
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Shows hours, minutes and seconds of the duration, each two digits; hours wrap at 24, so
     * 90,061,000 ms (25 h 1 min 1 s) prints "01:01:01".
     */
    public static String formatMiliSeconds(long millis) {
        return String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis) % 24,
                TimeUnit.MILLISECONDS.toMinutes(millis) % 60, TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
    }

    /**
     * Minutes wrap at 60, so 3,725,000 ms (62 min 5 s) prints "02:05".
     */
    public static String formatMiliSecondsMinute(long millis) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % 60,
                TimeUnit.MILLISECONDS.toSeconds(millis) % 60);

    }


    /**
     * The seller name is always set and shown; only the badge changes, and GONE rather than
     * INVISIBLE lets the layout close the badge's space when there is no badge.
     */
    public static void generateSellerNameAndBadge(HelveticaTextView sellerNameTextView
            , String sellerName, ImageView badgeImageView, boolean badge){
        if(badge){
            sellerNameTextView.setText(sellerName);
            sellerNameTextView.setVisibility(View.VISIBLE);
            badgeImageView.setVisibility(View.VISIBLE);

        } else {
            sellerNameTextView.setText(sellerName);
            sellerNameTextView.setVisibility(View.VISIBLE);
            badgeImageView.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the campaign stored in the tracking file and deletes the file.
     *
     * @param context
     * @return campaign, or null if none could be read
     */
    public static String getAndClearCampaign(Context context) {
        try {
            // Reads at most 8192 bytes in one call; if more bytes are still waiting, the content
            // counts as unreadable, and the file is deleted anyway so the same campaign is never
            // returned twice.
            FileInputStream stream = context.openFileInput("trackingData");
            byte[] buffer = new byte[8192];
            int size = stream.read(buffer, 0, 8192);
            if (stream.available() > 0) {
                stream.close();
                context.deleteFile("trackingData");
                return null;
            } else {
                stream.close();
                context.deleteFile("trackingData");
                if (size <= 0) {
                    return null;
                } else {
                    // The bytes are decoded with the platform default charset.
                    return new String(buffer, 0, size);
                }
            }
        } catch (FileNotFoundException e) {
            // No file means no campaign was stored, so there is nothing to delete and the method
            // falls through to null.
            NApplication.exceptionLog(e);
        } catch (IOException e) {
            NApplication.exceptionLog(e);
            context.deleteFile("trackingData");
        }
        return null;
    }

    /**
     * Expanding turns the view half a turn from 0 to -180 degrees, and collapsing turns it back,
     * around the given pivot in pixels; both run for 300 ms at a steady rate.
     */
    private static RotateAnimation getAnimation(int pivotX, int pivotY, boolean isExpanding) {
        RotateAnimation animation;

        if (isExpanding) {
            animation = new RotateAnimation(0, -180, pivotX, pivotY);
        } else {
            animation = new RotateAnimation(-180, 0, pivotX, pivotY);
        }

        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(300);
        // Keeps the view at the final angle after the animation ends; without it the view would
        // snap back to its starting rotation.
        animation.setFillAfter(true);

        return animation;
    }

    public static RotateAnimation getCollapseAnimation(int pivotX, int pivotY) {
        return getAnimation(pivotX, pivotY, false);
    }

    public static String getCurrentTimeAsString() {
        // Gives today as eight digits, year then month then day, in the default time zone.
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date();
        return df.format(date);
    }

    public static String getDeviceUniqueId(Context context){
        try {
            // Returns the platform's ANDROID_ID; any exception while reading it gives null instead
            // of propagating.
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Uses the resource id and context provided as arguments
     * to read only the bounds of the image that resource represents
     *
     * @param context
     * @return options holding the size of the image
     */
    public static BitmapFactory.Options getDimensionOfResource(Context context, int resourceID) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set no bitmap is allocated; the call only fills options.outWidth
        // and options.outHeight, which callers read from the returned options.
        BitmapFactory.decodeResource(context.getResources(), resourceID, options);
        return options;
    }

    public static RotateAnimation getExpandAnimation(int pivotX, int pivotY) {
        return getAnimation(pivotX, pivotY, true);
    }

    /**
     * Looks up the platform's own dimension by name and returns 0 when the platform does not
     * define it.
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int heightId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int height = 0;
        if (heightId > 0) {
            height = resources.getDimensionPixelSize(heightId);
        }
        return height;
    }

    public static File getOutputMediaFile() throws IOException {
        // To be safe, you should check that the SDCard is mounted
        // using Environment.getExternalStorageState() before doing this.
        File mediaFile = null;
        try {
            // The timestamp goes into the prefix; createTempFile then adds its own unique digits
            // before ".jpg", so two calls in the same second still get different files.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            File filepath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

            // Create the storage directory if it does not exist
            if (!filepath.exists()) {
                filepath.mkdirs();
            }

            // Create a media file name
            mediaFile = File.createTempFile(imageFileName, ".jpg", filepath);
            // The file is removed when the VM exits unless the caller has already used it.
            mediaFile.deleteOnExit();
        } catch (IOException e) {
            // An IOException is only printed, so callers get null instead of an exception.
            e.printStackTrace();
        }
        return mediaFile;
    }

    /**
     * Collects the distinct decoded parameter names of a hierarchical URI in their first order:
     * "a=1&b&c=3&a=4" gives a, b, c. An opaque URI such as a mailto address throws
     * UnsupportedOperationException, and a URI with no query gives an empty set.
     */
    public static Set<String> getQueryParameterNames(Uri uri) {
        if (uri.isOpaque()) {
            throw new UnsupportedOperationException("This isn't a hierarchical URI.");
        }

        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptySet();
        }

        Set<String> names = new LinkedHashSet<>();
        int start = 0;
        do {
            int next = query.indexOf('&', start);
            int end = (next == -1) ? query.length() : next;

            // The first "=" may lie in a later parameter; in "b&c=3" it sits after the "&", so it
            // is past end and the name runs to end, giving "b".
            int separator = query.indexOf('=', start);
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = query.substring(start, separator);
            names.add(Uri.decode(name));

            // Move start to end of name.
            start = end + 1;
        } while (start < query.length());

        // Returned read-only, so callers cannot change the set.
        return Collections.unmodifiableSet(names);
    }

    /** Shows the status bar (a full-screen page may have hidden it) in the given colour, with icons readable on it. */
    public static void showStatusBarAndChangeColor(Activity activity, @ColorRes int colorRes) {
        Window window = activity.getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int color = ContextCompat.getColor(activity, colorRes);
        window.setStatusBarColor(color);
        // A light status bar appearance means dark icons; whether to use it is decided from the
        // chosen colour so the icons stay readable.
        WindowCompat.getInsetsController(window, window.getDecorView())
                .setAppearanceLightStatusBars(NewUtilsKt.shouldUseDarkStatusBarIcons(color));
    }

    /**
     * Same lookup as getNavigationBarHeight, for the status bar; 0 when the platform has no such
     * dimension.
     */
    public static int getStatusBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int result = 0;
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static String getStringFromResource(Context context, int stringId) {
        return context.getResources().getString(stringId);
    }

    /**
     * Resolves the theme's actionBarSize and converts it to pixels for this screen; a theme
     * without the attribute gives 0.
     */
    public static int getToolbarHeight(Context context) {
        final TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true))
            return TypedValue.complexToDimensionPixelSize(value.data, context.getResources().getDisplayMetrics());
        return 0;
    }

    /**
     * Reads the developer option that destroys each activity as soon as the user leaves it; a
     * missing setting counts as 0, which means off.
     */
    public static boolean isAlwaysFinishActivitiesOptionEnabled(Context context) {
        int alwaysFinishActivitiesInt = Settings.System.getInt(context.getContentResolver(),
                Settings.System.ALWAYS_FINISH_ACTIVITIES, 0);
        return alwaysFinishActivitiesInt == 1;
    }

    // A tap on a recommendation box's see-all bar, with the box's title and scenario.
    public static void sendAllRecoItemClickFirebase(Context context, String recoListTitle, String recoScenarioName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseConfigHelper.Param.RECO_LIST_TITLE, recoListTitle);
        bundle.putString(FirebaseConfigHelper.Param.RECO_SCENARIO_NAME, recoScenarioName);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseConfigHelper.Event.ALL_RECO_ITEM_CLICK, bundle);
    }

    /**
     * @param context
     * @return true if connected to internet otherwise false
     */
    // A product is shown on the Giybi detail page only when its giybiModa flag is set.
    public static boolean isGiybiProduct(Boolean giybiModa) {
        // A null flag counts as not set, and checking for null first avoids a NullPointerException
        // when unboxing.
        return giybiModa != null && giybiModa;
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager conn = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = conn.getActiveNetworkInfo();
        // A network that is still connecting also counts as available.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static boolean isNotificationPermissionOpen(Context context) {
        // Reflects the app-wide notification switch in system settings, not individual channels.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
        boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
        return areNotificationsEnabled;
    }

    /**
     * A number passes when its Luhn sum is a multiple of 10: for "79927398713" the sum is 70.
     */
    public static boolean isValidCreditCardNumber(String cardNumber) {
        return (doLuhn(cardNumber, false) % 10 == 0);
    }

    public static String maskWithMd5Algorithm(String str) {
        if (str == null) {
            return "";
        }
        String md5 = "";
        try {
            // Each digest byte becomes two lower-case hex digits, giving 32 characters; %02x on a
            // negative byte prints its unsigned value, so -1 becomes "ff". A failure is logged and
            // gives "".
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            byte[] bytes = messageDigest.digest(str.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte aHash : bytes) {
                hexString.append(String.format("%02x", aHash));
            }
            md5 = hexString.toString();
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }
        return md5;
    }

    /**
     * Opens the most popular campaigns page with an empty category id and without any set
     * animation.
     */
    public static void openMostPopularFragment(BaseActivity baseActivity) {
        Bundle bundle = new Bundle(1);
        bundle.putString("categoryId", "");
        baseActivity.openFragment(PageManagerFragment.MOST_POPULAR_CAMPAIGNS, Animation.UNDEFINED, false,
                bundle);
    }

    /**
     * Copies the stream byte by byte and decodes the whole thing once at the end with the platform
     * default charset. The stream is left open; closing it stays with the caller.
     */
    public static String readInputStreamAsString(InputStream inputStream)
            throws IOException {

        BufferedInputStream bis = new BufferedInputStream(inputStream);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int result = bis.read();
        while (result != -1) {
            byte b = (byte) result;
            buf.write(b);
            result = bis.read();
        }
        return buf.toString();
    }

    /**
     * readLine drops line breaks, so the lines are joined with no separator: a body of "a\nb"
     * gives "ab". An IOException is printed and whatever was read so far is returned.
     */
    public static String readReponseBodyAsString(ResponseBody response) {
        StringBuilder sb = new StringBuilder();
        BufferedReader rd = new BufferedReader(new InputStreamReader(response.byteStream()));

        String line;
        try {
            while ((line = rd.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    /**
     * Collapses each run of the given character to one, leaving other characters alone: "a--b---c"
     * with '-' gives "a-b-c". The result array is as long as the input, and only the first j
     * filled slots become the string.
     */
    public static String reduceRepeatedCharacterToOne(String string,
                                                      char charToReduce) {
        char[] characters = string.toCharArray();
        char[] result = new char[characters.length];
        int j = 0;
        char before = 0;
        for (char c : characters) {
            if (c != charToReduce) {
                result[j] = c;
                j++;
            } else if (c != before) {
                result[j] = c;
                j++;
            }
            before = c;
        }
        return String.valueOf(result, 0, j);

    }

    /**
     * Scales by 10 to the power of places, rounds to a whole number and scales back:
     * round(3.14159, 2) gives 314.159, then 314, then 3.14. A negative places throws
     * IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }
        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }

    /**
     * An odd value goes down to the even number below it, so 7 gives 6 while 8 stays 8.
     */
    public static int roundDownToDouble(int integerValue) {
        if (integerValue % 2 == 1) {
            return integerValue - 1;
        }
        return integerValue;
    }

    /**
     * Sends a click to the recommendation engine only when there is a product card and the
     * template says recommendation products are on; the product's id, seller and group go with the
     * template's name, box name and harvester info.
     */
    public static void sendHarvesterRecoEvent(ProductCardDTO productCardDTO, RecommendationTemplateDTO recommendationTemplateDTO, RecommendationHelper.EventName eventName) {

        if(productCardDTO != null){
            if(recommendationTemplateDTO.getRecommendationProductStatus()){
                RecommendationManager.getInstance().feedRecommendationEngine(
                        RecommendationHelper.prepareRecEngineClickEvent(
                                productCardDTO.getId(),
                                productCardDTO.getSellerId(),
                                productCardDTO.getGroupId(),
                                eventName,
                                recommendationTemplateDTO.getTemplateName(),
                                recommendationTemplateDTO.getBoxName(),
                                recommendationTemplateDTO.getHarvesterInfo()));
            }
        }
    }

    /**
     * Nothing is shown when there is no message. The cart-limit error code, matched without regard
     * to case, opens the limitation dialog; any other code shows the message as a toast.
     */
    public static void showAddToCartLimitationDialog(BaseActivity activity, String errorCode, String message) {
        if (message != null) {
            if (StringUtils.equalsIgnoreCase("CART_MAX_ITEM_EXCEED", errorCode)) {
                AddToCartLimitationDialog dialog = new AddToCartLimitationDialog(activity, message);
                dialog.show();
            } else
                activity.printToastMessage(message);
        }
    }

    /** The shown name of a delivery type; none gives an empty name. */
    public static String getNameOfDeliveryType(Context context, com.priberix.mfandroid.enums.ShipmentDeliveryType type) {
        return type == null ? "" : context.getString(type.getTextRes());
    }

    /** The same name for the server DTO's type, by the app's type of that name. */
    public static String getNameOfDeliveryType(Context context, com.priberix.mdomains.enums.ShipmentDeliveryType type) {
        // The server type is turned into the app type by its enum name, so a name the app's enum
        // lacks makes valueOf throw IllegalArgumentException.
        return type == null ? "" : getNameOfDeliveryType(context, com.priberix.mfandroid.enums.ShipmentDeliveryType.valueOf(type.name()));
    }

    /**
     * Puts the breadcrumb's category names, from the top level down, into the page view's five
     * category levels; levels the breadcrumb does not reach stay empty.
     */
    public static void addBreadCrumb(com.priberix.mfandroid.model.analytics.PageViewModel pageViewModel,
                                     java.util.List<com.priberix.mfandroid.mdomains.dto.CategoryDTO> breadcrumb) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.priberix.mfandroid.mdomains.dto.CategoryDTO category : breadcrumb) {
            names.add(category.getName());
        }
        setCategoryLevels(pageViewModel, names);
    }

    /**
     * The payment page's arguments for buying one item of a private product's sku at once; the
     * sku id must be numeric.
     */
    public static Bundle preparePaymentParams(String skuId, boolean isSecondHand) {
        // Builds an instant payment for exactly one item on a fixed sub-channel, together with an
        // empty PaymentData and flags telling the payment page this is a private product. A
        // non-numeric sku id makes parseLong throw NumberFormatException.
        com.priberix.mfandroid.mdomains.dto.payment.InstantPayment instantPayment = new com.priberix.mfandroid.mdomains.dto.payment.InstantPayment();
        instantPayment.setSubChannel("N11");
        instantPayment.setInstantPay(true);
        instantPayment.setSkuId(Long.parseLong(skuId));
        instantPayment.setQuantity(1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("paymentData", new com.priberix.mfandroid.mdomains.dto.PaymentData());
        bundle.putSerializable("instantPayment", instantPayment);
        bundle.putBoolean("isPrivateProduct", true);
        bundle.putBoolean("isSecondHand", isSecondHand);
        return bundle;
    }

    /** The same, for the product breadcrumb of the older product copy. */
    public static void addBreadCrumb(com.priberix.mfandroid.model.analytics.PageViewModel pageViewModel,
                                     java.lang.Iterable<com.priberix.mdomains.dto.product.CategoryDTO> breadcrumb) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.priberix.mdomains.dto.product.CategoryDTO category : breadcrumb) {
            names.add(category.getName());
        }
        setCategoryLevels(pageViewModel, names);
    }

    /** The first five names, from the top level down, as the page view's category levels; the rest stay empty. */
    private static void setCategoryLevels(com.priberix.mfandroid.model.analytics.PageViewModel pageViewModel,
                                          java.util.List<String> levelNames) {
        // Slots with no name stay null: a breadcrumb of two names sets only the main and
        // first-level categories, and a sixth name or more is ignored.
        String[] names = new String[5];
        for (int i = 0; i < names.length && i < levelNames.size(); i++) {
            names[i] = levelNames.get(i);
        }
        pageViewModel.setMainCategory(names[0]);
        pageViewModel.setFirstLevelCategory(names[1]);
        pageViewModel.setSecondLevelCategory(names[2]);
        pageViewModel.setThirdLevelCategory(names[3]);
        pageViewModel.setFourthLevelCategory(names[4]);
    }

    /** The page view with the search breadcrumb's names as its category levels, as addBreadCrumb sets them. */
    public static com.priberix.mfandroid.model.analytics.PageViewModel getGoogleBreadCrumb(
            com.priberix.mfandroid.model.analytics.PageViewModel pageViewModel,
            java.util.List<com.priberix.mdomains.dto.product.GoogleAnalyticsBreadcrumbDTO> breadcrumb) {
        // The given page view is changed in place and the same instance is returned.
        java.util.List<String> names = new java.util.ArrayList<>();
        for (com.priberix.mdomains.dto.product.GoogleAnalyticsBreadcrumbDTO item : breadcrumb) {
            names.add(item.getName());
        }
        setCategoryLevels(pageViewModel, names);
        return pageViewModel;
    }

    /** Paints the status bar with a colour resource. */
    public static void changeStatusBarColor(Activity activity, int colorResId) {
        activity.getWindow().setStatusBarColor(androidx.core.content.ContextCompat.getColor(activity, colorResId));
    }

    /**
     * Paints the status bar with a seller's "#RRGGBB" colour; a missing or unreadable colour leaves
     * the bar as it is.
     */
    public static void changeStatusBarColorWithHex(Activity activity, String hexColor) {
        if (hexColor == null || hexColor.trim().isEmpty()) {
            return;
        }
        try {
            // parseColor also accepts "#AARRGGBB" and the colour names the platform knows; any
            // other text throws IllegalArgumentException, which is caught here so the bar keeps
            // its colour.
            activity.getWindow().setStatusBarColor(android.graphics.Color.parseColor(hexColor.trim()));
        } catch (IllegalArgumentException e) {
            L.e(e.getMessage());
        }
    }

    public static void showDeveloperOptionsScreen(Activity activity) {
        // NO_HISTORY keeps the settings screen out of the history once the user leaves it;
        // setFlags replaces any flags on the intent rather than adding to them.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        int flagActivityNoHistory = Intent.FLAG_ACTIVITY_NO_HISTORY;
        intent.setFlags(flagActivityNoHistory);
        activity.startActivity(intent);
    }

    public static Spanned toSpanned(String src) {
        // Android 7.0 (API 24) and later take the two-argument framework call directly; older
        // versions go through HtmlCompat, which gives the same legacy parsing there.
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(src, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return HtmlCompat.fromHtml(src, HtmlCompat.FROM_HTML_MODE_LEGACY);
        }
    }

    /**
     * A SKU's options as "definition: value" pairs joined by ", ", the definition names in bold;
     * for example Color/Red and Size/M give "Color: Red, Size: M".
     */
    public static CharSequence getSkuAttributesSpan(Context context, List<SkuAttributeDTO> skuAttributes) {
        SpannableStringBuilder options = new SpannableStringBuilder();
        for (SkuAttributeDTO skuAttribute : skuAttributes) {
            if (options.length() > 0) {
                options.append(", ");
            }
            int start = options.length();
            options.append(String.valueOf(skuAttribute.getSkuDefinition().getName())).append(": ");
            // The bold span covers the definition name together with ": ", and EXCLUSIVE_EXCLUSIVE
            // keeps text appended later, the value and the next ", ", from turning bold.
            options.setSpan(new StyleSpan(Typeface.BOLD), start, options.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            options.append(String.valueOf(skuAttribute.getName()));
        }
        return options;
    }

    public static boolean validateEmailAddress(String email) {
        // Checks against the platform's built-in e-mail pattern; the whole string must match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validateIpAddress(final String ip){
        return PATTERN.matcher(ip).matches();
    }

    public static class TimeAgo {
        /**
         * Insertion order runs from the largest unit to the smallest, and formatElapsed depends on
         * that order, so a new unit must go in its right place.
         */
        public static final Map unitMillisByLabel;
        static {
            unitMillisByLabel = new LinkedHashMap<>();
            unitMillisByLabel.put("yıl", DAYS.toMillis(365));
            unitMillisByLabel.put("ay", DAYS.toMillis(30));
            unitMillisByLabel.put("hafta", DAYS.toMillis(7));
            unitMillisByLabel.put("gün", DAYS.toMillis(1));
            unitMillisByLabel.put("saat", HOURS.toMillis(1));
            unitMillisByLabel.put("dakika", MINUTES.toMillis(1));
            unitMillisByLabel.put("saniye", SECONDS.toMillis(1));
        }

        /**
         * Uses only the largest unit that fits at least once and drops the remainder: 5,400,000 ms
         * (90 minutes) is 0 years, months, weeks and days but 1 hour, so it gives "1 saat önce".
         * Under one second, or a negative time, gives "şimdi"; any exception gives "".
         */
        public static String formatElapsed(long millis) {
            try {
                StringBuilder stringBuilder = new StringBuilder();
                for (Map.Entry<String, Long> entry : (Set<Map.Entry<String, Long>>) unitMillisByLabel.entrySet()) {
                    long unit = entry.getValue();
                    long elapsedUnit = (millis / unit);
                    if (elapsedUnit > 0) {
                        stringBuilder.append(elapsedUnit).append(" ").append(entry.getKey());
                        break;
                    }
                }

                if ("".equals(stringBuilder.toString())) {
                    return "şimdi";
                }

                stringBuilder.append(" önce");
                return stringBuilder.toString();
            } catch (Exception e) {
                return "";
            }
        }

        /**
         * The elapsed time is now minus the event time; an event in the future gives a negative
         * value, which formatElapsed treats as under a second. A null date throws here, before
         * formatElapsed's catch can help.
         */
        public static String convertDateToMillis(Date eventTime) {
            long diffMillis = MILLISECONDS.toMillis(new Date().getTime() - eventTime.getTime());
            return formatElapsed(diffMillis);
        }
    }

    /**
     * Same rule as the product card overload, for a listing item and a recommendation result: the
     * click is sent only with an item present and the result's product status on.
     */
    public static void sendHarvesterRecoEvent(ProductListingItemDTO productListingItemDTO, RecommendationResult recommendationResult, RecommendationHelper.EventName eventName) {

        if(productListingItemDTO != null){
            if(recommendationResult.getRecommendationProductStatus()){
                RecommendationManager.getInstance().feedRecommendationEngine(
                        RecommendationHelper.prepareRecEngineClickEvent(
                                productListingItemDTO.getId(),
                                productListingItemDTO.getSellerId(),
                                productListingItemDTO.getGroupId(),
                                eventName,
                                recommendationResult.getTemplateName(),
                                recommendationResult.getBoxName(),
                                recommendationResult.getHarvesterInfo()));
            }
        }
    }

    /** The click on a recommended product known only by its id; seller and group go out empty. */
    public static void sendHarvesterRecoEvent(Long productId,
                                              com.priberix.mdomains.dto.recommendation.RecommendationResultDTO recommendationResultDTO,
                                              RecommendationHelper.EventName eventName) {
        if (recommendationResultDTO != null && recommendationResultDTO.getRecommendationProductStatus()) {
            RecommendationManager.getInstance().feedRecommendationEngine(
                    RecommendationHelper.prepareRecEngineClickEvent(productId, null, null, eventName,
                            recommendationResultDTO.getTemplateName(),
                            recommendationResultDTO.getBoxName(),
                            recommendationResultDTO.getHarvesterInfo()));
        }
    }

    /**
     * The harvester info is copied into a new HashMap, so the event holds its own map and not the
     * template's.
     */
    public static void sendHarvesterRecoEvent(Long productId, Long sellerId, Long groupId,
                                              RecommendationTemplateDTO recommendationTemplateDTO,
                                              RecommendationHelper.EventName eventName) {

        if (recommendationTemplateDTO != null) {
            if (recommendationTemplateDTO.getRecommendationProductStatus()) {
                RecommendationManager.getInstance().
                        feedRecommendationEngine(
                                RecommendationHelper.prepareRecEngineClickEvent(productId,
                                        sellerId,
                                        groupId,
                                        eventName,
                                        recommendationTemplateDTO.getTemplateName(),
                                        recommendationTemplateDTO.getBoxName(),
                                        new HashMap<>(
                                                recommendationTemplateDTO.getHarvesterInfo())));

            }
        }
    }

    /** Draws a vector (or any) drawable into a bitmap for use as a map marker icon. */
    public static com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptorFromVector(Context context, int drawableId) {
        android.graphics.drawable.Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        // Drawables with no intrinsic size report -1, and createBitmap rejects a width or height
        // below 1, so each side is at least 1 pixel.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        drawable.setBounds(0, 0, width, height);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
        drawable.draw(new android.graphics.Canvas(bitmap));
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    /** The user group from recommendation harvester info as a name suffix, "" when there is none. */
    public static String getUserGroupValue(Map<?, ?> harvesterInfo) {
        Object userGroup = harvesterInfo == null ? null : harvesterInfo.get("userGroup");
        // A map holding "userGroup" as "B" gives "-B"; no map, no entry or a blank value gives "".
        return userGroup == null || StringUtils.isBlank(userGroup.toString()) ? "" : "-" + userGroup;
    }

    /**
     * Copies the text under the given label and, when a clipboard is there, shows the copy-success
     * message in the page's warning view.
     */
    public static void copyToClipboard(Context context, String text, String label, TextView tvWarning, View flWarningView) {
        // Without a clipboard service nothing is copied and no success message appears.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text));
            tvWarning.setText(context.getString(R.string.ticketing_payment_result_page_copy_success_text));
            ViewHelper.applyHintAnimation(flWarningView, false);
        }
    }

    /** Page name of the back stack entry below the current page, or "" when there is none. */
    public static String getPreviousFragmentName(BaseActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        int count = fragmentManager.getBackStackEntryCount();
        // The top back stack entry is the current page, so the previous page is the entry just
        // below it: with 3 entries that is index 1. Fewer than two entries, or an entry with no
        // name, gives "".
        String name = count < 2 ? null : fragmentManager.getBackStackEntryAt(count - 2).getName();
        return name == null ? "" : name;
    }
}
