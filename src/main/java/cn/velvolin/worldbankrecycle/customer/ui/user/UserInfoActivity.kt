/*
 * Shows the signed-in customer's profile and lets each field be edited. Every edit, whether from
 * the gender picker, the birthday picker, the nickname screen result or an avatar upload, ends in
 * updateCustomer. That call posts one key/value pair and, on success, calls getUserInfo, so the
 * screen is redrawn from a fresh server copy held in resData rather than from the local choice.
 * onResume repeats that fetch whenever the user is logged in. initData wires the click handlers
 * and loads the upload credentials that uploadImg later reads from AppConfig.ossInfo.
 */
package cn.velvolin.worldbankrecycle.customer.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.velvolin.worldbankrecycle.customer.AppConfig
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.OssBean
import cn.velvolin.worldbankrecycle.customer.bean.UserInfo
import cn.velvolin.worldbankrecycle.customer.service.MineMode
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.BirthdayPickerFragment
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.TxtPickerFragment
import cn.velvolin.worldbankrecycle.customer.utils.AliyunUploadFile
import cn.velvolin.worldbankrecycle.customer.utils.glide.GlideEngine

import com.alibaba.android.arouter.launcher.ARouter
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.glide.imageloader.base.SimpleImageView
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.utils.UIHelper
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class UserInfoActivity : BaseActivity() {
    /**
     * Last profile returned by getUserInfo; setUI, the real-name row and the nickname editor all
     * read it, and it stays null until the first fetch succeeds.
     */
    var resData: UserInfo? = null
    var userinfo: UserInfo? = null
    override fun initData() {
        initV()
        // Fetches the credentials that uploadImg hands to AliyunUploadFile; an avatar picked
        // before this reply arrives uploads with whatever AppConfig.ossInfo held already.
        getOSS()
    }

    override fun onResume() {
        super.onResume()
        // Runs after initData on first show and again on each return, such as from the real-name
        // or nickname screens, so changes made elsewhere appear here.
        if (AppConfig.isLogin()) getUserInfo()
    }

    /**
     * Sends exactly one field per request, e.g. ("gender", "2"); the new value is not applied
     * locally but comes back through the re-fetch on success.
     */
    fun updateCustomer(key: String, value: String) {
        var postData = HashMap<String, String>()
        postData[key] = value
        MineMode(this).updateCustomer(
            postData,
            object : ApiResultObserver<Boolean>(this@UserInfoActivity) {
                override fun onSuccess(apiResult: Boolean?) {
                    getUserInfo()
                }

                override fun onError(e: ApiException?) {
                    // On failure only the message is shown; resData and the screen keep their
                    // previous values.
                    showToast(e?.message)
                }
            })
    }

    fun getUserInfo() {
        var postData = HashMap<String, String>()
        MineMode(this).getCustomerInfo(
            postData,
            object : ApiResultObserver<UserInfo>(this@UserInfoActivity) {
                override fun onSuccess(apiResult: UserInfo?) {
                    // A null reply still replaces resData, after which setUI shows blank text
                    // fields and the unverified badge.
                    resData = apiResult
                    // Kept for the screens that read the profile, such as the real-name record.
                    if (apiResult != null) AppConfig.setUserInfo(apiResult)
                    setUI()
                }

                override fun onParseJson(res: String?): UserInfo? {
                    // The reply is wrapped in ApiResult, so the observer receives only its data
                    // part, or null when parsing yields nothing.
                    return GsonHelper.FromJson<ApiResult<UserInfo>>(
                        res, object : TypeToken<ApiResult<UserInfo>>() {}
                    )?.data
                }

                override fun onError(e: ApiException?) {
                    showToast(e?.message)
                }
            })
    }

    fun setUI() {
        UIHelper.getInstance().setImgAvatar(
            resData?.avatarUrl ?: "",
            findViewById<SimpleImageView>(R.id.iv_avatar)
        )
        findViewById<TextView>(R.id.tv_ID)?.setText(resData?.customerName)
        findViewById<TextView>(R.id.tv_nickName)?.setText(if (resData?.nickName == null) "" else resData?.nickName)
        if (resData?.isCertification == true) {//已实名
            findViewById<ImageView>(R.id.iv_auth_name).setImageResource(R.mipmap.ic_authed)
        } else {
            findViewById<ImageView>(R.id.iv_auth_name).setImageResource(R.mipmap.ic_no_auth)
        }
        // Gender is stored as a code: 1 and 2 map to the two labels, and any other value,
        // including null, shows blank.
        findViewById<TextView>(R.id.tv_sex)?.setText(
            when (resData?.gender) {
                1 -> "男"
                2 -> "女"
                else -> ""
            }
        )
        // The birthday is displayed exactly as the server returns it; the picker sends it back as
        // yyyy-MM-dd.
        findViewById<TextView>(R.id.tv_birthday)?.setText(resData?.birthday ?: "")
    }

    private fun initV() {
        findViewById<TextView>(R.id.tv_birthday).setText("")
        // The gallery allows one image and returns with request code 188, which onActivityResult
        // matches to start the avatar upload.
        findViewById<ConstraintLayout>(R.id.clAvator).setOnClickListener {
            // 进入相册
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_WeChat_style)
                .maxSelectNum(1)
                .isWeChatStyle(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188)
        }
        findViewById<ConstraintLayout>(R.id.cl_statue).setOnClickListener {
            // Anything but a confirmed true, including a profile that has not loaded yet, routes
            // to the verification flow instead of the record view.
            if (resData?.isCertification != true) {
                ARouter.getInstance().build("/app/AuthRealNameActivity")
                    .navigation()
            } else {
                ARouter.getInstance().build("/app/RealNameInfoActivity")
                    .navigation()
            }
        }
        findViewById<ConstraintLayout>(R.id.clSex).setOnClickListener {
            val frag = TxtPickerFragment("请选择性别", arrayListOf("男", "女"))
            frag.setHeightNum(110, 3)
            frag.show(supportFragmentManager, "")
            frag.setRightListener {
                // The picker index is zero-based, so adding one yields the stored code: the first
                // option sends "1" and the second sends "2", matching the labels in setUI.
                updateCustomer(
                    "gender", (frag.getSelectIndex() + 1).toString()
                )
            }
        }
        findViewById<ConstraintLayout>(R.id.clBirthday).setOnClickListener {
            showTimeDialog()
        }
        findViewById<ConstraintLayout>(R.id.clNickName).setOnClickListener {
            // Passes the current nickname for prefilling and waits on RQ_CODE_NAME, whose result
            // onActivityResult turns into a nickname update.
            ARouter.getInstance().build("/app/EditNameActivity")
                .withString("name", resData?.nickName)
                .navigation(this@UserInfoActivity, EditNameActivity.RQ_CODE_NAME)
        }
    }

    fun showTimeDialog() {
        val startdata = Calendar.getInstance()
        if (!TextUtils.isEmpty("")) {
            startdata[Calendar.YEAR] = "".substring(0, 4).toInt()
            startdata[Calendar.MONTH] = "".substring(5, 7).toInt() - 1
            startdata[Calendar.DAY_OF_MONTH] = "".substring(8, 10).toInt()
        }
        val frag = BirthdayPickerFragment()
        frag.show(supportFragmentManager, "")
        // The chosen date is sent through getTime as yyyy-MM-dd, e.g. 5 March 1990 becomes
        // "1990-03-05".
        frag.setRightListener {
            updateCustomer(
                "birthday", getTime(frag.date) ?: ""
            )
        }
    }

    override fun initLayout(): Int {
        return R.layout.activity_user_info
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result other than RESULT_OK is ignored for both requests; a missing name extra sends
        // an empty nickname.
        if (resultCode == Activity.RESULT_OK && requestCode == EditNameActivity.RQ_CODE_NAME) {
            updateCustomer("nickName", data?.getStringExtra("name") ?: "")
        } else if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            val localMedia: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            if (localMedia != null && localMedia.size > 0) {
                var uploadFilePath: String?
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P)
                    uploadFilePath = localMedia[0].androidQToPath else
                    uploadFilePath = localMedia[0].realPath
                if (TextUtils.isEmpty(uploadFilePath)) {
                    uploadFilePath = localMedia[0].realPath
                }
                if (TextUtils.isEmpty(uploadFilePath)) {
                    uploadFilePath = localMedia[0].path
                }
                uploadImg(uploadFilePath ?: "")

            }
        }
    }

    /**
     * The object key reported by the upload, not the local file path, is what gets stored as the
     * avatar.
     */
    fun uploadImg(uploadFilePath: String) {
        AliyunUploadFile(
            AppConfig.ossInfo, object : AliyunUploadFile.AliyunUploadView {
                override fun UploadSuccess(path: String?, key: String?) {
                    updateCustomer("avatar", key ?: "")
                }

                override fun Uploaddefeated(path: String?, error: String?) {

                }
            }).uploadFile(this, uploadFilePath)
    }

    private fun getTime(date: Date): String? { //可根据需要自行截取数据显示
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    fun getOSS() {
        var postData = HashMap<String, String>()
        MineMode(this).getOSS(postData, object : ApiResultObserver<String?>(this@UserInfoActivity) {
            override fun onSuccess(apiResult: String?) {
                // 返回内容为加密数据，解密后再解析
                if (!apiResult.isNullOrEmpty()) {
                    apiResult?.let {
                        val decryptData = UIHelper.getInstance().aesDecrypt(it)
                        // The decrypted JSON is parsed into an OssBean that replaces
                        // AppConfig.ossInfo, the credential set uploadImg reads; an empty reply
                        // leaves the previous one in place.
                        val bean = GsonHelper.FromJson<OssBean>(
                            decryptData, object : TypeToken<OssBean>() {}
                        )
                        AppConfig.ossInfo = bean
                    }
                }
                // The fetch time is stamped in whole seconds since the epoch even when the reply
                // was empty, so an empty answer still counts as a fresh fetch.
                AppConfig.lastOssGetTime = (System.currentTimeMillis() / 1000).toInt()
            }

            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }
        })
    }
}
