/*
 * Groups three non-nullable totals: amount and weight as Float, deliver count as Int.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class DbsCustomerVO(
    var dbsTotalAmount:Float,
    var dbsTotalDeliverCount:Int,
    var dbsTotalDeliverWeight:Float
)
