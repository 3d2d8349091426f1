package com.zenlenix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;

import org.junit.Test;

public class IdCardValidatorTest {

    @Test
    public void idCardRules() {
        // 18 digits: real birth date and the mod 11-2 check character (X in either case)
        assertTrue(IdCardValidator.isIdcard("11010519491231002X"));
        assertTrue(IdCardValidator.isIdcard("11010519491231002x"));
        assertTrue(IdCardValidator.isIdcard("440304199001010011"));
        assertTrue(IdCardValidator.isIdcard("310115200002291235"));   // 29 Feb of a leap year
        assertFalse(IdCardValidator.isIdcard("440304199001010012"));  // wrong check digit
        assertFalse(IdCardValidator.isIdcard("310115199902291235"));  // 29 Feb 1999 does not exist
        assertFalse(IdCardValidator.isIdcard("110105209901010012"));  // born in the future
        // old 15-digit form: yyMMdd of the 1900s, no check digit
        assertTrue(IdCardValidator.isIdcard("110105491231002"));
        assertFalse(IdCardValidator.isIdcard("110105491331002"));     // month 13
        // anything else
        assertFalse(IdCardValidator.isIdcard("1101051949123100"));
        assertFalse(IdCardValidator.isIdcard("11010519491231002A"));
        assertFalse(IdCardValidator.isIdcard(""));
        assertFalse(IdCardValidator.isIdcard(null));

        // what the auth screens take from a valid number: gender by the sequence's last digit, birthday
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        IdCardInfoExtractor woman = new IdCardInfoExtractor("11010519491231002X");
        assertEquals("女", woman.getGender());
        assertEquals("1949-12-31", day.format(woman.getBirthday()));
        IdCardInfoExtractor man = new IdCardInfoExtractor("440304199001010011");
        assertEquals("男", man.getGender());
        assertEquals("1990-01-01", day.format(man.getBirthday()));
        IdCardInfoExtractor none = new IdCardInfoExtractor("12345");
        assertEquals("", none.getGender());
        assertNull(none.getBirthday());
    }
}
