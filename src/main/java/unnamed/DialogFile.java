/*
 * Wraps a FileHolder file so it can be claimed a single time.
 */
package unnamed;

import java.io.File;

public final class DialogFile extends FileHolder {
    /**
     * Starts false and is set by getFile; this class never clears it.
     */
    public boolean tag;

    // Hands out the file only on the first call.
    @Override
    public final File getFile() {
        if (this.tag) {
            return null;
        }
        this.tag = true;
        return this.file;
    }

    public DialogFile(File file) {
        super(file);
    }
}
