/*
 * Shows one popup banner image inside a fragment. The banner arrives through the fragment
 * arguments. onCreateView inflates the view binding, and onViewCreated then runs setUI. setUI
 * loads the image with Glide and makes a tap open a web page through ARouter. Reading data
 * requires the arguments set by the one-argument constructor, otherwise the cast fails.
 */
package cn.velvolin.worldbankrecycle.customer.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.bean.PopupBannerBean
import cn.velvolin.worldbankrecycle.customer.databinding.FragmentBannerSubBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torbebex.common.base.BaseFragment

class BannerDialogSubFragment() : BaseFragment() {
    /** The banner travels in the arguments, so the system can recreate the page after rotation or process restore. */
    constructor(data: PopupBannerBean) : this() {
        arguments = Bundle().apply { putSerializable("data", data) }
    }
    // The getter is renamed on the JVM so it does not clash with BaseFragment.getData()
    @get:JvmName("getBannerData") val data: PopupBannerBean get() = arguments?.getSerializable("data") as PopupBannerBean

    private lateinit var binding: FragmentBannerSubBinding


    /**
     * Returns 0 because the view comes from the binding inflated in onCreateView, not from a
     * layout id.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Whatever view the base class builds is not returned. The binding root is returned
        // instead, so binding is ready before onViewCreated calls setUI.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentBannerSubBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init() {
        setUI()
    }

    override fun initData() {

    }

    override fun setUI() {
        // Taps do nothing when linkUrl is null or empty. Each literal `token` placeholder is
        // replaced by the current token, or removed when there is none. For example,
        // "...?t=`token`" with token "abc" becomes "...?t=abc".
        binding.image.setOnClickListener {
            if (!data.linkUrl.isNullOrEmpty())
                ARouter.getInstance()
                    .build("/app/BaseWebActivity")
                    .withString("url", data.linkUrl.replace("`token`", AppConfig.getToken() ?: ""))
                    .withString("title", "  ")
                    .navigation()
        }
        Glide.with(this).load(data.imgUrl).into(binding.image)
    }

    override fun getData() {
    }
}
