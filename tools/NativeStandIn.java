/*
 * Builds the stand-in native library that com.eltatia.tunnel.utils.Tk loads (stubs/native/tk.c).
 * Tk loads it under a coded name: this takes the numbers from Tk.java's loadLibrary line, the name
 * from the ObfuscatedString stand-in, the file name from System.mapLibraryName, and compiles the C
 * file there with gcc and the JDK's JNI headers.
 * Usage: java -cp <classes> tools/NativeStandIn.java <Tk.java> <tk.c> <output dir>
 */
import com.panda912.muddy.ObfuscatedString;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NativeStandIn {
    public static void main(String[] args) throws Exception {
        Matcher m = Pattern.compile("loadLibrary\\(new ObfuscatedString\\(new long\\[\\]\\{([^}]*)}")
                .matcher(Files.readString(Path.of(args[0])));
        if (!m.find()) {
            throw new IllegalStateException("no loadLibrary call in " + args[0]);
        }
        long[] numbers = Arrays.stream(m.group(1).split(","))
                .mapToLong(n -> Long.parseLong(n.trim().replaceAll("L$", ""))).toArray();
        File out = new File(args[2], System.mapLibraryName(new ObfuscatedString(numbers).toString()));
        out.getParentFile().mkdirs();
        String include = System.getProperty("java.home") + "/include";
        Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + include, "-I" + include + "/linux",
                "-o", out.getPath(), args[1]).inheritIO().start();
        if (gcc.waitFor() != 0) {
            throw new IllegalStateException("gcc failed on " + args[1]);
        }
    }
}
