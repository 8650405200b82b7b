/*
 * Shows one article's detail screen from the article id that arrives as the route parameter "id".
 * It requests the article and, for logged-in users, a share link, one after the other. getDetail
 * stores the response in resData and calls setUI, which fills the title, avatar, author, time and
 * an HTML body in a WebView. getShare stores only shareUrl. The title-bar share button needs both,
 * and when either is missing it refetches that one instead of opening the dialog. Pull-to-refresh
 * repeats both requests.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.text.TextUtils
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.net.http.SslError
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.ShareBean
import cn.velvolin.worldbankrecycle.customer.bean.content.ArticleDTO
import cn.velvolin.worldbankrecycle.customer.service.ContentMode
import cn.velvolin.worldbankrecycle.customer.widgets.ShareDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.glide.imageloader.base.SimpleImageView
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.MdmTextView
import com.torbebex.common.widgets.TopTitleView
import com.google.gson.reflect.TypeToken
import com.openrum.sdk.agent.engine.external.WebViewInstrumentation

class ArticleDetailActivity : BaseActivity() {
    /**
     * Holds the last successful detail response and is null until getDetail succeeds; setUI reads
     * every field through safe calls, so missing parts show as empty or null text.
     */
    var resData: ArticleDTO? = null

    /**
     * Route parameter "id"; when it is null or empty, both getDetail and getShare return without a
     * request, so the screen stays unfilled.
     */
    @JvmField
    @Autowired(name = "id")
    var articleId: String? = null

    /**
     * Set only in getShare's success callback, so it stays null for logged-out users and until
     * that response arrives.
     */
    var shareUrl: String? = null

    override fun initData() {
        val webView = findViewById<WebView>(R.id.web_html)
        // Every override passes the event to the monitoring hook after or instead of the default
        // handling.
        webView.setWebViewClient(object: WebViewClient() {
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                WebViewInstrumentation.onReceivedSslError(view, handler, error)
                handler?.cancel() // 证书校验失败时取消加载
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)

                WebViewInstrumentation.webViewPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView, errorCode: Int, description: String,
                                         failingUrl: String) {
                super.onReceivedError(view, errorCode, description, failingUrl)

                WebViewInstrumentation.onReceivedError(view, errorCode, description, failingUrl)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest,
                                         error: WebResourceError) {
                super.onReceivedError(view, request, error)

                WebViewInstrumentation.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView, request: WebResourceRequest,
                                             errorResponse: WebResourceResponse) {
                super.onReceivedHttpError(view, request, errorResponse)

                WebViewInstrumentation.onReceivedHttpError(view, request, errorResponse)
            }
        })

        // The two callbacks may arrive in either order, so setUI only reads shareUrl later, when
        // the share button is clicked.
        getDetail()
        getShare()
    }

    override fun initLayout(): Int = R.layout.activity_article_detail

    /**
     * Runs again on every successful detail response, so each refresh rebinds the share listener
     * and reloads the web view.
     */
    fun setUI() {
        val tv_title = findViewById<MdmTextView>(R.id.tv_title_article)
        tv_title.text = resData?.title

        val iv_avatar = findViewById<SimpleImageView>(R.id.iv_avatar)
        UIHelper.instance.setImg(resData?.createdIcon?:"", iv_avatar)

        val tv_author = findViewById<TextView>(R.id.tv_author)
        tv_author.text = resData?.createdName

        val tv_time = findViewById<TextView>(R.id.tv_time)
        tv_time.text = resData?.publishTime

        // The CSS caps element widths at 100% and the viewport meta disables zoom, so wide
        // embedded content fits the screen; empty content yields an empty div.
        val htmlData = "<html><head><style> *{max-width: 100%;} p{padding:0;margin:0;word-wrap:break-word;} img{max-width: 100%;} section{margin: 0 !important; width: 100% !important;}" +
                "</style> <meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'/></head><body><div>${resData?.content?:""}</div></body></html>"
        val webview = findViewById<WebView>(R.id.web_html)
        webview.loadDataWithBaseURL(null, htmlData, "text/html", "utf-8", null)

        val topView = findViewById<TopTitleView>(R.id.top_view)
        topView.tvRight.text = "分享"
        topView.rightView.setOnClickListener {
            // Checks run in a fixed order: login, then title, then share URL. A refetch is only
            // started, so the user has to tap again after it completes.
            if(!AppConfig.isLogin()){
                ARouter.getInstance().build("/app/ELoginActivity").navigation()
                return@setOnClickListener
            }
            // Created before the checks but used only when both the title and shareUrl are
            // present.
            val shareData = ShareBean()
            if(TextUtils.isEmpty(resData?.title)){
                getDetail()
                return@setOnClickListener
            }
            if(TextUtils.isEmpty(shareUrl)){
                getShare()
                return@setOnClickListener
            }
            shareData.title = resData?.title?:""
            shareData.info = resData?.introduction?:""
            shareData.url = shareUrl
            shareData.picUrl = resData?.imgUrl
            ShareDialog.newInstance(shareData,object:ShareDialog.ShareResultListener{
                override fun onShareSuc(type: String) {

                }
            }).show(supportFragmentManager,"")
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        getDetail()
        getShare()
    }

    /**
     * The screen has no further pages, so load-more only ends the indicator.
     */
    override fun onLoadMore() {
        super.onLoadMore()
        stopRefresh()
    }

    fun getDetail(){

        if(TextUtils.isEmpty(articleId)){
            return
        }
        val map = HashMap<String, String?>()
        map["id"] = articleId
        ContentMode(this).getArticleDetailsForApp(
            map, object : ApiResultObserver<ArticleDTO?>(this) {
                // Unwraps the ApiResult envelope and returns only its data field; a null parse
                // result gives null.
                override fun onParseJson(res: String?): ArticleDTO? {
                    val result: ApiResult<ArticleDTO?>? = GsonHelper.FromJson(
                        res,
                        object : TypeToken<ApiResult<ArticleDTO?>>() {}
                    )
                    return result?.data
                }

                override fun onSuccess(apiResult: ArticleDTO?) {
                    // Both the success and error paths stop the refresh indicator, so it does not
                    // keep spinning after a failed request.
                    stopRefresh()
                    resData = apiResult
                    setUI()
                }

                override fun onError(e: ApiException?) {
                    stopRefresh()
                    showToast(e?.message)
                }
            }
        )
    }

    fun getShare(){
        // Logged-out users never request a share link; the share button sends them to login before
        // shareUrl is checked.
        if(!AppConfig.isLogin()){
            return
        }
        if(TextUtils.isEmpty(articleId)){
            return
        }
        val map = HashMap<String, String?>()
        map["id"] = articleId
        ContentMode(this).getShareArticleForApp(
            map, object : ApiResultObserver<ArticleDTO?>(this) {
                override fun onParseJson(res: String?): ArticleDTO? {
                    val result: ApiResult<ArticleDTO?>? = GsonHelper.FromJson(
                        res,
                        object : TypeToken<ApiResult<ArticleDTO?>>() {}
                    )
                    return result?.data
                }

                override fun onSuccess(apiResult: ArticleDTO?) {
                    // Takes only the url from the returned DTO; the other fields are ignored here.
                    shareUrl = apiResult?.url
                }

                override fun onError(e: ApiException?) {
                    // Unlike getDetail, this does not stop the refresh, which is left to the
                    // detail request started alongside it.
                    showToast(e?.message)
                }
            }
        )
    }
}
