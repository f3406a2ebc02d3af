/*
 * Checks how ImageHeaderParserUtils walks a list of parsers for stream, buffer and file-descriptor
 * input. Each fake parser reads four bytes and either answers from the first byte plus a bias or
 * declines. The shared list puts a decliner first, then an answerer, then one that would answer
 * one higher, so an expected result shows both which parser won and that it read from the stream's
 * start. The unmarkable stream forces the utility to rewind between parsers itself.
 */
package com.bumptech.glide.load

import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayInputStream
import java.io.File
import java.io.InputStream
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class HeaderParserListTest {
    /**
     * Only the first byte, 2, feeds the fake parsers' answers.
     */
    private val header = byteArrayOf(2, 9, 9, 9, 1, 1, 1, 1)
    private val pool = ArrayPool()

    /** Reads four bytes, then answers from the first one read (plus [bias]) unless [answers] is false. */
    private fun parser(answers: Boolean, bias: Int = 0) = object : ImageHeaderParser {
        // Reading four bytes moves the stream, so a later parser sees later bytes unless the
        // stream is reset to its mark.
        private fun first(stream: InputStream) = ByteArray(4).also { stream.read(it) }[0] + bias
        // A declining parser still reads before returning -1, so the stream has moved when the
        // next parser runs.
        override fun getOrientation(stream: InputStream, pool: ArrayPool) = first(stream).let { if (answers) it else -1 }
        override fun getType(stream: InputStream) = type(first(stream))
        override fun getType(buffer: ByteBuffer) = type(buffer.get(0) + bias)
        // values()[first] picks the constant at that index, which the tests expect to be PNG for
        // 2; a bias of 1 would pick the next one.
        private fun type(first: Int) = if (answers) ImageType.values()[first] else ImageType.UNKNOWN
    }

    /**
     * The order matters: a decliner, an answerer giving the first byte, then one giving that byte
     * plus one.
     */
    private val parsers = listOf(parser(false), parser(true), parser(true, bias = 1))

    /**
     * Has no mark support of its own, so the utility must wrap it before passing it to the
     * parsers.
     */
    private fun unmarkable() = object : InputStream() {
        private val data = ByteArrayInputStream(header)
        override fun read() = data.read()
    }

    // Under the JVM, closing a parser's stream closes the descriptor, so each read opens the file anew.
    private fun rewinder() = ParcelFileDescriptorRewinder(ParcelFileDescriptor.open(
        File.createTempFile("header", ".bin").apply { writeBytes(header); deleteOnExit() },
        ParcelFileDescriptor.MODE_READ_ONLY))

    @Test
    fun firstAnswerWinsAndEachParserReadsFromTheMark() {
        // 2 comes out only if the second parser saw the first byte after the decliner had already
        // read four.
        assertEquals(2, ImageHeaderParserUtils.getOrientation(parsers, unmarkable(), pool))
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, unmarkable(), pool))
        // When every parser declines, the result is -1.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(listOf(parser(false)), unmarkable(), pool))
        // A null stream gives -1 for orientation and UNKNOWN for type.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(parsers, null as InputStream?, pool))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(parsers, null as InputStream?, pool))
    }

    @Test
    fun bufferAndFileDescriptorVariants() {
        // Buffer parsers read with absolute get(0), so nothing needs rewinding.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(header)))
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(listOf(parser(false)), ByteBuffer.wrap(header)))
        // A single answering parser over a file descriptor also reports the first byte.
        assertEquals(2, ImageHeaderParserUtils.getOrientation(listOf(parser(true)), rewinder(), pool))
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(listOf(parser(true)), rewinder(), pool))
    }
}
