/*
 * Strategy interface that maps a regex Matcher to a String.
 */
package com.dallemex.eaa.adaptertools;

import java.util.regex.Matcher;

public interface Replacement {
    /**
     * The returned text is derived from the Matcher passed in.
     */
    public String replacement(Matcher m);
}
