package com.tencent.tdw.bikini;

public class BikiniFactory {
    private static volatile TdwCipher cipher;
    private static Object lock = new Object();

    // Creates and keys the shared cipher once; later calls return it and ignore their arguments.
    public static TdwCipher getInstance(String implClassName, String key) throws Exception {
        if (cipher != null) {
            return cipher;
        }
        synchronized (lock) {
            // Checked again under the lock so that two threads both passing the first check create
            // only one cipher.
            if (cipher == null) {
                TdwCipher created = (TdwCipher)Class.forName(implClassName).newInstance();
                created.setKey(key);
                cipher = created;
            }
        }
        return cipher;
    }
}
