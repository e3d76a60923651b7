package com.google.appinventor.components.runtime;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for App Inventor's Web component: only its text decoding.
 */
public class Web {

    public Web(Form form) {
    }

    public String UriDecode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }
}
