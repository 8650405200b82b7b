/*
 * Shows price categories for one chest id as an expandable list. getData fetches the list through
 * MineMode, and onParseJson unwraps it with AllClassifyTypeToken. onSuccess then fills rv_content,
 * and each row is bound in onSetView. selectIndex is the state shared between binding and clicks:
 * a click sets it and triggers a redraw, and onSetView opens only the row whose position matches
 * it. Pull-to-refresh fetches the list again, while load-more only stops the indicator.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.AllClassifyBean
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.utils.EnumValueUtils

import com.torbebex.common.base.BaseFragment
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiListResult
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * chestId is passed in by PriceGuideActivity. When it is null, getData sends "1" instead.
 */
class CategoryPriceFragment(var chestId: String? = null) : BaseFragment() {

    /**
     * Position of the one expanded row, or -1 when every row is collapsed.
     */
    var selectIndex = -1

    override fun initLayout(): Int {
        return R.layout.fragment_category_price
    }

    override fun setUI() {
    }

    override fun initData() {
        // Sets up the outer list with an empty-state icon and text. The layout must already exist,
        // because getView() is force-unwrapped here and in onItemClick.
        getView()!!.findViewById<CommonRecylerView>(R.id.rv_content).initUI(
            true,
            R.mipmap.ic_nodata_content,
            "暂无内容",
            object : CommonRecylerView.Convert(R.layout.item_category_price) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    // A null bean yields empty name and price and a null hint. The unit text comes
                    // from EnumValueUtils for a null unit.
                    val recycleAllClassifyBean = bean as AllClassifyBean?
                    val recycleCoverImg = holder?.getView<ImageView>(com.torbebex.common.R.id.iv_cover)
                    val recycleCNameText = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                    val tvPrice = holder?.getView<TextView>(R.id.tv_info)
                    val tvUnit = holder?.getView<TextView>(R.id.tv_info2)
                    val rvCategory = holder?.getView<CommonRecylerView>(com.welretec.recyclecustomer.R.id.rv_category)
                    val rlCategory = holder?.getView<View>(R.id.rl_category)
                    val tvTips = holder?.getView<TextView>(R.id.tv_tips)
                    val ivStatus = holder?.getView<ImageView>(R.id.iv_status)

                    recycleCNameText?.text = recycleAllClassifyBean?.classifyName ?: ""
                    tvPrice?.text = recycleAllClassifyBean?.classifyPrice ?: ""
                    // The unit label is a fixed prefix followed by the text that EnumValueUtils
                    // maps from classifyUnit.
                    tvUnit?.text = "币/" + EnumValueUtils.getUnitTxt(recycleAllClassifyBean?.classifyUnit)
                    tvTips?.text = recycleAllClassifyBean?.classifyHint

                    UIHelper.getInstance().setImg(
                        recycleAllClassifyBean?.classifyIcon ?: "",
                        recycleCoverImg
                    )

                    // The child grid is set up again on every bind, because recycled holders may
                    // have held another category's children.
                    rvCategory?.initUI(ClassifyChildConvert(GridLayoutManager::class.java))
                    rvCategory?.update(recycleAllClassifyBean?.childList)
                    // Hides the child grid when the category has no children, so an expanded row
                    // shows only its other content.
                    rvCategory?.visibility = if (rvCategory?.data!!.isEmpty()) View.GONE else View.VISIBLE

                    // Only the row equal to selectIndex shows rl_category and an up arrow. All
                    // other rows collapse with a down arrow.
                    if (selectIndex == holder!!.position) {
                        rlCategory?.visibility = View.VISIBLE
                        ivStatus?.setImageResource(R.mipmap.ic_arrow_up)
                    } else {
                        rlCategory?.visibility = View.GONE
                        ivStatus?.setImageResource(R.mipmap.ic_arrow_down)
                    }

                    // This is an exact string match: "0.00" hides the price and unit, but "0" or
                    // "0.0" would still show.
                    if (recycleAllClassifyBean?.classifyPrice == "0.00") {
                        tvPrice?.visibility = View.GONE
                        tvUnit?.visibility = View.GONE
                    } else {
                        tvPrice?.visibility = View.VISIBLE
                        tvUnit?.visibility = View.VISIBLE
                    }
                }

                override fun onItemClick(view: View?, bean: Any?, position: Int) {
                    // Toggle: with selectIndex -1, tapping row 2 sets it to 2. Tapping row 2 again
                    // sets -1, and tapping row 3 instead moves the expansion to row 3.
                    selectIndex = if (selectIndex == position) -1 else position
                    // Updates the outer list so its rows can be bound again against the new
                    // selectIndex.
                    getView()!!.findViewById<CommonRecylerView>(R.id.rv_content).update_add(null)
                }
            })
        // The list is fetched once during setup, and again on every pull-to-refresh.
        getData()
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // All categories come in one request, so load-more has nothing to fetch and only ends the
        // indicator.
        stopRefresh()
    }

    override fun getData() {
        val map = HashMap<String, Any>()
        // The parameter map is empty, so the chest id, or the fallback "1", is the only input to
        // the request.
        MineMode(context).listAllClassify(chestId ?: "1", map,
            object : ApiResultObserver<ArrayList<AllClassifyBean?>?>(context) {
                override fun onSuccess(apiResult: ArrayList<AllClassifyBean?>?) {
                    stopRefresh()
                    getView()?.findViewById<CommonRecylerView>(R.id.rv_content)?.update(apiResult)
                    // The ll_tips bar is shown only while the list holds at least one category.
                    getView()?.findViewById<LinearLayout>(R.id.ll_tips)?.visibility = if (getView()?.findViewById<CommonRecylerView>(R.id.rv_content)?.data!!.isEmpty()) View.GONE else View.VISIBLE
                }

                override fun onError(e: ApiException?) {
                    stopRefresh()
                    showToast(e?.message)
                }

                // Gson reads the response as ApiListResult, and only its data list is handed to
                // onSuccess. A null envelope gives null.
                override fun onParseJson(res: String?): ArrayList<AllClassifyBean?>? {
                    val apiResult =
                        GsonHelper.FromJson(res, AllClassifyTypeToken()) as ApiListResult<AllClassifyBean?>?
                    return apiResult?.data
                }
            })
    }
}
