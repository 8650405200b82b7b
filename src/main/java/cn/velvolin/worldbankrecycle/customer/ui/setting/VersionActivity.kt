/*
 * Shows the installed version name and checks the server for a newer one, marks the screen when
 * one exists, and on tap offers to open the app's store page. initData fills the version text,
 * wires the row click and then calls getNewVersion. The success callback of getNewVersion stores
 * the reply in resData. The click handler reads that field: while it is null it queries again, and
 * otherwise it compares appVersion with getVersionName. An update counts as available only when
 * the server's version is non-empty and differs as a string from the installed one, so any
 * difference counts, older or newer.
 */
package cn.velvolin.worldbankrecycle.customer.ui.setting

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView
import cn.velvolin.worldbankrecycle.customer.R
import cn.velvolin.worldbankrecycle.customer.bean.content.UpdatingBean
import cn.velvolin.worldbankrecycle.customer.service.ContentMode
import com.torbebex.common.base.BaseActivity
import com.torbebex.common.http.ApiException
import com.torbebex.common.http.ApiResultObserver
import com.torbebex.common.http.gson.GsonHelper
import com.torbebex.common.mode.ApiResult
import com.torbebex.common.widgets.dialog.DialogBtnListener
import com.torbebex.common.widgets.dialog.DialogControl
import com.google.gson.reflect.TypeToken
import java.util.HashMap

class VersionActivity : BaseActivity() {
    /**
     * Latest server reply. It is null until a check succeeds, and the row click uses that null to
     * choose between querying again and showing the result.
     */
    var resData: UpdatingBean? = null


    override fun initLayout(): Int = R.layout.activity_version

    override fun initData() {
        findViewById<TextView>(R.id.tv_app_version).text =
            String.format("当前版本:V%s", getVersionName())
        // While no reply has arrived, a tap only starts another check, so the user must tap again
        // once resData is set to see the dialog or toast.
        findViewById<LinearLayout>(R.id.ll_1).setOnClickListener {
            if (resData == null) {
                getNewVersion()
            } else {
                // Same test as in onSuccess: a server "2.0.0" against an installed "1.9.3" opens
                // the dialog, while an empty or equal version shows the already-latest toast.
                if (!TextUtils.isEmpty(resData?.appVersion ?: null) && resData?.appVersion !=
                    getVersionName()
                ) {
                    DialogControl(this, object : DialogBtnListener {
                        override fun onSureBtn(data: Any?) {
                            // The server names no download, so the store's page of this app offers it.
                            val uri = Uri.parse("market://details?id=$packageName")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            // NEW_TASK starts the store screen in its own task rather than
                            // stacking it on this activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }

                        override fun onCancelBtn(data: Any?) {
                        }

                    }).updateDialog(String.format("V%s", resData?.appVersion ?: null)).show()
                } else {
                    showToast(getString(R.string.app_name) + "App：当前已是最新版本")
                }
            }
        }
        // Checks once on open so the label can show a new version before any tap.
        getNewVersion()
    }

    fun getNewVersion() {
        val map = HashMap<String, String>()
        // appType and type are fixed at "1", and appVersion carries the installed version name.
        map["appType"] = "1"
        map["type"] = "1"
        map["appVersion"] = getVersionName()
        ContentMode(this).checkUpdating(map, object : ApiResultObserver<UpdatingBean>(this) {
            override fun onError(e: ApiException?) {
                showToast(e?.message)
            }

            // The reply is read as an ApiResult envelope and only its data field is passed on, so
            // a null envelope hands onSuccess a null.
            override fun onParseJson(res: String?): UpdatingBean? {
                val token = object :TypeToken<ApiResult<UpdatingBean>>(){}
                return  GsonHelper.FromJson<ApiResult<UpdatingBean>>(res,token)?.data
            }

            override fun onSuccess(apiResult:UpdatingBean?) {
                resData = apiResult
                // The label is cleared when the versions match or the reply has no version.
                if (!TextUtils.isEmpty(resData?.appVersion ?: null) && resData?.appVersion !=
                    getVersionName()
                ) {
                    findViewById<TextView>(R.id.tv_new).text = "新版本"
                } else {
                    findViewById<TextView>(R.id.tv_new).text = ""
                }


            }
        })

    }

    /**
     * 获取当前版本号
     */
    fun getVersionName(): String {
        // Any exception during the package lookup falls back to "1.0.1", so the comparisons still
        // get a version string.
        return try {
            val manager = packageManager
            val info = manager.getPackageInfo(applicationContext.packageName, 0)
            info.versionName
        } catch (e: Exception) {
            "1.0.1"
        }
    }

}
