/*
 * Declares one permission-name string constant, nested as Manifest.permission.
 */
package com.talnotia;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = ".permission.JPUSH_MESSAGE";
    }
}
