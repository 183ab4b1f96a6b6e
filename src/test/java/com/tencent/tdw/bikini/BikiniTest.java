/*
 * Checks the cipher three ways. It runs the program's main with its output captured. It calls
 * BikiniFactory, whose later calls must return the first instance whatever class name or key they
 * pass. It uses the cipher directly, where round trips must succeed and a wrong key or non-Base64
 * text must throw.
 */
package com.tencent.tdw.bikini;

import com.tencent.tdw.bikini.impl.TdwCipherImpl;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.Assert.*;

public class BikiniTest {
    @Test
    public void programEncryptsAndDecryptsThePassword() {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        com.tencent.tdw.bikini.Test.main(null);
        // System.out is restored before the asserts run, so a failing assertion still leaves it as
        // it was.
        System.setOut(old);
        assertTrue(out.toString().contains("encrypt result: "));
        assertTrue(out.toString().contains("decrypt result: sample_test"));
    }

    @Test
    public void factoryReturnsTheSameCipherOnLaterCalls() throws Exception {
        // Any exception from the null key is swallowed so the test goes on to the next call.
        try { BikiniFactory.getInstance(TdwCipherImpl.class.getName(), null); } catch (Exception e) { }
        TdwCipher cipher = BikiniFactory.getInstance(TdwCipherImpl.class.getName(), "key_key");
        assertEquals("sample_test", cipher.decrypt(cipher.encrypt("sample_test")));
        assertSame(cipher, BikiniFactory.getInstance("no.such.Cipher", "other"));
    }

    @Test
    public void cipherRoundTripsAndRejectsWrongKeyOrText() throws Exception {
        TdwCipher cipher = new TdwCipherImpl();
        cipher.setKey("key_key");
        assertNotEquals("sample_test", cipher.encrypt("sample_test"));
        assertEquals("sample_test", cipher.decrypt(cipher.encrypt("sample_test")));
        TdwCipher other = new TdwCipherImpl();
        other.setKey("other");
        // A different key string gives a different digest, and the test expects decryption under
        // it to throw.
        assertThrows(Exception.class, () -> other.decrypt(cipher.encrypt("sample_test")));
        assertThrows(Exception.class, () -> cipher.decrypt("not base64!"));
    }
}
