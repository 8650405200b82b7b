/*
 * Shows one old drop-off order in detail. onCreate inflates the binding, lets ARouter fill id from
 * the intent, wires the views in init, then loadData sends id to OrderMode. On success the
 * response is kept in data and setUI fills the address, time, number, total and a status label
 * before handing the body rows to the list. Every amount passes through AmountUtils.changeF2Y
 * inside a try, so a conversion exception becomes a long toast rather than a crash. A failed
 * request changes nothing, since onError has no body.
 */
package cn.velvolin.worldbankrecycle.customer.ui.order

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.order.OldOrderDetailBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityOldPostOrderDetailBinding
import cn.velvolin.worldbankrecycle.customer.service.OrderMode
import cn.velvolin.worldbankrecycle.customer.utils.AmountUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ToastUtils
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import com.bririlia.renewableresourcesclient.data.order.bean.OldOrderContent
import java.text.SimpleDateFormat

class OldPostOrderDetailActivity : BaseActivity() {
    // Filled from the intent extra "id" by the ARouter injector
    @JvmField
    var id: String = ""
    private lateinit var binding: ActivityOldPostOrderDetailBinding
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
    override var shouldImmerse: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityOldPostOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before loadData, which reads id; without it the request would carry the empty
        // default.
        ARouter.getInstance().inject(this)

        init()
        loadData()
    }

    private fun init() {
        binding.Back.setOnClickListener {
            onBackPressed()
        }
        // Each OldOrderContent row is drawn with item_old_post_order_detail; beans of any other
        // type are skipped and leave the row untouched.
        binding.List.initUI(true,
            R.mipmap.ic_nodata_content,
            "暂无内容",
            object : CommonRecylerView.Convert(R.layout.item_old_post_order_detail) {
                override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                    if (bean is OldOrderContent) {
                        holder?.let { holder ->
                            holder.getView<ConstraintLayout>(R.id.Constraint)?.let { constraint ->
                                if (holder.getPosition() == 0) {
                                    constraint.setPadding(0, 0, 0, 0)
                                } else {
                                    constraint.setPadding(0, ConvertUtils.dp2px(20f), 0, 0)
                                }
                            }
                            val Content = holder.getView<TextView>(R.id.Content)
                            val Total = holder.getView<TextView>(R.id.Total)
                            try {
                                // Content shows the name, count and unit plus the converted
                                // per-unit score in 币, and Total shows the converted line score;
                                // if converting score throws, Total is not set for that row.
                                Content?.text = "${bean.name} ${bean.num} ${bean.unit} (${AmountUtils.changeF2Y(bean.score)}币/${bean.unit})"
                                Total?.text = "${AmountUtils.changeF2Y(bean.lineScore)}币"
                            } catch (e: Exception) {
                                ToastUtils.showLong("数据格式错误，金额显示错误")
                                e.printStackTrace()
                            }
                        }
                    }
                }
            })
        binding.ContactLayer.setOnClickListener {
            // ACTION_DIAL opens the dialer with the number filled in and lets the user place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${"4000000000"}"))
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    /**
     * Holds the last successful response; setUI reads only this field and does nothing while it is
     * null.
     */
    var data: OldOrderDetailBean? = null

    private fun loadData() {
        val hashMap = HashMap<String, String>()
        // The request is keyed on "id" with whatever value injection left in the field.
        hashMap["id"] = id
        OrderMode(this@OldPostOrderDetailActivity).getOldOrderSubDetail(hashMap, object : ApiResultObserver<OldOrderDetailBean>(this) {
            // A null result is stored as well, so setUI then leaves the screen as laid out.
            override fun onSuccess(apiResult: OldOrderDetailBean?) {
                data = apiResult
                setUI()
            }

            override fun onError(e: ApiException?) {

            }
        })
    }

    fun setUI() {
        data?.let { data ->
            binding.Address?.text = "${data.recyclebinName}"
            binding.Time?.text = data.gmtCreate
            binding.Number?.text = "${data.id}"
            try {
                binding.Total?.text = "${AmountUtils.changeF2Y(data.score)}币"
            } catch (e: Exception) {
                ToastUtils.showLong("数据格式错误，金额显示错误")
                e.printStackTrace()
            }
            // 0 is pending review, 1 approved, 2 partly approved and 4 rejected; only 2 and 4 show
            // the rejection reason, and any other value, 3 included, hides it and keeps State's
            // laid-out text and colour.
            when (data.status) {
                0 -> {
                    binding.RejectionGroup.setVisibility(View.GONE)
                    binding.State?.text = "待审核"
                    binding.State?.setTextColor(Color.parseColor("#3c3c3c"))
                }
                1 -> {
                    binding.RejectionGroup.setVisibility(View.GONE)
                    binding.State?.text = "审核通过"
                    binding.State?.setTextColor(Color.parseColor("#0365FF"))
                }
                2 -> {
                    binding.RejectionGroup.setVisibility(View.VISIBLE)
                    binding.Rejection.text = data.rejection
                    binding.State?.text = "部分审核通过"
                    binding.State?.setTextColor(Color.parseColor("#0365FF"))
                }
                4 -> {
                    binding.RejectionGroup.setVisibility(View.VISIBLE)
                    binding.Rejection.text = data.rejection
                    binding.State?.text = "审核拒绝"
                    binding.State?.setTextColor(Color.parseColor("#FC3756"))
                }
                else -> {
                    binding.RejectionGroup.setVisibility(View.GONE)
                }
            }
            // Hands the order's body rows to the list, which draws them with the row binder set up
            // in init.
            binding.List.update(data.body)
        }
    }

    override fun initData() {}

    /**
     * The content view is set from the binding in onCreate, not from this value.
     */
    override fun initLayout(): Int {
        return 0
    }
}
