package pelriren.masterpass.management;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.util.MasterPassInfo;

/**
 * Encrypts a secure field's value for the server with AES-GCM, under a key made from the
 * merchant's system key: Base64 of the 12-byte nonce followed by the sealed value.
 */
final class Encryptor {

    private final SecureRandom random = new SecureRandom();

    String getEncData(MasterPassEditText field) throws GeneralSecurityException {
        byte[] key = MessageDigest.getInstance("SHA-256")
                .digest(String.valueOf(MasterPassInfo.getSystemKey()).getBytes(StandardCharsets.UTF_8));
        byte[] nonce = new byte[12];
        random.nextBytes(nonce);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
        byte[] sealed = cipher.doFinal(field.getValue().getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[nonce.length + sealed.length];
        System.arraycopy(nonce, 0, out, 0, nonce.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return Base64.encodeToString(out, Base64.NO_WRAP);
    }
}
