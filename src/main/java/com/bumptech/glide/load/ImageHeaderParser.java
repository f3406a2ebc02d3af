package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads an image's type and orientation from its header. An orientation of -1 and the type
 * UNKNOWN mean no answer.
 */
public interface ImageHeaderParser {
    enum ImageType {
        GIF,
        JPEG,
        PNG,
        WEBP,
        UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    /**
     * The utils treat -1 and UNKNOWN as a signal to try the next parser, so a parser must return
     * them rather than guess.
     */
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
