package com.bs.rider.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The input checks of the login and forgot-password screens; a failed check says why. */
@RunWith(RobolectricTestRunner.class)
public class LoginUtilsTest {

    @Test
    public void phoneIsRequiredAndDigitsOnly() {
        assertTrue(LoginUtils.checkPhone("09000000001"));
        assertTrue(LoginUtils.checkPhone("+639171234567"));
        assertFalse(LoginUtils.checkPhone(""));
        assertEquals("Please enter your phone number", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginUtils.checkPhone("0917-123 45"));
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordHasSixToTwentyCharacters() {
        assertTrue(LoginUtils.checkPassword("abc123"));
        assertTrue(LoginUtils.checkPassword("12345678901234567890"));
        assertFalse(LoginUtils.checkPassword("abc12"));
        assertFalse(LoginUtils.checkPassword("123456789012345678901"));
        assertFalse(LoginUtils.checkPassword(""));
        assertEquals("Please enter your password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsCodeIsRequiredAndDigitsOnly() {
        assertTrue(LoginUtils.checkSmsCode("1234"));
        assertFalse(LoginUtils.checkSmsCode(""));
        assertFalse(LoginUtils.checkSmsCode("12a4"));
    }
}
