/*
 * Fragment base with no presenter that turns refresh setup on and requires UI and data hooks.
 */
package com.torbebex.common.base

import com.torbebex.common.base.mvp.BasePresenter

/**
 * 无 presenter的fragment基类
 */
abstract class BaseFragment : BaseMvpFragment<BasePresenter<*>>() {

    override fun isSetRefresh() = true

    protected abstract fun setUI()

    protected abstract fun getData()

}
