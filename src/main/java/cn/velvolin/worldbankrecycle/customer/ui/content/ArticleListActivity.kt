/*
 * Shows two article lists: a top list filled from getArticleListForApp and a paged content list
 * filled from getArticleUsualListForApp. Both requests send the current page and a page size of
 * 20. initData builds both adapters and loads both lists, and a refresh reloads both. Load-more
 * fetches only the content list, whose callback appends the results unless the page is 1. Every
 * callback, success or error, stops the refresh indicator, and each onParseJson unwraps the
 * response envelope so onSuccess receives only the payload.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.view.View
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.service.ContentMode
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiListResult
import com.torbebex.common.mode.ApiPageListResult
import com.torbebex.common.mode.PageList
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken
import java.util.HashMap

/**
 * 文章
 */
class ArticleListActivity : BaseActivity() {

    override fun initData() {
        setSetRefresh(true)

        val rv_top: CommonRecylerView = findViewById(R.id.rv_top) //精华内容
        // The top list's rows show only a cover and a title; tapping a row opens the article
        // detail screen with the article id.
        rv_top.initUI(0, object : CommonRecylerView.Convert(R.layout.item_article_top) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                var dto = bean as ArticleDTO?

                val iv_cover = holder?.getView<View>(com.torbebex.common.R.id.iv_cover)
                val tv_name = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                // A missing image URL is passed on as an empty string rather than null.
                UIHelper.getInstance().setImg(dto?.getImgUrl() ?: "", iv_cover)
                tv_name?.setText(dto?.getTitle() ?: "")
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                var dto = bean as ArticleDTO?
                ARouter.getInstance().build("/app/ArticleDetailActivity").withString("id", dto?.getId())
                        .navigation()
            }
        })

        val rv_content: CommonRecylerView = findViewById(R.id.rv_content)
        // Unlike the top list, this list is set up with an empty-state icon and message for when
        // it has no content.
        rv_content.initUI(true, R.mipmap.ic_nodata_content, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_article_content) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                var dto = bean as ArticleDTO?
                val iv_cover = holder?.getView<View>(com.torbebex.common.R.id.iv_cover)
                val tv_name = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                val tv_info = holder?.getView<TextView>(R.id.tv_info)
                UIHelper.getInstance().setImg(dto?.getImgUrl() ?: "", iv_cover)
                tv_name?.setText(dto?.getTitle() ?: "")
                tv_info?.setText(dto?.getIntroduction() ?: "")
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                var dto = bean as ArticleDTO?
                ARouter.getInstance().build("/app/ArticleDetailActivity").withString("id", dto?.getId())
                        .navigation()
            }
        })

        getData()
        getDataUsual()
    }

    override fun onRefresh() {
        super.onRefresh()
        getData()
        getDataUsual()
    }

    fun getData() {
        var map = HashMap<String, String>()
        // The page number comes from getPage() and is sent as a string, as the map holds only
        // strings.
        map["page"] = "" + getPage()
        map["pageSize"] = "20"
        ContentMode(this).getArticleListForApp(map, object : ApiResultObserver<ArrayList<ArticleDTO>>(this) {
            override fun onSuccess(apiResult: ArrayList<ArticleDTO>?) {
                stopRefresh()
                // The top list is always replaced in full, whatever the page number.
                findViewById<CommonRecylerView>(R.id.rv_top).update(apiResult)

                // After the update, the top list is hidden if it holds no items; for example, an
                // empty response sets it to GONE and a response of 3 articles makes it VISIBLE.
                findViewById<CommonRecylerView>(R.id.rv_top).visibility = if (findViewById<CommonRecylerView>(R.id.rv_top).data!!.isEmpty()) View.GONE else View.VISIBLE
            }

            override fun onError(e: ApiException?) {
                stopRefresh()
            }

            override fun onParseJson(res: String?): ArrayList<ArticleDTO>? {
                // The response is parsed as a plain list envelope, and only its data field is
                // handed to onSuccess.
                var listResult = GsonHelper.FromJson<ApiListResult<ArticleDTO>>(res, object : TypeToken<ApiListResult<ArticleDTO>>() {})
                return listResult?.getData()
            }
        })
    }

    fun getDataUsual() {
        var map = HashMap<String, String>()
        map["page"] = "" + getPage()
        map["pageSize"] = "20"
        ContentMode(this).getArticleUsualListForApp(map, object : ApiResultObserver<PageList<ArticleDTO>>(this) {
            override fun onSuccess(apiResult: PageList<ArticleDTO>?) {
                stopRefresh()
                // Page 1 replaces the content list, while a later page appends; for example, page
                // 2 adds the next 20 records after the first 20.
                if (getPage() == 1){
                    findViewById<CommonRecylerView>(R.id.rv_content).update(apiResult?.getRecords())
                }else{
                    findViewById<CommonRecylerView>(R.id.rv_content).update_add(apiResult?.getRecords())
                }
            }

            override fun onError(e: ApiException?) {
                stopRefresh()
            }

            override fun onParseJson(res: String?): PageList<ArticleDTO>? {
                // Unlike the top list, this response is a paged envelope, whose data is a PageList
                // that carries the records.
                var listResult = GsonHelper.FromJson<ApiPageListResult<ArticleDTO>>(res, object : TypeToken<ApiPageListResult<ArticleDTO>>() {})
                return listResult?.getData()
            }
        })
    }

    override fun onLoadMore() {
        super.onLoadMore()
        // Only the content list is fetched on load-more, so the top list keeps what it last
        // loaded.
        getDataUsual()
    }

    override fun initLayout(): Int {
        return R.layout.activity_article_list
    }
}
