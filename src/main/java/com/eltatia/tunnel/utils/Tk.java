/*
 * Loads a native library when the class is first used. Each new instance then fetches five strings
 * from native methods into public fields. The constructor calls these getters in a fixed order, so
 * an error in any native call aborts construction.
 */
package com.eltatia.tunnel.utils;

import com.panda912.muddy.ObfuscatedString;

public class Tk {
    public String gitToken;
    public String gitOwner;
    public String gitRepo;
    public String conf;
    public String url;
    static {
        System.loadLibrary(new ObfuscatedString(new long[]{6395011045412592951L, -7833416088536833706L}).toString());
    }

    public Tk()
    {
        gitToken = getGitToken();
        gitOwner = getGitOwner();
        gitRepo = getGitRepo();
        url = getUrl();
        conf = getConfig();

    }
    public native String getGitToken();
    public native String getGitOwner();
    public native String getGitRepo();
    public native String getUrl();
    public native String getConfig();

}
