/*
 * Holds nullable strings for the home and mine selected and unselected states plus scanIcon;
 * mineUnselected and scanIcon have no default, so every caller must pass them.
 */
package cn.velvolin.worldbankrecycle.customer.bean

data class MainNaviBean(var id: String? = "",
                        var homeSelected: String? = "",
                        var homeUnselected: String? = "",
                        var mineSelected: String? = "",
                        var mineUnselected: String?,
                        var scanIcon: String?){

}
