/*
 * Holds a file and hands it out through getFile.
 */
package unnamed;

import java.io.File;

public class FileHolder {
    public final File file;

    public FileHolder(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
