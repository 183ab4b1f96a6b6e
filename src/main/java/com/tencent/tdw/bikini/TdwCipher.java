/*
 * Contract for a string cipher; BikiniFactory instantiates it, then calls setKey once.
 */
package com.tencent.tdw.bikini;

public interface TdwCipher {
    String encrypt(String src) throws Exception;
    String decrypt(String src) throws Exception;
    void setKey(String key) throws Exception;
}
