/*
 * Runs a round trip through the shared cipher: loads the implementation by class name with a fixed
 * key, encrypts a sample string, decrypts that output and prints both.
 */
package com.tencent.tdw.bikini;

public class Test {
    public static void main(String[] args) {
        String key = "key_key";
        String passwd = "sample_test";
        try{
            TdwCipher cipher = BikiniFactory.getInstance("com.tencent.tdw.bikini.impl.TdwCipherImpl", key);
            String encryptResult = cipher.encrypt(passwd);
            print("encrypt result: " + encryptResult);

            String decryptResult = cipher.decrypt(encryptResult);
            print("decrypt result: " + decryptResult);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private static void print(Object o){
        // A null argument prints as the word null instead of failing on toString.
        if(o==null){
            System.out.println("null");
            return ;
        }
        System.out.println(o.toString());
    }
}
