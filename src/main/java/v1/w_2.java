package v1;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import o1.b_2;

/**
 * A buffered stream with mark and reset whose buffer comes from, and on close goes back to, the
 * byte-array pool.
 */
public class w_2 extends BufferedInputStream {
    private static final int BUFFER_SIZE = 64 * 1024;
    private final b_2 byteArrayPool;

    public w_2(InputStream in, b_2 byteArrayPool) {
        super(in, 1);
        this.byteArrayPool = byteArrayPool;
        buf = byteArrayPool.get(BUFFER_SIZE);
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (buffer != null) {
            byteArrayPool.put(buffer);
        }
    }
}
