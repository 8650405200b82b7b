/*
 * Shows a four-column grid of applications loaded through HomeViewModel, and opens the tapped
 * application's URL in a web page through ARouter. onCreate inflates the view binding, builds the
 * grid, subscribes to the view model's LiveData and only then starts the request. The loading
 * indicator shown by requestData is hidden by either observer: the list observer hides it on data,
 * the error observer on failure.
 */
package cn.velvolin.worldbankrecycle.customer.ui.content

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.home.ApplicationCenterDTO
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityApplicationCenterBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.HomeViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.decoration.GridDecoration
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

/**
 * 应用中心
 */
class ApplicationCenterActivity : BaseActivity() {

    private lateinit var binding: ActivityApplicationCenterBinding
    private val viewModel: HomeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view comes from this binding rather than from initLayout, which returns 0.
        binding = ActivityApplicationCenterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUI()
        initObserver()
        requestData()
    }

    override fun initData() {

    }

    override fun initLayout(): Int = 0

    private fun initUI() {
        binding.appCenterBackIv.setOnClickListener {
            onBackPressed()
        }

        // The span count of 4 given here matches the column count given to GridDecoration below,
        // so the spacing lines up with the columns.
        binding.appCenterRv.initUI(object :CommonRecylerView.Convert(R.layout.item_home_application, GridLayoutManager::class.java, 4){
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // A safe cast, so a bean of any other type, or a null holder, leaves the cell
                // unbound.
                val application = bean as? ApplicationCenterDTO
                if (application != null && holder != null){
                    holder.getView<TextView>(R.id.application_name_tv)?.text = application.getApplicationName()
                    holder.getView<ImageView>(R.id.application_icon_iv)?.apply {
                        // The icon is only requested when the icon string is non-empty; with no
                        // icon, Glide is not called for this cell.
                        if (!TextUtils.isEmpty(application.getIcon())){
                            Glide.with(this@ApplicationCenterActivity).load(application.getIcon()).into(this)
                        }
                    }
                }
            }

            override fun onItemClick(view: View?, bean: Any?, position: Int) {
                super.onItemClick(view, bean, position)
                val application = bean as? ApplicationCenterDTO
                // The tapped item's name becomes the web page title and its URL the page to load.
                if (application != null){
                    toWebView(application.getApplicationName(), application.getApplicationUrl())
                }
            }
        })

        binding.appCenterRv.addItemDecoration(GridDecoration(15, 4))
    }

    private fun initObserver() {
        viewModel.getApplicationData().observe(this){
            showData(it)
        }

        viewModel.getErrorMsgData().observe(this){
            hideLoading()
            // A null error message still hides the loading indicator but shows no toast.
            if (it != null){
                showToast(it)
            }
        }
    }

    private fun requestData(){
        showLoading()
        viewModel.getApplications()
    }

    private fun showData(list: List<ApplicationCenterDTO>?){
        hideLoading()
        // Each delivery replaces the whole grid with the new list.
        binding.appCenterRv.update(list)
    }

    private fun toWebView(title: String?, url: String?){
        // A null or empty URL stops here, so no navigation happens; a null title is sent as an
        // empty string.
        if (TextUtils.isEmpty(url)){
            return
        }
        ARouter.getInstance().build("/app/BaseWebActivity").withString("url", url ?: "").withString("title", title ?: "").navigation()
    }
}
