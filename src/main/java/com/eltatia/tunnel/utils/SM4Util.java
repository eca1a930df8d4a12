package com.eltatia.tunnel.utils;

import com.panda912.muddy.ObfuscatedString;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Security;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class SM4Util {
    private static final String ALGORITHM = new ObfuscatedString(new long[]{8923441565277936633L, -276447168625536175L, 8802396110046300502L, 2265071752708872051L}).toString();

    static {
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Key and IV bytes come from decoded strings via the platform default charset, so their
     * lengths depend on that charset.
     */
    private static final byte[] KEY = new ObfuscatedString(new long[]{-5335199499710737507L, -8763307301594066276L, -959084300796645881L}).toString().getBytes();
    private static final byte[] IV = new ObfuscatedString(new long[]{-6184534947434667238L, -4297074473658329251L, -793771443777362603L}).toString().getBytes();

    public static String decrypt(String encryptedData) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher;
            cipher = Cipher.getInstance(new ObfuscatedString(new long[]{3829988400281380320L, -753884252167075939L, -5760152805152145591L, -1528001836606364511L}).toString(),new ObfuscatedString(new long[]{9163393044272601568L, -5705049359827033512L}).toString());
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, new ObfuscatedString(new long[]{-3133132881824482835L, -1111605460537763764L}).toString()), new IvParameterSpec(IV));

            // The input must be standard Base64. Malformed text throws an unchecked
            // IllegalArgumentException that is not in the throws clause.
            byte[] encryptedDataBytes = Base64.getDecoder().decode(encryptedData);

            // Errors from doFinal propagate as the declared checked exceptions.
            byte[] decryptedDataBytes = cipher.doFinal(encryptedDataBytes);

            // Plaintext bytes are turned back into text with the default charset. This round-trips
            // with encrypt only when both sides use the same charset.
            return new String(decryptedDataBytes);
    }

    public static String encrypt(String data) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchProviderException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher;
        cipher = Cipher.getInstance(new ObfuscatedString(new long[]{-1304317285277130516L, -9127822223586956419L, 8439463944913862730L, 8971063764277136386L}).toString(), new ObfuscatedString(new long[]{-569227065414479067L, -3719245097770402042L}).toString());
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, new ObfuscatedString(new long[]{-2815761364625624148L, 1417085749408365003L}).toString()), new IvParameterSpec(IV));
        // The plaintext is encoded with the default charset before encryption.
        byte[] encryptedData = cipher.doFinal(data.getBytes());
        return Base64.getEncoder().encodeToString(encryptedData);
    }
}
