/*
 * Shows the user's invited friends with running totals and a button to share an invite. onCreate
 * inflates the view binding, sets up the recycler rows, wires the observers and then starts the
 * first request with a loading indicator. InviteViewModel answers through friendsData, which fills
 * the totals and the list, or through errorMsgData, which shows a toast; both of these hide the
 * loading indicator. The invite button opens MyInviteFragment as a dialog.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.FriendBean
import cn.velvolin.worldbankrecycle.customer.bean.InviteBean
import cn.velvolin.worldbankrecycle.customer.databinding.ActivityMyInviteBinding
import cn.velvolin.worldbankrecycle.customer.viewmodel.InviteViewModel
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.base.recylerview.CommonRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder

class MyInviteActivity : BaseActivity() {

    private val viewModel: InviteViewModel by viewModels()
    private lateinit var binding: ActivityMyInviteBinding
    /**
     * Returns 0 because the content view comes from the view binding set in onCreate.
     */
    override fun initLayout(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyInviteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    override fun initData() {
    }

    private fun init() {
        binding.rvContent.initUI(object : CommonRecylerView.Convert(R.layout.item_invite_user) {
            override fun onSetView(holder: RecyclerViewHolder?, bean: Any?) {
                // Items that are not a FriendBean return before any view is written, so the row
                // keeps what its holder already showed.
                if (bean !is FriendBean) return
                holder?.getView<View>(R.id.iv_avatar)?.let {
                    UIHelper.instance.setImgAvatar(bean.avatar ?: "", it)
                }
                holder?.getView<TextView>(R.id.tv_name)?.text = bean.nickname ?: ""
                holder?.getView<TextView>(R.id.tv_time)?.text = bean.registerDate ?: ""
                // A null count leaves the field blank; a value of 3 shows "3".
                holder?.getView<TextView>(R.id.tv_info)?.text = bean.deliverTimes?.toString() ?: ""
            }

        })
        binding.inviteFriendTv.setOnClickListener { showInviteFriendDialog() }

        // These observers are attached before requestData runs, so either a result or an error
        // will hide the loading indicator that requestData shows.
        viewModel.friendsData.observe(this) { refreshData(it) }
        viewModel.errorMsgData.observe(this) {
            hideLoading()
            showToast(it)
        }
        requestData()
    }

    private fun requestData() {
        showLoading()
        viewModel.getFriendList()
    }

    private fun showInviteFriendDialog() {
        val fragment = MyInviteFragment()
        fragment.show(supportFragmentManager, "MyInviteFragment")
    }

    private fun refreshData(data: InviteBean) {
        hideLoading()
        // Null totals show blank text rather than "0".
        binding.registerFriendCountTv.text = data.totalRegister?.toString() ?: ""
        binding.friendDropTotalTv.text = data.totalDeliver?.toString() ?: ""
        binding.rvContent.update(data.friendList)
    }

}
