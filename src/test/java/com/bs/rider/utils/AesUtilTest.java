package com.bs.rider.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket's AES: the location sender's key and the receiver's key each round-trip. */
@RunWith(RobolectricTestRunner.class)
public class AesUtilTest {

    private static final String IV = "0000000000000000";

    @Test
    public void socketMessagesRoundTripWithEachKey() {
        String message = "{\"main\":2,\"sub\":3,\"content\":{\"lat\":\"14.5995\",\"lng\":\"120.9842\",\"uid\":\"7\"}}";
        for (String key : new String[]{"AES_KEY_16_BYTES", "YOUR_AES_KEY_16B"}) {
            String sent = AesUtil.encrypt(key, IV, message);
            assertNotEquals(message, sent);
            assertFalse(sent.contains("\n"));
            assertEquals(message, AesUtil.decrypt(key, IV, sent));
        }
    }

    @Test
    public void textThatDoesNotDecryptGivesEmpty() {
        assertEquals("", AesUtil.decrypt("YOUR_AES_KEY_16B", IV, "not a cipher text"));
        assertEquals("", AesUtil.decrypt("YOUR_AES_KEY_16B", IV, "AAAAAAAA"));
    }
}
