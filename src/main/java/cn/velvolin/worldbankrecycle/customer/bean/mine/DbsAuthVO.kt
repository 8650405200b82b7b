/*
 * Wraps a single non-nullable Boolean flag, isAuth, and nothing else.
 */
package cn.velvolin.worldbankrecycle.customer.bean.mine

data class DbsAuthVO(
    var isAuth: Boolean
)
