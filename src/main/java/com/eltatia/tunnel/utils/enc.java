/*
 * Gathers device and app facts as strings and provides a reversible text encoder. readFile loads a
 * whole file into a String, and getConfigVersion uses it to pull one JSON field from a file in the
 * app's private files directory. getAppSignature and getIPAddress query the package manager and
 * the network interfaces. Every lookup that can fail returns a constant fallback string instead of
 * throwing, except getAppSignature. Parser.encode lowers every byte by 18 before packing it into
 * the Base64 alphabet, and parseToString decodes and adds 18 back, so the two only round-trip when
 * used as a pair.
 */
package com.eltatia.tunnel.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.panda912.muddy.ObfuscatedString;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

import org.json.JSONObject;

public class enc {

    /**
     * Reads the file in chunks of up to 1024 chars with the platform default charset, appending
     * each chunk until read reports end of stream (-1). Any exception, including a missing file,
     * yields null rather than a partial result.
     */
    public static String readFile(final Context context, final File file) {
        // The reader, and the file under it, is closed on every path.
        try (final BufferedReader input = new BufferedReader(new InputStreamReader(new FileInputStream(file)))) {
            final StringBuilder sb = new StringBuilder();
            final int BUF_LEN = 1024;

            char[] ca = new char[BUF_LEN];
            while (true) {
                int cnt = input.read(ca, 0, BUF_LEN);
                if (cnt <= 0) {
                    break;
                }
                sb.append(ca, 0, cnt);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Concatenates the character form of every signing certificate in order, with no separator. A
     * missing package surfaces as the declared NameNotFoundException rather than as a fallback
     * string.
     */
    public static String getAppSignature(final Context context) throws PackageManager.NameNotFoundException {
        StringBuilder builder = new StringBuilder();
        Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        for (Signature signature : signatures) {
            builder.append(signature.toCharsString());
        }
        return builder.toString();
    }

    /**
     * Walks every interface and address in enumeration order and returns the first non-loopback
     * match. An address counts as IPv4 when its text has no colon. For IPv6 the zone suffix after
     * '%' is dropped and the text is uppercased, so fe80::1%wlan0 becomes FE80::1.
     */
    public static String getIPAddress(final boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress inetAddress : Collections.list(intf.getInetAddresses())) {
                    if (!inetAddress.isLoopbackAddress()) {
                        final String sAddr = inetAddress.getHostAddress();

                        final boolean isIPv4 = sAddr.indexOf(':') < 0;
                        // With useIPv4 set, IPv6 addresses are skipped. Without it, IPv4 addresses
                        // fall through to the next candidate, so neither mode ever returns the
                        // other address family.
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                            continue;
                        }
                        if (!isIPv4) {
                            final int delim = sAddr.indexOf('%');
                            return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when no address matches or when any exception is thrown while listing
        // interfaces.
        return new ObfuscatedString(new long[]{-3554887589387903465L, -5028973158742069006L, 2611378842475705982L}).toString();
    }

    /**
     * Looks for a fixed-name JSON file under the app's private files directory and returns one
     * string field from it. The three outcomes are kept apart: the field value, one constant for a
     * read or parse failure, and another constant when the file does not exist.
     */
    public static String getConfigVersion(Context context) {
        File file = new File(context.getFilesDir(), new ObfuscatedString(new long[]{-7858812604826539337L, 182001281697161367L, -1408855056551136321L}).toString());
        if (file.exists()) {
            try {
                // A null from readFile, malformed JSON, or a missing key (getString throws
                // JSONException) all land in the catch below.
                return new JSONObject(enc.readFile(context, file)).getString(new ObfuscatedString(new long[]{-2050300776810537141L, -2151298761086764915L}).toString());
            } catch (Exception e) {
                return new ObfuscatedString(new long[]{-5742036457700963L, 644831546331221519L, 2749659435045232045L}).toString();
            }
        }
        return new ObfuscatedString(new long[]{5349622497519103768L, 7375266220373428264L, -5997127111661211962L}).toString();
    }

    // a Base64-style encoder/decoder that shifts every byte by 18
    public static class Parser {
        // a method to encode a byte array into a Base64 string
        public static String encode(byte[] data) {
            // check for null input
            if (data == null) return null;
            // create a result array with enough size to store the encoded data
            byte[] result = new byte[(data.length + 2) / 3 * 4];

            // copy the data with every byte reduced by 18
            byte[] shifted = new byte[data.length];
            // The subtraction wraps within a byte, so 5 becomes -13. parseToString undoes it by
            // adding 18 with the same wraparound.
            for (int i = 0; i < data.length; i++) {
                shifted[i] = (byte) (data[i] - 18);
            }
            // pad the data array with two zero bytes to avoid index out of bounds errors
            byte[] paddedData = new byte[data.length + 2];
            // Bytes past data.length stay zero, so the last group can safely read i+1 and i+2. The
            // result length rounds up to whole 4-char groups: 4 input bytes give (4+2)/3*4 = 8
            // chars.
            System.arraycopy(shifted, 0, paddedData, 0, data.length);
            // loop through the data in blocks of three bytes
            for (int i = 0, j = 0; i < data.length; i += 3, j += 4) {
                // split the three bytes into four 6-bit values
                result[j] = (byte) ((paddedData[i] >>> 2) & 63);
                // >>> on a negative byte operates on its sign-extended int. The masks (63, 15, 3)
                // are what keep only the intended 6-bit slices.
                result[j + 1] = (byte) (((paddedData[i + 1] >>> 4) & 15) | ((paddedData[i] << 4) & 63));
                result[j + 2] = (byte) (((paddedData[i + 1] << 2) & 63) | ((paddedData[i + 2] >>> 6) & 3));
                result[j + 3] = (byte) (paddedData[i + 2] & 63);
            }
            // loop through the result array and replace the codes with their corresponding Base64 characters
            for (int i = 0; i < result.length; i++) {
                int code = result[i];
                // The offsets are chosen so that 52 - 4 = 48 lands on '0' and 26 + 71 = 97 lands
                // on 'a'.
                if (code < 26) {
                    code += 65; // convert to A-Z
                } else if (code < 52) {
                    code += 71; // convert to a-z
                } else if (code < 62) {
                    code -= 4; // convert to 0-9
                } else if (code < 63) {
                    code = 43; // convert to +
                } else {
                    code = 47; // convert to /
                }
                result[i] = (byte) code;
            }
            // add padding characters at the end of the result array as needed
            for (int i = result.length - 1; i > data.length * 4 / 3; i--) {
                result[i] = 61; // convert to =
            }
            // return the result array as a string
            return new String(result);
        }

        // a method to decode a Base64 string into a byte array
        public static byte[] decode(byte[] data) {
            // get the length of the data array without padding characters
            int length = data.length;
            // Counts the significant chars by stripping trailing '='. An empty array has no last
            // element, so data[length - 1] throws.
            while (data[length - 1] == 61) { // skip trailing '='
                length--;
            }
            // create a result array with enough size to store the decoded data
            byte[] result = new byte[length - data.length / 4];

            // replace all characters in data array with their corresponding Base64 codes
            for (int i = 0; i < data.length; i++) {
                byte b = data[i];
                if (b == 61) { // '='
                    data[i] = 0; // remove padding characters
                } else if (b == 47) { // '/'
                    data[i] = 63; // convert to Base64 code
                } else if (b == 43) { // '+'
                    data[i] = 62; // convert to Base64 code
                } else if (b >= 48 && b <= 57) { // '0'-'9'
                    data[i] = (byte) (b + 4); // convert to Base64 code
                } else if (b >= 97 && b <= 122) { // 'a'-'z'
                    data[i] = (byte) (b - 71); // convert to Base64 code
                } else if (b >= 65 && b <= 90) { // 'A'-'Z'
                    data[i] = (byte) (b - 65); // convert to Base64 code
                }
            }
            // loop through the data in blocks of four bytes
            int i = 0, j = 0;
            // Full groups run only while three output bytes still fit. For 6 bytes, j takes 0 and
            // 3, then stops with i = 8. For 1 or 2 bytes, the loop body never runs.
            for (; j < result.length - 2; i += 4, j += 3) {
                // get the four bytes and shift them to the right positions
                int b1 = (data[i] << 2) & 255;
                int b2 = (data[i + 1] >>> 4) & 3;
                int b3 = (data[i + 1] << 4) & 255;
                int b4 = (data[i + 2] >>> 2) & 15;
                int b5 = (data[i + 2] << 6) & 255;
                int b6 = data[i + 3] & 63;
                // use the shifted bytes to assign them to the result array
                result[j] = (byte) (b1 | b2);
                result[j + 1] = (byte) (b3 | b4);
                result[j + 2] = (byte) (b5 | b6);
            }
            // handle the remaining bytes if any
            if (j < result.length) {
                int b1 = (data[i] << 2) & 255;
                int b2 = (data[i + 1] >>> 4) & 3;
                result[j] = (byte) (b1 | b2);
            }
            // ++j moves past the byte just written, so this check asks whether room for one more
            // byte remains.
            if (++j < result.length) {
                int b3 = (data[i + 1] << 4) & 255;
                int b4 = (data[i + 2] >>> 2) & 15;
                result[j] = (byte) (b3 | b4);
            }
            // return the result array as a byte array
            return result;
        }

        // a method to convert a string to a Base64 string
        public static String parse(String theString) {
            // get the bytes of the string
            byte[] bytes = theString.getBytes();
            // encode the bytes into a Base64 string
            return encode(bytes);
        }

        // a method to convert a Base64 string to a string
        public static String parseToString(String theString) {
            // check for null input
            if (theString == null) return null;
            // decode the Base64 string into a byte array
            byte[] decodedBytes = decode(theString.getBytes());
            // loop through the decoded bytes and add 18 to each of them
            for (int i = 0; i < decodedBytes.length; i++) {
                decodedBytes[i] += 18;
            }
            // return the decoded bytes as a string
            return new String(decodedBytes);
        }
    }
}
