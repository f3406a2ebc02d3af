package net.lorralin

import okio.BufferedSource

/**
 * 用于接收和处理 HTTP/2 数据流内容的监听器接口
 */
interface Listener {

    /**
     * 当数据帧到达时调用
     *
     * @param streamId 数据流的 ID
     * @param source 数据内容源
     * @param length 数据长度
     * @param inFinished 是否为流的最后一帧
     */
    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    /**
     * 当新的头部集合到达时调用
     *
     * @param streamId 数据流的 ID
     * @param requestHeaders 请求头列表
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * 当新的头部集合到达时调用
     *
     * @param streamId 数据流的 ID
     * @param responseHeaders 响应头列表
     * @param inFinished 是否为流的最后一帧
     */
    fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean

    /**
     * 当指定流被重置时调用
     *
     * @param streamId 数据流的 ID
     * @param errorCode 错误代码
     */
    fun onStreamReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        // Exposed as a static field so Java callers can read Listener.NONE directly.
        @JvmField
        val NONE: Listener = NoOpListener()

        /**
         * 默认的监听器实现：跳过数据内容并接受所有头部
         */
        private class NoOpListener : Listener {
            // Consumes exactly length bytes so the source sits at the next frame even though the
            // data is discarded.
            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                source.skip(length.toLong())
                return true
            }

            // Resets are ignored, and nothing is tracked per stream.
            override fun onStreamReset(streamId: Int, errorCode: ErrorCode) {
                // No operation
            }

            // Accepts every header set without inspecting it; data and headers always return true.
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean = true

            override fun onResponseHeaders(streamId: Int, responseHeaders: List<Header>, inFinished: Boolean): Boolean = true
        }
    }
}
