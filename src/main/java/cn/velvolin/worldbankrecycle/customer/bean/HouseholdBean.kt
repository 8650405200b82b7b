/*
 * Pairs bound and managed household lists in one mutable holder.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class HouseholdBean(
        var bindHouseholds: MutableList<BindHouseBean>,
        var managedHouseholds: MutableList<ManagedHouseBean>)
