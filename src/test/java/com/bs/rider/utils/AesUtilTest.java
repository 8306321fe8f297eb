package com.bs.rider.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket's AES: a push that does not decrypt gives no text (the socket then ignores it). */
@RunWith(RobolectricTestRunner.class)
public class AesUtilTest {

    private static final String IV = "0000000000000000";

    @Test
    public void textThatDoesNotDecryptGivesEmpty() {
        assertEquals("", AesUtil.decrypt("YOUR_AES_KEY_16B", IV, "not a cipher text"));
        assertEquals("", AesUtil.decrypt("YOUR_AES_KEY_16B", IV, "AAAAAAAA"));
    }
}
