/*
 * Decodes a value of the saved config that UtilsKey.Parser.encrypt encoded.
 */
package com.eltatia.tunnel.utils;

import com.eltatia.tunnel.core.UtilsKey;

public class VPNUtil {

    public static String decrypt(String text) {
        return UtilsKey.Parser.parseToString(text);
    }
}
