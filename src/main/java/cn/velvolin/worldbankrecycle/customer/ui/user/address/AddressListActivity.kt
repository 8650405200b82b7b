package cn.velvolin.worldbankrecycle.customer.ui.user.address

import android.view.View
import android.widget.TextView

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.mine.AddressDTO
import cn.velvolin.worldbankrecycle.customer.service.MineMode

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiPageListResult
import com.torbebex.common.mode.PageList
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.activity_address_list.*

class AddressListActivity : BaseActivity() {
    override fun initData() {
        setSetRefresh(true)
        // The add button opens the same editor the rows use, but with isNew set to true and no id.
        tv_sure.setOnClickListener {
            ARouter.getInstance().build("/app/EditAddressActivity").withBoolean("isNew", true).navigation()
        }
        rv_content.initUI(true, R.mipmap.ic_nodata_content, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_address_list) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // The bean is cast as nullable and read only through safe calls, so a null item
                // shows empty name, phone and address.
                val item = bean as AddressDTO?
                val tvName = holder?.getView<TextView>(R.id.tv_name)
                val tvPhone = holder?.getView<TextView>(R.id.tv_phone)
                val tvInfo = holder?.getView<TextView>(R.id.tv_info)
                val tvTag = holder?.getView<TextView>(R.id.tv_tag_default)
                val ivEdit = holder?.getView<View>(R.id.iv_edit)
                tvName?.text = item?.realName.orEmpty()
                tvPhone?.text = item?.phone.orEmpty()
                tvInfo?.text = item?.address.orEmpty()
                // Only an explicit true shows the default tag; false or a null def hides it with
                // GONE, so it takes no space.
                if (item?.def == true) {
                    tvTag?.visibility = View.VISIBLE
                } else {
                    tvTag?.visibility = View.GONE
                }
                // The edit icon and a tap on the row open the editor in the same way, passing the
                // address id with isNew false.
                ivEdit?.setOnClickListener {
                    ARouter.getInstance().build("/app/EditAddressActivity").withString("id", item?.id).withBoolean("isNew", false).navigation()
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                val item = bean as AddressDTO?
                ARouter.getInstance().build("/app/EditAddressActivity").withString("id", item?.id).withBoolean("isNew", false).navigation()
            }
        })
    }

    override fun initLayout(): Int {
        return R.layout.activity_address_list
    }

    // Reloading on every resume makes addresses added or changed in the editor show when the user
    // comes back here.
    override fun onResume() {
        super.onResume()
        onRefresh()
    }

    // Each request sends the page held by the base activity and a fixed page size of 20.
    private fun getAddressList() {
        val map = HashMap<String, String>()
        map.put("page", "" + page)
        map.put("pageSize", "" + 20)
        MineMode(this).getAddressList(map, object : ApiResultObserver<PageList<AddressDTO>>(this) {
            // The refresh indicator is stopped on failure too, so a failed request does not leave
            // it spinning.
            override fun onError(e: ApiException?) {
                stopRefresh()
            }

            override fun onParseJson(res: String?): PageList<AddressDTO>? {
                // The whole paged response is parsed and only its data is returned; if parsing
                // yields null, onSuccess gets null and so do the records it passes on.
                val result = GsonHelper.FromJson(res, object : TypeToken<ApiPageListResult<AddressDTO>>() {}) as ApiPageListResult<AddressDTO>?
                return result?.data
            }

            override fun onSuccess(apiResult: PageList<AddressDTO>?) {
                stopRefresh()
                // the first page replaces the list, later pages are appended
                if (page == 1)
                    rv_content.update(apiResult?.records)
                else
                    rv_content.update_add(apiResult?.records)
            }
        })
    }

    // The base refresh and load-more handlers run first, and the request then uses whatever page
    // value they leave.
    override fun onRefresh() {
        super.onRefresh()
        getAddressList()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        getAddressList()
    }
}
