/*
 * Holds the fields of a bank card check result, all defaulting to empty strings.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class BankCardCheckBean(
    var result: String = "",
    var bankName: String = "",
    var cardType: String = "",
    var cardCategory: String = "",
    var remark: String = "",
    var realName: String = ""
)
