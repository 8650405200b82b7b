/*
 * Account totals, with amounts and weight as non-null Float, the deliver count as Int, and both
 * integral figures as nullable Strings.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class MyAccountDTO(
    var totalAmount: Float,
    var totalDeliverCount: Int,
    var totalCarbonIntegral: String?,
    var totalPublicIntegral: String?,
    var totalDeliverWeight: Float,
    var greenAmount:Float,
    var sumAmount:Float
)
