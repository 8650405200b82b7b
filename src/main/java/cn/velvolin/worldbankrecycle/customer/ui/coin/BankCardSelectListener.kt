/*
 * curBankInfo is assigned before changePayType(3) and setUI() run, so setUI() redraws with the
 * picked card.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import cn.velvolin.worldbankrecycle.customer.bean.BankCardBean
import cn.velvolin.worldbankrecycle.customer.widgets.BankCardSelectDialog

/**
 * A card picked in BankCardSelectDialog becomes the withdraw card and selects the card channel.
 */
class BankCardSelectListener(private val activity: ResourceCoinWithdrawActivity) :
    BankCardSelectDialog.Companion.BankCardSelectedListener {

    override fun onSelect(item: BankCardBean) {
        activity.curBankInfo = item
        activity.changePayType(3)
        activity.setUI()
    }
}
