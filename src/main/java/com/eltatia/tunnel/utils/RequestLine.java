package com.eltatia.tunnel.utils;

import android.text.TextUtils;

import com.panda912.muddy.ObfuscatedString;

public class RequestLine {
    public static final String TAG = new ObfuscatedString(new long[]{-6362798182422839662L, 7220109903783630931L, -953230735222033867L}).toString();
    private String statusLine;
    private String method;
    private String uri;
    private String version;

    public RequestLine(String sl) {
        statusLine = sl;
        // Null or empty input keeps only the raw line, and method, URI and version all stay null.
        if (TextUtils.isEmpty(sl)) return;
        try {
            int firstDelimiterIndex = sl.indexOf(new ObfuscatedString(new long[]{6471424115593700974L, -3505080130433086467L}).toString());
            if (firstDelimiterIndex == -1){
                // bad request; no delimiter found
                return;
            }

            // If no second delimiter follows, method stays set while URI and version remain null.
            method = sl.substring(0, firstDelimiterIndex);
            // Parsing resumes one character past the start index of the first delimiter.
            String afterFirstDelimiter = sl.substring(firstDelimiterIndex + 1);

            int secondDelimiterIndex = afterFirstDelimiter.indexOf(new ObfuscatedString(new long[]{853681927345247428L, -7761159540759422984L}).toString());
            if (secondDelimiterIndex == -1) {
                // bad request; delimiter not found
                return;
            }

            String info = afterFirstDelimiter.substring(secondDelimiterIndex + 1);
            uri = afterFirstDelimiter.substring(0, secondDelimiterIndex);

            // An empty remainder leaves version null rather than storing an empty string.
            if (!TextUtils.isEmpty(info)){
                version = info;
            }
        }catch (Exception e) {
           e.printStackTrace();
        }

    }

    public String getMethod() {
        return method;
    }

    public String getStatusLine() {
        return statusLine;
    }

    public String getUri() {
        return uri;
    }

    public String getVersion() {
        return version;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setStatusLine(String statusLine) {
        this.statusLine = statusLine;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
