/*
 * Shows a form for adding or editing a delivery address. initData first injects the isNew and id
 * route extras, then sets the labels and listeners for add or edit mode, and finally calls
 * getData. When id is present, getData fetches the stored address, and GetAddressObserver writes
 * it into resData and calls setUI to fill the fields. The submit button runs checkInput and then
 * toSubmit. toSubmit updates the address when id is present and adds one otherwise. The map
 * picker's result fills the detail field only for locations in the one accepted city.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user.address

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.mine.AddressDTO
import cn.velvolin.worldbankrecycle.customer.service.MineMode

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.PoiItem
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.widgets.TopTitleView

class EditAddressActivity : BaseActivity() {

    /**
     * A null value falls through to add mode in initData, the same as true.
     */
    @JvmField
    @Autowired(name = "isNew")
    var isNew: Boolean? = true

    /**
     * An empty id means there is no stored record. It decides whether getData loads anything and
     * whether toSubmit updates or adds, so the request type follows id, not isNew.
     */
    @JvmField
    @Autowired(name = "id")
    var id: String = ""

    /**
     * Null means nothing has been loaded, and setUI then clears every field.
     */
    var resData: AddressDTO? = null

    override fun initLayout(): Int {
        return R.layout.activity_edit_address
    }

    override fun initData() {
        // Must run before the mode branch and getData, or isNew and id would still hold their
        // defaults.
        ARouter.getInstance().inject(this)

        if (isNew != null) {
            if (isNew!!) {
                findViewById<TopTitleView>(R.id.top_view).title.setText("添加地址")
                findViewById<TopTitleView>(R.id.top_view).tvRight.setText("")
                findViewById<TextView>(R.id.tv_sure).setText("添加地址")
            } else {
                findViewById<TopTitleView>(R.id.top_view).title.setText("修改地址")
                findViewById<TopTitleView>(R.id.top_view).tvRight.setText("删除")
                findViewById<TextView>(R.id.tv_sure).setText("保存")
                // Deleting is wired only in edit mode; add mode blanks the right title text and
                // attaches no listener.
                findViewById<TopTitleView>(R.id.top_view).tvRight.setOnClickListener {
                    toDelete()
                }
            }
        } else {
            findViewById<TopTitleView>(R.id.top_view).title.setText("添加地址")
            findViewById<TopTitleView>(R.id.top_view).tvRight.setText("")
            findViewById<TextView>(R.id.tv_sure).setText("添加地址")
        }

        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            // Validation failure returns early, so no request is sent.
            if (!checkInput()) return@setOnClickListener
            toSubmit()
        }

        findViewById<ImageView>(R.id.iv_default).setOnClickListener {
            // Flips the selected state, and toSubmit sends that state as the def flag.
            findViewById<ImageView>(R.id.iv_default).isSelected = !findViewById<ImageView>(R.id.iv_default).isSelected
        }

        findViewById<LinearLayout>(R.id.ll_map_loc).setOnClickListener {
            // The request code is what onActivityResult matches to recognise the picker's reply.
            ARouter.getInstance().build("/app/SelectMapAddressActivity").navigation(this, SelectMapAddressActivity.REQ_CODE_MAP)
        }

        getData()
    }

    fun getData() {
        // A new address has no record to fetch.
        if (TextUtils.isEmpty(id)) return
        val params = HashMap<String, String>()
        params["id"] = "" + id
        MineMode(this).getAddressDetail(params, GetAddressObserver(this))
    }

    fun setUI() {
        // Each field falls back to an empty string when resData or the property is null, and the
        // default marker is selected only when def is exactly true.
        findViewById<EditText>(R.id.receiver)?.setText(if (resData == null) "" else (resData!!.realName ?: ""))
        findViewById<EditText>(R.id.phone)?.setText(if (resData == null) "" else (resData!!.phone ?: ""))
        findViewById<EditText>(R.id.edt_unit)?.setText(if (resData == null) "" else (resData!!.communityAddress ?: ""))
        findViewById<EditText>(R.id.edt_address_detail)?.setText(if (resData == null) "" else (resData!!.address ?: ""))
        findViewById<ImageView>(R.id.iv_default)?.isSelected = if (resData == null) false else (resData!!.def == true)
    }

    fun toDelete() {
        val params = HashMap<String, String>()
        params["id"] = "" + id
        MineMode(this).deleteAddress(params, DeleteAddressObserver(this))
    }

    fun toSubmit() {
        val params = HashMap<String, String>()
        // String concatenation turns a missing user or id into the text "null" rather than
        // omitting the key.
        params["customerId"] = "" + AppConfig.getUserInfo()?.id
        params["realName"] = "" + findViewById<EditText>(R.id.receiver)?.text
        params["phone"] = "" + findViewById<EditText>(R.id.phone)?.text
        // The city is fixed, matching the only city that onActivityResult accepts.
        params["city"] = "宁波"
        params["communityAddress"] = "" + findViewById<EditText>(R.id.edt_unit)?.text
        params["address"] = "" + findViewById<EditText>(R.id.edt_address_detail)?.text
        // The selection state is sent as the text "true" or "false".
        params["def"] = "" + findViewById<ImageView>(R.id.iv_default).isSelected

        // With a stored id, the same parameters plus id go to the update call; without one, they
        // go to the add call.
        if (!TextUtils.isEmpty(id)) {
            params["id"] = "" + id
            MineMode(this).updateAddress(params, UpdateAddressObserver(this))
        } else {
            MineMode(this).addAddress(params, AddAddressObserver(this))
        }
    }

    fun checkInput(): Boolean {
        // Fields are checked in form order and the first empty one stops with its own toast; only
        // emptiness is tested, so whitespace-only input passes.
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.receiver).text.toString())) {
            showToast("请输入联系人姓名")
            return false
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.phone).text.toString())) {
            showToast("请输入手机号码")
            return false
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_unit).text.toString())) {
            showToast("请输入小区名称")
            return false
        }
        if (TextUtils.isEmpty(findViewById<EditText>(R.id.edt_address_detail).text.toString())) {
            showToast("请输入详细地址")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not checked, so any reply carrying data is processed.
        if (requestCode == SelectMapAddressActivity.REQ_CODE_MAP) {
            if (data != null) {
                val type = data.getIntExtra("type", 0)
                // Type 0 (also the default when the extra is missing) carries a PoiItem searched
                // on the map; any other value carries an AMapLocation from positioning.
                if (type == 0) {
                    val item = data.getParcelableExtra<PoiItem>("addressVO")
                    // The city must be non-empty and contain the accepted name; otherwise a toast
                    // is shown and the detail field is left unchanged.
                    if (!TextUtils.isEmpty(item?.cityName) && item?.cityName!!.contains("宁波")) {
                        findViewById<EditText>(R.id.edt_address_detail)?.setText(item?.snippet)
                    } else {
                        ToastUtils.showShort("当前服务仅限于宁波")
                    }

                } else {
                    val item = data.getParcelableExtra<AMapLocation>("addressVO")
                    if (!TextUtils.isEmpty(item?.city) && item?.city!!.contains("宁波")) {
                        findViewById<EditText>(R.id.edt_address_detail)?.setText(item?.address)
                    } else {
                        ToastUtils.showShort("当前服务仅限于宁波")
                    }
                }
            }
        }
    }

}
