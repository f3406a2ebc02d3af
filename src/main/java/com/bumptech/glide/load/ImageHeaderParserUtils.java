/*
 * Asks an ordered list of image header parsers for an image's orientation or type, reading from an
 * input stream, a byte buffer or a file descriptor rewinder, and returns the first real answer.
 * Each public method wraps its source in a small reader object that runs one parser against it.
 * getOrientationInternal and getTypeInternal then walk the list with that reader and stop at the
 * first result other than -1 or UNKNOWN. Stream sources are marked once and reset after every
 * parser, and rewinder sources get a fresh buffered stream per parser, so every parser reads from
 * the same start. A parser exception ends the loop and reaches the caller.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * 各种获取图片图片信息的方法接口
 */
public abstract class ImageHeaderParserUtils {

    /**
     * Runs one parser and returns its int result, where -1 means no answer. Used by getOrientationInternal.
     */
    private interface OrientationReader {
        int getOrientation(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Runs one parser and returns its type, where UNKNOWN means no answer. Used by getTypeInternal.
     */
    private interface TypeReader {
        ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Orientation from a file descriptor: for each parser a new buffered FileInputStream is opened
     * on the descriptor from rewindAndGet, with its buffer taken from arrayPool, and it is closed
     * once the parser returns or throws.
     */
    public static int getOrientation(List<ImageHeaderParser> parsers,
                                    ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool)
            throws IOException {
        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                            return parser.getOrientation(is, arrayPool);
                        } finally {
                            // is stays null if opening the stream threw. A failing close is
                            // swallowed so that it cannot replace the parser's result or
                            // exception.
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // It's ok to ignore this.
                                }
                            }
                            // This runs even when the parser throws, so the rewinder gets another
                            // rewindAndGet call before the next parser opens its own stream.
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }

    //获取对应图片的角度
    public static int getOrientation(List<ImageHeaderParser> parsers, InputStream is,
                                    final ArrayPool arrayPool) throws IOException {
        // A null stream returns at once with -1, the same value as no parser answering.
        if (is == null) {
            return -1;
        }
        // Streams without mark support are wrapped in a RecyclableBufferedInputStream backed by
        // arrayPool so the mark and reset below work. All parsers then read through the wrapper.
        final  InputStream finalIs =
                !is.markSupported() ? new RecyclableBufferedInputStream(is, arrayPool) : is;
        // The stream is marked once, before the loop, and every parser's reset returns to this
        // point. Under the InputStream contract a mark only holds while no more than MARK_POSITION
        // bytes have been read since it.
        finalIs.mark(MARK_POSITION);
        return getOrientationInternal(
                parsers,
                new OrientationReader() {
                    @Override
                    public int getOrientation(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getOrientation(finalIs, arrayPool);
                        } finally {
                            // The reset sits in finally, so after a parser answers, returns
                            // nothing or throws, the stream is back at the mark.
                            finalIs.reset();
                        }
                    }
                });
    }

    // Returns the first result that is not -1, or -1 when no parser gives one.
    private static int getOrientationInternal(List<ImageHeaderParser> parsers, OrientationReader parser)
            throws IOException {
        // An empty list skips the loop and yields -1. List order sets priority: with results -1,
        // 6, 3 the method returns 6 and the third parser never runs.
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            int result = parser.getOrientation(parsers.get(i));
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    /**
     * Read limit passed to mark: 5 * 1024 * 1024 = 5,242,880 bytes that a parser may consume while
     * a later reset is still guaranteed.
     */
    private static final int MARK_POSITION = 5 * 1024 * 1024;

    /**
     * Same first-answer loop as getOrientationInternal, with UNKNOWN as the no-answer value. An
     * empty list returns UNKNOWN.
     */
    private static ImageHeaderParser.ImageType getTypeInternal(
            List<ImageHeaderParser> parsers, TypeReader parser) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser.ImageType result = parser.getType(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    //获取图片的类型
    public static @NonNull
    ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                        @Nullable final InputStream is, @NonNull ArrayPool arrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Same scheme as the stream getOrientation overload: wrap if needed, mark once, and reset
        // after each parser.
        final InputStream finalIs =
                !is.markSupported() ? new RecyclableBufferedInputStream(is, arrayPool) : is;
        finalIs.mark(MARK_POSITION);
        return getTypeInternal(
                parsers,
                new TypeReader() {
                    @Override
                    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.getType(finalIs);
                        } finally {
                            finalIs.reset();
                        }
                    }
                });
    }

    public static @NonNull
    ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                        @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // The buffer is handed to each parser as it is. Nothing here marks, resets or restores its
        // position between parsers.
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(byteBuffer);
            }
        });
    }
    /**
     * Type from a file descriptor, limited to API 21 and up. It uses the same open, parse, close
     * and rewindAndGet sequence per parser as the rewinder getOrientation overload.
     */
    public static @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                        @NonNull final ParcelFileDescriptorRewinder rewinder,
                                        @NonNull final ArrayPool arrayPool)
            throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
                    @Override
                    public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
                            return parser.getType(is);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException e) {
                                    // It's ok to ignore this.
                                }
                            }
                            rewinder.rewindAndGet();
                        }
                    }
                });
    }
}
