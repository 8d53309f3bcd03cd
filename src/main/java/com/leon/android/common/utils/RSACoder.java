package com.leon.android.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with a server's public key (Base64 X.509), and Base64 text.
 */
public class RSACoder {

    public static final String CIPHER = "RSA/ECB/PKCS1Padding";

    public static String encryptBASE64(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }

    public static byte[] decryptBASE64(String data) {
        return Base64.getDecoder().decode(data);
    }

    /**
     * Encrypts the UTF-8 bytes of data with the public key and returns the Base64 of the cipher text.
     */
    public static String encryptByPublicKeyToString(String data, String publicKeyBase64) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(decryptBASE64(publicKeyBase64)));
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return encryptBASE64(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
