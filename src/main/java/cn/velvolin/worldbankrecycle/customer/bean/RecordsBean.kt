package cn.velvolin.worldbankrecycle.customer.bean

/**
 * 内部包含一个records集合的实体
 */
data class RecordsBean<Bean>(var records: MutableList<Bean>, var total:Int, var size:Int, var current:Int, var orders: List<Any>, var searchCount:Boolean, var pages:Int)
