/*
 * Checks the HTTP/2 Settings defaults, their set, merge and id range, that the no-op Listener
 * consumes exactly a data frame's bytes, and the message of StreamResetException.
 */
package net.lorralin

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class Http2Test {
    @Test
    fun settingsFallBackToDefaultsMergeSetIdsAndIgnoreOutOfRangeIds() {
        val settings = Settings()
        // Unset ids fall back: -1 for the header table size, 65535 for the window, no limit on
        // streams, and the caller's default for the frame size.
        assertEquals(-1, settings.headerTableSize())
        assertEquals(65535, settings.initialWindowSize())
        assertEquals(Int.MAX_VALUE, settings.maxConcurrentStreams())
        assertEquals(16384, settings.maxFrameSize(16384))

        settings.set(Settings.HEADER_TABLE_SIZE, 4096).set(Settings.INITIAL_WINDOW_SIZE, 10)
        // merge copies only the ids set on the other Settings. Window 10 becomes 20, frame size is
        // added, and the header table size of 4096 is kept.
        settings.merge(Settings().set(Settings.INITIAL_WINDOW_SIZE, 20).set(Settings.MAX_FRAME_SIZE, 32768))
        assertEquals(4096, settings.headerTableSize())
        assertEquals(20, settings.initialWindowSize())
        assertEquals(32768, settings.maxFrameSize(16384))
        // Three ids are set: header table size, initial window size and max frame size.
        assertEquals(3, settings.size())

        // An id below 0 or at COUNT is dropped, yet set still returns the receiver for chaining.
        assertSame(settings, settings.set(-1, 1).set(Settings.COUNT, 1))
        assertEquals(3, settings.size())
    }

    @Test
    fun noneListenerSkipsExactlyTheFrameAndResetCarriesItsCode() {
        val source = Buffer().writeUtf8("framenext")
        // Length 5 tells the listener to skip the five bytes of "frame", which leaves "next" in
        // the buffer.
        assertTrue(Listener.NONE.onData(3, source, 5, false))
        assertEquals("next", source.readUtf8())

        val reset = StreamResetException(ErrorCode.CANCEL)
        assertEquals(ErrorCode.CANCEL, reset.errorCode)
        assertEquals("stream was reset: CANCEL", reset.message)
    }
}
