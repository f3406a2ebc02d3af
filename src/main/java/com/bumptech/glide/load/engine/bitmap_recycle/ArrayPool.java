/*
 * Reuses byte arrays: get removes and returns the first pooled array at least size long, newest
 * first, so it may be longer than asked; otherwise it allocates exactly size. put drops arrays
 * once eight are held. Both methods lock the pool.
 */
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * A pool of byte arrays for reuse, holding at most MAX_ARRAYS.
 */
public class ArrayPool {
    private static final int MAX_ARRAYS = 8;
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        if (arrays.size() < MAX_ARRAYS) {
            arrays.push(array);
        }
    }
}
