/*
 * One bank card record; all five fields default to empty, so it constructs without arguments.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class BankCardBean(
    var id: String = "",
    var customerId: String = "",
    //卡号
    var bankAccount: String = "",
    //银行名称
    var bankName: String = "",
    //卡图标
    var cardIcon: String = ""
)
