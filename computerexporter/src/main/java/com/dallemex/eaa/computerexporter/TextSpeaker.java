/*
 * Declares one method, say, that takes a text string; implementations decide what happens to it.
 */
package com.dallemex.eaa.computerexporter;

public interface TextSpeaker {
    void say(String text);
}
