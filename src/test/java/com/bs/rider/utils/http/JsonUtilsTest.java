package com.bs.rider.utils.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The envelope reads that HttpUtils' success decision rests on. */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void readsTheStatusCodeOfTheEnvelope() {
        String body = "{\"code\":\"200\",\"desc\":\"ok\",\"data\":{\"uid\":\"7\"}}";
        assertEquals("200", JsonUtils.getSinglePara(body, "code"));
        assertEquals("", JsonUtils.getSinglePara("{\"desc\":\"x\"}", "code"));
        assertEquals("", JsonUtils.getSinglePara("not json", "code"));
        assertEquals("", JsonUtils.getSinglePara(null, "code"));
    }

    @Test
    public void tellsWhetherAKeyIsPresent() {
        assertTrue(JsonUtils.hasJsonKey("{\"data\":null}", "data"));
        assertFalse(JsonUtils.hasJsonKey("{\"code\":200}", "data"));
        assertFalse(JsonUtils.hasJsonKey("[1,2]", "data"));
    }
}
