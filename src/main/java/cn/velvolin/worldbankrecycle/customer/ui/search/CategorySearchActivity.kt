/*
 * Searches classification entries by the text the user types and shows the results 20 to a
 * request. Typing, the search button and the keyboard's search action all store the query in
 * dictValue and then call getData. Pull-to-refresh calls getData directly, while load-more first
 * sets isLoadMore. getData reads that flag once and resets it, and its callback uses the value it
 * read to choose between appending to the list and replacing it. The page number comes from the
 * inherited page value and is not changed here.
 */
package cn.velvolin.worldbankrecycle.customer.ui.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.DictValueDTO
import cn.velvolin.worldbankrecycle.customer.service.ContentMode
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiListResult
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.google.gson.reflect.TypeToken

class CategorySearchActivity : BaseActivity() {
    @JvmField
    var id_2: String? = null

    var dictValue: String? = null

    /**
     * A one-shot flag: onLoadMore sets it, and the next getData reads it and clears it.
     */
    private var isLoadMore = false

    override fun onRefresh() {
        super.onRefresh()
        // isLoadMore is still false here, so the results replace the list.
        getData()
    }

    override fun onLoadMore() {
        super.onLoadMore()
        isLoadMore = true
        getData()
    }

    override fun initData() {
        ARouter.getInstance().inject(this)

        setSetRefresh(true)
        findViewById<TextView>(R.id.tv_seach).setOnClickListener {
            var str = findViewById<EditText>(R.id.edt_input)?.getText()?.toString()
            // Input made only of blanks is ignored, but the untrimmed text is what gets stored and
            // sent.
            if (!TextUtils.isEmpty(str?.trim())) {
                dictValue = str
                getData()
            }

        }

        findViewById<EditText>(R.id.edt_input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit sends a request. Only empty text skips the request, so unlike the
                // button, text made only of blanks is still searched.
                dictValue = s?.toString()
                if (!TextUtils.isEmpty(dictValue)) {
                    getData()
                }else {
                    // Empty input sends no request and passes null to update_add instead.
                    findViewById<CommonRecylerView>(R.id.rv_content).update_add(null)
                }
            }

        })
        findViewById<EditText>(R.id.edt_input).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // 判断是否为键盘搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    var str = v?.getText()?.toString()
                    if (!TextUtils.isEmpty(str?.trim())) {
                        dictValue = str
                        getData()
                        // Returning true consumes the search action; blank input and other actions
                        // return false and fall through to the default handling.
                        return true
                    }
                }
                return false
            }

        })

        findViewById<CommonRecylerView>(R.id.rv_content).initUI(true, R.mipmap.ic_nodata_content, "暂无内容", object : CommonRecylerView.Convert(R.layout.item_category_search) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                var bean = bean as DictValueDTO?
                var tv_name = holder?.getView<TextView>(com.torbebex.common.R.id.tv_name)
                var tv_tag_category = holder?.getView<TextView>(R.id.tv_tag_category)
                var tv_tag_loc = holder?.getView<TextView>(R.id.tv_tag_loc)
                tv_name?.setText(bean?.value)
                tv_tag_category?.setText(bean?.name)
                tv_tag_loc?.setText(bean?.boxName)
                // Each tag is hidden when its text is null or empty.
                tv_tag_category?.visibility = if (TextUtils.isEmpty(bean?.name)) View.GONE else View.VISIBLE
                tv_tag_loc?.visibility = (if (TextUtils.isEmpty(bean?.boxName)) View.GONE else View.VISIBLE)

            }

        })


    }

    override fun initLayout(): Int {
        return R.layout.activity_category_search
    }

    fun getData() {
        // The flag is captured before it is reset, so this request's callback knows whether to
        // append even if another getData runs before the response arrives.
        val append = isLoadMore
        isLoadMore = false
        val map: MutableMap<String, String?> = HashMap()
        map.put("page", "$page")
        map.put("pageSize", "20")
        // dictValue may still be null here, for example on a refresh before any input, and the map
        // allows that.
        map.put("dictValue", dictValue)

        ContentMode(this).searchClassifyList(map, object : ApiResultObserver<ArrayList<DictValueDTO>?>(this) {
            override fun onSuccess(apiResult: ArrayList<DictValueDTO>?) {
                stopRefresh()
                // Load-more results are added after the current rows; all other results replace
                // the list.
                if (append) {
                    findViewById<CommonRecylerView>(R.id.rv_content).update_add(apiResult)
                } else {
                    findViewById<CommonRecylerView>(R.id.rv_content).update(apiResult)
                }
            }

            override fun onError(e: ApiException?) {
                stopRefresh()
                // Unlike the list screen, errors here are shown to the user as a toast.
                showToast(e?.message)
            }

            override fun onParseJson(res: String?): ArrayList<DictValueDTO>? {
                // The response is parsed as an ApiListResult envelope and only its data list is
                // returned; a null parse result gives null.
                var result = GsonHelper.FromJson(res, object : TypeToken<ApiListResult<DictValueDTO>>() {}) as ApiListResult<DictValueDTO>?
                return result?.data
            }
        })


    }


}
