/*
 * Declares an empty class with no fields or methods, so it carries no behavior.
 */
package com.talnotia.ui.logic;

public class RealNameAuthProcess {
}
