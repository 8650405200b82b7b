/*
 * Bundles profile, account totals, card number and Dbs totals; any part may be null.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class MyMsgVO(
    var customerVO: CustomerVO?,
    var getMyAccountDTO: MyAccountDTO?,
    var cardNo: String?,
    var dbsCustomerVO:DbsCustomerVO?

)
