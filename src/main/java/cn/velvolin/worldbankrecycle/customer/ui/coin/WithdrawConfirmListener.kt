/*
 * Ignores the data argument and, on every confirm, navigates by ARouter path to
 * /app/AuthRealNameActivity.
 */
package cn.velvolin.worldbankrecycle.customer.ui.coin

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.widgets.dialog.OnConfirmListener

/**
 * "去认证" in WithdrawRealNameDialog: opens the real-name authentication screen.
 */
class WithdrawConfirmListener : OnConfirmListener {

    override fun onConfirm(data: Any?) {
        ARouter.getInstance().build("/app/AuthRealNameActivity").navigation()
    }
}
