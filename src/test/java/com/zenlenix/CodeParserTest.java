/*
 * Checks CodeParser.parse(code, desc) for each kind of code: an empty code and CODE_FORCE_LOGOUT2
 * give fixed messages whatever the desc, the token-overtime and new-login codes give null, and the
 * safe-home and no-user codes pass the desc through unchanged.
 */
package com.zenlenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeParserTest {

    @Test
    public void messageForEachKindOfCode() {
        assertEquals("网络不稳定，请稍后再试", CodeParser.parse("", "x"));
        assertNull(CodeParser.parse(CodeParser.CODE_TOKEN_OVERTIME, "x"));
        assertNull(CodeParser.parse(CodeParser.CODE_HAS_NEW_LOGIN, "x"));
        assertEquals("back home", CodeParser.parse(CodeParser.CODE_SAFE_HOME_TYPE1, "back home"));
        assertEquals("系统繁忙，请稍后再试", CodeParser.parse(CodeParser.CODE_FORCE_LOGOUT2, "x"));
        assertEquals("no user", CodeParser.parse(CodeParser.CODE_NO_USER, "no user"));
    }
}
