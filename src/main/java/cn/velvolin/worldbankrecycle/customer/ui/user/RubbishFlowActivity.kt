/*
 * An activity that only shows the rubbish flow layout, since initData sets up nothing.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import cn.velvolin.worldbankrecycle.customer.R

import com.torbebex.common.base.BaseActivity

class RubbishFlowActivity : BaseActivity() {

    override fun initLayout() = R.layout.activity_rubbish_flow

    override fun initData() {
    }

}
