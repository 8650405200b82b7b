/*
 * Groups four nullable feedback type entries into one object.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class TypesBean(
    var type1: FeedbackTypeBean?,
    var type2: FeedbackTypeBean?,
    var type3: FeedbackTypeBean?,
    var type4: FeedbackTypeBean?,
)
