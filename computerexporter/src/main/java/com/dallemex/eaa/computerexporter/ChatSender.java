/*
 * Declares one method, send, that takes a text string; implementations decide what happens to it.
 */
package com.dallemex.eaa.computerexporter;

public interface ChatSender {
    void send(String text);
}
