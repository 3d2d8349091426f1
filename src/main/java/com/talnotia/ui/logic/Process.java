/*
 * Declares an empty interface with no methods, so implementing it adds no obligations.
 */
package com.talnotia.ui.logic;

public interface Process {
}
