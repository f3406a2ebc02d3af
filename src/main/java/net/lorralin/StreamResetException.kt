package net.lorralin

import java.io.IOException

/**
 * 流重置异常
 */
class StreamResetException(errorCode: ErrorCode) : IOException("stream was reset: $errorCode") {

    /**
     * 错误代码
     */
    @JvmField
    val errorCode: ErrorCode = errorCode
}
