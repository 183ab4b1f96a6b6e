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
        System.setOut(old);
        assertTrue(out.toString().contains("encrypt result: "));
        assertFalse(out.toString().contains("encrypt result: sample_test"));
        assertTrue(out.toString().contains("decrypt result: sample_test"));
    }

    @Test
    public void factoryReturnsTheSameCipherOnLaterCalls() throws Exception {
        TdwCipher cipher = BikiniFactory.getInstance("com.tencent.tdw.bikini.impl.TdwCipherImpl", "key_key");
        assertSame(cipher, BikiniFactory.getInstance("no.such.Cipher", "other"));
    }

    @Test
    public void cipherRoundTripsAndRejectsWrongKeyOrText() throws Exception {
        TdwCipher cipher = new TdwCipherImpl();
        cipher.setKey("key_key");
        for (String plain : new String[] {"sample_test", "caf\u00e9"}) {
            assertNotEquals(plain, cipher.encrypt(plain));
            assertEquals(plain, cipher.decrypt(cipher.encrypt(plain)));
        }
        TdwCipher other = new TdwCipherImpl();
        other.setKey("other");
        assertThrows(Exception.class, () -> other.decrypt(cipher.encrypt("sample_test")));
        assertThrows(Exception.class, () -> cipher.decrypt("not base64!"));
    }
}
