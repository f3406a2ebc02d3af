package net.lorralin

/**
 * 表示连接配置参数的类
 */
class Settings {
    companion object {
        const val HEADER_TABLE_SIZE = 1
        const val MAX_CONCURRENT_STREAMS = 4
        const val INITIAL_WINDOW_SIZE = 7
        const val MAX_FRAME_SIZE = 5
        const val COUNT = 10
    }

    /**
     * 存储设置值的数组，初始化为0
     */
    private var setFlags = 0  // 二进制标志表示哪些值是设置的
    /**
     * Slot i counts only while bit (1 shl i) of setFlags is set; for example, setting ids 1 and 7
     * gives setFlags 2 or 128 = 130, and size() is 2.
     */
    private val values = IntArray(COUNT)  // 存储设置的整数值

    /**
     * 返回指定标志位的值
     *
     * @param id 标志位的索引
     * @return 标志位对应的整数值
     */
    fun valueAt(id: Int): Int = values[id]

    /**
     * 获取HEADER_TABLE_SIZE值，如果未设置，则返回-1
     *
     * @return HEADER表的大小
     */
    fun headerTableSize(): Int {
        // An unset value gives -1 here, while the other getters fall back to a default.
        return if (setFlags and (1 shl HEADER_TABLE_SIZE) != 0) values[HEADER_TABLE_SIZE] else -1
    }

    /**
     * 获取INITIAL_WINDOW_SIZE值，如果未设置，则返回默认值65535
     *
     * @return 初始窗口大小
     */
    fun initialWindowSize(): Int {
        return if (setFlags and (1 shl INITIAL_WINDOW_SIZE) != 0) values[INITIAL_WINDOW_SIZE] else 65535
    }

    /**
     * 获取MAX_CONCURRENT_STREAMS值，如果未设置，则返回最大整数值
     *
     * @return 最大并发流数
     */
    fun maxConcurrentStreams(): Int {
        return if (setFlags and (1 shl MAX_CONCURRENT_STREAMS) != 0) values[MAX_CONCURRENT_STREAMS] else Int.MAX_VALUE
    }

    /**
     * 获取MAX_FRAME_SIZE值，如果未设置，则返回给定的默认值
     *
     * @param defaultValue 如果MAX_FRAME_SIZE未设置，使用的默认值
     * @return 最大帧大小
     */
    fun maxFrameSize(defaultValue: Int): Int {
        return if (setFlags and (1 shl MAX_FRAME_SIZE) != 0) values[MAX_FRAME_SIZE] else defaultValue
    }

    /**
     * 检查指定索引的标志位是否已设置
     *
     * @param id 标志位的索引
     * @return 如果标志位已设置，返回true；否则返回false
     */
    fun isSet(id: Int): Boolean = (setFlags and (1 shl id)) != 0

    /**
     * 合并另一个Settings对象中的值
     *
     * @param other 另一个Settings对象
     */
    fun merge(other: Settings) {
        for (i in 0 until COUNT) {
            // Only ids set in other overwrite this instance; the rest keep their current values.
            if (other.isSet(i)) set(i, other.valueAt(i))
        }
    }

    /**
     * 设置指定标志位的值，索引越界时忽略
     *
     * @param id 标志位的索引
     * @param value 标志位的值
     * @return 当前Settings实例
     */
    fun set(id: Int, value: Int): Settings {
        // An out-of-range id leaves both the flags and the values untouched, and this instance is
        // still returned for chaining.
        if (id >= 0 && id < values.size) {
            setFlags = setFlags or (1 shl id)
            values[id] = value
        }
        return this
    }

    /**
     * 获取当前设置的标志数量
     *
     * @return 设置的标志数量
     */
    fun size(): Int = Integer.bitCount(setFlags)
}
