/*
 * The config and server-field encoding, which is enc's: readFile reads a whole file, and
 * Parser.encrypt encodes a text that Parser.parseToString decodes again.
 */
package com.eltatia.tunnel.core;

import com.eltatia.tunnel.utils.enc;

public class UtilsKey extends enc {

    public static class Parser extends enc.Parser {
        public static String encrypt(String text) {
            return parse(text);
        }
    }
}
