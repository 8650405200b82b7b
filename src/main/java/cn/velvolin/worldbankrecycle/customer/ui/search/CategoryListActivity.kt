/*
 * Shows one dictionary type and its values, looked up by the id passed in the intent. initData
 * first fills id_2 and pos from the intent, then sets up the list's row binding, then calls
 * getData. getData requests the type details and, on success, stores them in resData and calls
 * setUI, which fills the header, the title and the list. The pos value is read again every time a
 * row is bound or the header is drawn, and SearchResUtil uses it to pick tag colours and
 * backgrounds, so all of them follow the same position.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.DictTypeVO
import cn.velvolin.worldbankrecycle.customer.bean.content.DictValueDTO
import cn.velvolin.worldbankrecycle.customer.service.ContentMode
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.MdmTextView
import com.torbebex.common.widgets.TopTitleView
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken

class CategoryListActivity : BaseActivity() {
    @JvmField
    var id_2: String? = ""

    @JvmField
    var pos: Int? = 0

    var resData: DictTypeVO? = null

    override fun initData() {
        // This must run before getData, because the request reads id_2 and the row binder reads
        // pos.
        ARouter.getInstance().inject(this)
        findViewById<CommonRecylerView>(R.id.rv_content).initUI(true, R.mipmap.ic_nodata_content, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_category_list) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // Rows are assumed to hold DictValueDTO items; any other item type fails at this
                // cast.
                var bean = bean as DictValueDTO?
                var tv_name = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                var tv_tag_loc = holder?.getView<TextView>(R.id.tv_tag_loc)
                tv_name?.setText(bean?.value)
                tv_tag_loc?.setText(bean?.boxName)
                tv_tag_loc?.setTextColor(SearchResUtil.getTagColor(pos))
                tv_tag_loc?.setBackgroundResource(SearchResUtil.getTagRes(pos))
                // A null or empty boxName hides the location tag, so no empty styled badge is
                // shown.
                tv_tag_loc?.visibility = if (TextUtils.isEmpty(bean?.boxName)) View.GONE else View.VISIBLE
            }

        })

        getData()
    }

    override fun initLayout(): Int {
        return R.layout.activity_category_list
    }

    fun setUI() {
        // A missing icon URL is passed on as an empty string rather than null.
        UIHelper.getInstance().setImg("${resData?.iconUrl ?: ""}", findViewById(R.id.iv_type_cover))
        findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(SearchResUtil.getTopBgRes(pos))
        findViewById<TopTitleView>(R.id.top_view).getTitle().setText(resData?.name ?: "")
        findViewById<MdmTextView>(R.id.tv_type_title).setText(resData?.name ?: "")
        findViewById<TextView>(R.id.tv_name)?.setText(resData?.content)
        // Replaces the whole list with the type's value list; a failed request leaves the earlier
        // contents in place.
        findViewById<CommonRecylerView>(R.id.rv_content).update(resData?.list)
    }

    fun getData() {
        val map: MutableMap<String, String> = HashMap()
        // Kotlin string concatenation turns a null id_2 into the text "null", so the request is
        // always sent.
        map.put("id", id_2 + "")

        ContentMode(this).getDictTypeDetails(map, object : ApiResultObserver<DictTypeVO?>(this) {
            override fun onSuccess(apiResult: DictTypeVO?) {
                // Both outcomes stop the refresh indicator; on error, resData and the screen are
                // left unchanged.
                stopRefresh()
                resData = apiResult
                setUI()
            }

            override fun onError(e: ApiException?) {
                stopRefresh()
            }

            override fun onParseJson(res: String?): DictTypeVO? {
                // The response is parsed as an ApiResult envelope and only its data is passed to
                // onSuccess; a null parse result gives null.
                var result = GsonHelper.FromJson(res, object : TypeToken<ApiResult<DictTypeVO>>() {}) as ApiResult<DictTypeVO>?
                return result?.data
            }

        })

    }

    /**
     * Picks the header background from keywords in the type name, checked in a fixed order, and
     * the first match wins. A name containing both the first and the fourth keyword gets the green
     * kitchen background. A null name, or one with no match, leaves the background unchanged.
     */
    fun setTopRes() {
        resData?.name?.apply {
            if (contains("厨")) {
                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.drawable.bg_kitchen_green)
            } else if (contains("可回收")) {
                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.drawable.bg_recycle_blue)
            } else if (contains("其他")) {
                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.drawable.bg_other_grey)
            } else if (contains("有害")) {
                findViewById<RelativeLayout>(R.id.rl_top).setBackgroundResource(R.drawable.bg_bad_red)
            }
        }


    }
}
