/*
 * Encrypts strings to Base64 AES cipher text and back. setKey must run first: it stores the AES
 * key that encrypt and decrypt both pass to run, which does one doFinal with a fresh Cipher.
 */
package com.tencent.tdw.bikini.impl;

import com.tencent.tdw.bikini.TdwCipher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * AES with a key made from the SHA-256 digest of the key string; cipher text is Base64.
 */
public class TdwCipherImpl implements TdwCipher {
    private SecretKeySpec key;

    public String encrypt(String src) throws Exception {
        return Base64.getEncoder().encodeToString(run(Cipher.ENCRYPT_MODE, src.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String src) throws Exception {
        // Input that is not valid Base64 throws here, before any decryption.
        return new String(run(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(src)), StandardCharsets.UTF_8);
    }

    public void setKey(String key) throws Exception {
        // SHA-256 always yields 32 bytes, so a key string of any length becomes a 256-bit AES key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        this.key = new SecretKeySpec(digest, "AES");
    }

    // A new Cipher each call, as the factory shares one instance across threads.
    private byte[] run(int mode, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(mode, key);
        return cipher.doFinal(input);
    }
}
