/*
 * Wraps a stream and forwards every read, skip and close to it unchanged. Its only state is the
 * count returned by available, which reads never decrement; each read overload sets it to zero
 * when the delegate returns -1.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream
{
    public final InputStream delegate;
    public int remaining;

    public LimitedInputStream(InputStream delegate)
    {
        this.delegate = delegate;
        // Starts at 2^30, so callers see data as available before any read.
        this.remaining = 1073741824;
    }

    // Reports a large fixed amount until the delegate hits end of stream, then 0.
    @Override
    public final int available()
    {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException
    {
        this.delegate.close();
    }

    @Override
    public final int read() throws IOException
    {
        int data = this.delegate.read();
        if (data == -1)
            this.remaining = 0;

        return data;
    }

    @Override
    public final long skip(long byteCount) throws IOException
    {
        // Skipping to the end leaves the count unchanged; only a read returning -1 clears it.
        return this.delegate.skip(byteCount);
    }

    @Override
    public final int read(byte[] target) throws IOException
    {
        int data = this.delegate.read(target);
        if (data == -1)
            this.remaining = 0;

        return data;
    }

    @Override
    public final int read(byte[] target, int offset, int len) throws IOException
    {
        int data = this.delegate.read(target, offset, len);
        if (data == -1)
            this.remaining = 0;

        return data;
    }
}
