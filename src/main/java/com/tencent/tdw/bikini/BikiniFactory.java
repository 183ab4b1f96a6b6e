package com.tencent.tdw.bikini;

public class BikiniFactory {
    private static TdwCipher cipher;
    private static Object lock = new Object();

    // Creates the shared cipher on first call; later calls return it and ignore their arguments.
    public static TdwCipher getInstance(String implClassName, String key) throws Exception {
        if (cipher != null) {
            return cipher;
        }
        synchronized (lock) {
            // Checked again under the lock so that two threads both passing the first check create
            // only one cipher.
            if (cipher == null) {
                cipher = (TdwCipher)Class.forName(implClassName).newInstance();
                cipher.setKey(key);
            }
        }
        return cipher;
    }
}
