/*
 * Stand-in for the ad SDK's string decoder. The decoder is not rebuilt: it returns the text it is
 * given, unchanged.
 */
package com.app.support;

public class AppInfoHelper2 {

    public String decodeHexText(String text) {
        return text;
    }
}
