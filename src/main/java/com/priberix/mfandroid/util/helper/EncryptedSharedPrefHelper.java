/*
 * Stores the user's saved cards in shared preferences. The list is serialized as Gson JSON,
 * Base64-encoded, AES-encrypted and Base64-encoded again; reading undoes these steps in reverse
 * order. The key comes from generateKey and depends on LoginManager.getUserInfo, so stored data
 * decodes only while that call returns the same value. On a mismatch or any other failure,
 * readData logs and returns null, which getCreditCardInfos turns into an empty list. addCreditCard
 * reads the whole list, merges the new card and rewrites it.
 */
package com.priberix.mfandroid.util.helper;

import android.content.Context;

import com.priberix.mfandroid.manager.LoginManager;
import com.priberix.mfandroid.model.payment.CardDataDto;
import com.priberix.mfandroid.model.payment.UserCardInfo;
import com.priberix.mfandroid.nonbir.NApplication;
import com.priberix.mfandroid.util.Base64;
import com.google.gson.Gson;

import java.security.Key;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang.StringUtils;

public final class EncryptedSharedPrefHelper {

    private static final String SHARED_PREF_KEY = "cardInfo";
    private static final String SHARED_PREF_BUTTON_KEY = "dashButtonInfo";
    private static final String ALGORITHM = "AES";
    private static final String KEY = "PLACEHOLDER_KEY_";

    /**
     * Returns true, writing nothing, when an equal card is already stored, and false after adding
     * the card. Cards used in a completed order go to the front; others go to the end.
     */
    public static boolean addCreditCard(Context context, CardDataDto cardDataDto) {

        List<CardDataDto> creditCardInfos = getCreditCardInfos(context);
        for (CardDataDto creditCard : creditCardInfos) {
            if (creditCard.equals(cardDataDto)) {
                return true;
            }
        }
        if (cardDataDto.isUsedInCompletedOrder()) {
            creditCardInfos.add(0, cardDataDto);
        } else {
            creditCardInfos.add(cardDataDto);
        }
        saveCreditCardInfo(context, creditCardInfos);
        return false;

    }

    public static void deleteCreditCardInfo(Context context) {
        SharedPrefHelper.removeDataFromShared(context, SHARED_PREF_KEY);
    }

    /**
     * Builds a 16-character key string. Longer user info is cut to its first 16 characters, and
     * shorter info is padded with its first character: "abc" gains 13 copies of "c" to reach 16.
     * Empty or null user info falls back to the KEY constant.
     */
    private static String generateKey(Context context) {
        String key = LoginManager.getUserInfo(context);
        if (StringUtils.isEmpty(key)) {
            key = KEY;
        } else {
            int keySize = key.length();
            if (keySize >= 16) {
                key = key.substring(0, 16);
            } else {
                // pad with the first character up to 16 characters
                String merinal = key.substring(0, 1);
                while (keySize++ < 16) {
                    key += merinal;
                }
            }
        }
        return key;
    }

    /**
     * Byte lengths of 16, 24 or 32, the AES key sizes, are used unchanged; any other length is cut
     * or padded to 16 bytes. Multi-byte characters can make 16 characters longer than 16 bytes,
     * for example 20 bytes are cut to 16.
     */
    private static byte[] keyBytes(String keyStr) {
        byte[] bytes = keyStr.getBytes();
        if (bytes.length == 16 || bytes.length == 24 || bytes.length == 32) {
            return bytes;
        }
        return Arrays.copyOf(bytes, 16);
    }

    /**
     * Returns a new empty list when nothing is stored or decoding failed; otherwise it returns the
     * list held in the stored UserCardInfo.
     */
    public static List<CardDataDto> getCreditCardInfos(Context context) {
        List<CardDataDto> creditCards = new ArrayList<>();
        UserCardInfo userCardInfo = (UserCardInfo) readData(context, UserCardInfo.class, SHARED_PREF_KEY);
        if (userCardInfo == null) {
            return creditCards;
        }
        return userCardInfo.getList();
    }


    /**
     * Reverses saveData step for step. The plain "AES" transformation uses the provider's default
     * mode and padding, and this matches only because both methods use the same transformation
     * string and the same key derivation.
     */
    private static Object readData(Context context, Class dtoClass, String sharedPrefKey) {


        String encryptedData = SharedPrefHelper.getStringFromShared(context, sharedPrefKey);

        if (StringUtils.isEmpty(encryptedData)) {
            return null;
        }

        Object obj = null;
        String keyStr = generateKey(context);
        Key key = new SecretKeySpec(keyBytes(keyStr), ALGORITHM);
        Cipher cipher;
        try {
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, key);
            String cardData = new String(Base64.decode(cipher.doFinal(Base64.decode(encryptedData, 0))));
            obj = new Gson().fromJson(cardData, dtoClass);
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }

        return obj;
    }

    /**
     * Wraps the list in UserCardInfo because that is the type getCreditCardInfos asks readData to
     * parse.
     */
    private static void saveCreditCardInfo(Context context, List<CardDataDto> cardInfo) {
        UserCardInfo userCardInfo = new UserCardInfo();
        userCardInfo.setList(cardInfo);
        saveData(context, userCardInfo, SHARED_PREF_KEY);
    }

    /**
     * If serialization, encoding or encryption throws, the exception is logged and nothing is
     * written, so the previously stored value remains.
     */
    private static void saveData(Context context, Object obj, String sharedPrefKey) {
        String data = new Gson().toJson(obj);
        Key key;
        Cipher cipher;
        String keyStr = generateKey(context);
        key = new SecretKeySpec(keyBytes(keyStr), ALGORITHM);
        try {
            String encodedData = Base64.encodeBytes(data.getBytes(), 0);
            cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encryptedData = cipher.doFinal(encodedData.getBytes());
            data = Base64.encodeBytes(encryptedData, 0);
            SharedPrefHelper.putStringToShared(context, sharedPrefKey, data);
        } catch (Exception e) {
            NApplication.exceptionLog(e);
        }
    }


}
