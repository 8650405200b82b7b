/*
 * Pairs a non-nullable existence flag with a Double total amount.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class DbsInfoVO (
    var isExist:Boolean,
    var dbsTotalAmount:Double
) {
    // Java-style accessors some callers use.
    @JvmName("isExistFun") fun isExist() = isExist
    /**
     * The JvmName renames are needed because Kotlin's own property getters already take these JVM
     * method names, so unrenamed functions would clash.
     */
    @JvmName("dbsTotalAmountGet") fun getDbsTotalAmount() = dbsTotalAmount
}
