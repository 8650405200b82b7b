/*
 * Holds a parent classification's id and name, both nullable and reassignable.
 */
package cn.velvolin.worldbankrecycle.customer.bean.order

data class ParentClassifyBean(var id: String?, var classifyName: String?)
