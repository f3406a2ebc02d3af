package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import o1.b_2;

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

    int a(InputStream is, b_2 byteArrayPool) throws IOException;
}
