/*
 * Holds a read-only record with a message, scoreType, score and creation time. On the JVM the
 * extra functions compile as messageGet, scoreTypeGet, scoreGet and gmtCreateGet, because the
 * properties already take getMessage and the other matching names.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class OldCoinBean(val id: String?,
                       val message: String?,
                       val scoreType: Int?,
                       val score: Long?,
                       val gmtCreate: String?) {
    // Java-style getters some callers use.
    @JvmName("messageGet") fun getMessage() = message
    @JvmName("scoreTypeGet") fun getScoreType() = scoreType
    @JvmName("scoreGet") fun getScore() = score
    @JvmName("gmtCreateGet") fun getGmtCreate() = gmtCreate
}
