/*
 * Shows the rubbish categories in a two-column grid loaded from the server, with a back button and
 * a tappable search field that opens the category search screen. initData wires the click handlers
 * and the grid's cell binder, then calls getData. getData's observer parses the response into a
 * list and passes it straight to the grid through update. Each cell's background comes from
 * SearchResUtil by adapter position, so the colours repeat every four cells, and tapping a cell
 * opens the category list screen with that position and the item's id. updataData separately files
 * a list into map under keys 0 to 3 by substrings of each name.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.DictTypeDTO
import cn.velvolin.worldbankrecycle.customer.service.ContentMode

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiListResult
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken

/**
 * 垃圾分类
 */
class RubbishCategoryActivity : BaseActivity() {
    /**
     * Filled by updataData under keys 0 to 3; a later item that matches the same substring
     * replaces the earlier one.
     */
    var map = hashMapOf<Int, DictTypeDTO?>()
    override fun initLayout() = R.layout.activity_rubbish_category

    override fun initData() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { back() }
        findViewById<TextView>(R.id.edt_input).setOnClickListener {
            ARouter.getInstance()
                .build("/app/CategorySearchActivity")
                .navigation()
        }
        // The trailing 2 is the span count of the grid; onSetView binds each cell and onItemClick
        // handles taps.
        findViewById<CommonRecylerView>(R.id.rv_category).initUI(object : CommonRecylerView.Convert(
            R.layout.item_rubbish_category,
            GridLayoutManager::class.java,
            2
        ) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                val item = bean as DictTypeDTO?
                val view = holder?.getView<View>(R.id.ll_recycler)
                val ivRecycler = holder?.getView<ImageView>(R.id.iv_recycler)
                val tvRecycler = holder?.getView<TextView>(R.id.tv_recycler)

                // Position 5 gives 5 % 4 = 1, the green background; a null holder passes null
                // here, and the !! in SearchResUtil then throws.
                view?.setBackgroundResource(SearchResUtil.getRubbishCategoryBgRes(holder?.position))
                // A missing iconUrl is passed on as an empty string rather than null.
                UIHelper.getInstance().setImg(item?.iconUrl ?: "", ivRecycler)
                tvRecycler?.text = item?.name
            }

            // The pos extra is the same adapter position that chose the cell colour.
            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                val item = bean as DictTypeDTO?
                ARouter.getInstance().build("/app/CategoryListActivity")
                    .withInt("pos", position)
                    .withString("id", item?.id)
                    .navigation()
            }
        })
        getData()
    }

    fun getData() {
        // The request is sent with an empty parameter map.
        val mData = HashMap<String, String>()
        ContentMode(this).getRefuseClassifyList(mData, object : ApiResultObserver<ArrayList<DictTypeDTO?>?>(this) {
            override fun onParseJson(res: String?): ArrayList<DictTypeDTO?>? {
                // The TypeToken keeps the generic type, so Gson can build an ApiListResult of
                // DictTypeDTO; only its data list is returned, or null when the parsed model is
                // null.
                val model = GsonHelper.FromJson(
                    res,
                    object : TypeToken<ApiListResult<DictTypeDTO?>?>() {}
                ) as ApiListResult<DictTypeDTO?>?
                return model?.data
            }

            override fun onSuccess(apiResult: ArrayList<DictTypeDTO?>?) {
                findViewById<CommonRecylerView>(R.id.rv_category).update(apiResult)
            }

            override fun onError(e: ApiException?) {
            }
        })
    }

    fun updataData(apiResult: ArrayList<DictTypeDTO?>?) {
        if (apiResult != null) {
            for (index in apiResult) {
                // The checks run in this order, so a name that matches several substrings is filed
                // under the first matching key only; names that match none are skipped.
                if (index?.name?.contains("可回收") == true) {
                    map.put(0, index)
                } else if (index?.name?.contains("厨余") == true) {
                    map.put(1, index)
                } else if (index?.name?.contains("有害") == true) {
                    map.put(2, index)
                } else if (index?.name?.contains("其他") == true) {
                    map.put(3, index)
                }
            }
        }
    }
}
