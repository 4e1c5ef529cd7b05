package com.qualanex.toolslibrary.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The mobile-number rule that login, registration, password reset and the SMS code request rest on. */
public class PhoneUtilsTest {

    @Test
    public void acceptsElevenDigitMainlandMobiles() {
        assertTrue(PhoneUtils.isMobile("13800138000"));
        assertTrue(PhoneUtils.isMobile("19912345678"));
    }

    @Test
    public void rejectsEverythingElse() {
        for (String phone : new String[]{null, "", "1380013800", "138001380001", "12800138000",
                "23800138000", "1380013800a", "138 0013 800", "+8613800138000"}) {
            assertFalse(phone, PhoneUtils.isMobile(phone));
        }
    }
}
