package cn.velvolin.worldbankrecycle.customer.bean

import java.io.Serializable

/**
 * @param totalIncome  总收入
 * @param totalExpenditure 总开销
 */
data class CoinStatisticBean(var totalIncome: Double, var totalExpenditure: Double) :
    Serializable
