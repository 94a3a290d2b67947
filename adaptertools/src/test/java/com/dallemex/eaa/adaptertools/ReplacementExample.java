/*
 * Doubles every run of decimal digits in the first argument and prints the result, so "a7b10"
 * becomes "a14b20", with each match replaced through an anonymous Replacement.
 */
package com.dallemex.eaa.adaptertools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces each number in the argument text by its double, match by match.
 */
public class ReplacementExample {
    public static void main(String[] args) {
        Replacement doubled = new Replacement() {
            public String replacement(Matcher m) {
                return Long.toString(2 * Long.parseLong(m.group()));
            }
        };
        Matcher m = Pattern.compile("\\d+").matcher(args[0]);
        StringBuffer result = new StringBuffer();
        while (m.find())
            m.appendReplacement(result, Matcher.quoteReplacement(doubled.replacement(m)));
        // Copies the text after the last match, or the whole input when it has no digits.
        m.appendTail(result);
        System.out.println(result);
    }
}
