package lane

import kotlin.random.Random

/** One "someone withdrew N yuan" entry of the home lane; [type] picks its background. */
class LaneItem(val nickname: String, val amount: Int, val type: Int) {
    companion object {
        private val names = listOf("小王", "阿杰", "晴天", "大鹏", "小美", "老李", "木子", "星星")
        private val amounts = listOf(1, 5, 10, 20, 50)

        /**
         * One item per name in shuffled order, giving eight items with no repeated nickname; type
         * is 0 or 1.
         */
        fun rondom(): List<LaneItem> = names.shuffled().map {
            LaneItem(it, amounts.random(), Random.nextInt(2))
        }
    }
}
