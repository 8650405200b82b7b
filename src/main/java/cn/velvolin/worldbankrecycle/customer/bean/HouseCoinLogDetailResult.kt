/*
 * Plain data record for one change-log entry: the member who made it, when, and an integer status
 * giving its kind.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class HouseCoinLogDetailResult(var id :String?         // id
                                    , var customerId :String?   // 组员id
                                    , var customerName :String?   // 成员名称
                                    , var status :Int          // 对应类型
                                    , var modifiedTime :String?   // 变更时间
                          )
