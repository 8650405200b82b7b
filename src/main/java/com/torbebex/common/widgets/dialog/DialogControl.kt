/*
 * Builds, shows and wires the app's popup dialogs on top of the DialogPlus library. Each method
 * follows the same path: it inflates a layout, fills its views, builds and shows a DialogPlus,
 * then attaches click handlers that report a result and usually dismiss. Results leave in one of
 * three ways. The listener field, set only by the button constructor, carries sure and cancel
 * taps. The timeListener field, set only by the time constructor, carries date ranges. Other
 * methods take their own OnConfirmListener or DialogThreeBtnListener per call. Two pieces of state
 * outlive a single dialog: attachedView stays set for later commonCenter calls, and the companion
 * set mSelectLikeName is shared by every instance.
 */
package com.torbebex.common.widgets.dialog

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.torbebex.common.R
import com.torbebex.common.utils.LogUtils
import com.torbebex.common.utils.ToastUtils
import com.torbebex.common.utils.TtfUtils
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.tagflowlay.ChangeFlowAdapter
import com.torbebex.common.widgets.tagflowlay.FlowLayoutAdapter
import com.torbebex.common.widgets.tagflowlay.TagFlowLayout
import com.torbebex.common.widgets.timer.CalendarView
import com.torbebex.common.widgets.timer.DateUtil
import com.orhanobut.dialogplus.DialogPlus
import com.orhanobut.dialogplus.OnClickListener
import com.orhanobut.dialogplus.ViewHolder
import java.util.Arrays
import java.util.Date

class DialogControl {
    /**
     * Read by commonCenter, commonTitleLeft, commonTitleCenter, editBottom, chosseList,
     * updateDialog and protocolDialog. Every read is null-checked, so on instances from the other
     * constructors those methods simply dismiss without reporting.
     */
    private var listener: DialogBtnListener? = null
    /**
     * Only timeDialog reads this, and it dereferences it with !!. Call timeDialog only on an
     * instance built with the time constructor and given a non-null listener.
     */
    private var timeListener: DialogTimeListener? = null
    private var context: Context
    /**
     * Set only by the two-argument commonCenter and never cleared. Every later commonCenter call
     * on the same instance therefore keeps using it as the inflate parent for layout params.
     */
    private var attachedView: ViewGroup? = null

    /** 带时间的构造方法 */
    constructor(context: Context, listener: DialogTimeListener?) {
        // Leaves listener null, so the button-based methods on this instance run without
        // callbacks.
        this.context = context
        timeListener = listener
    }

    /** 带按钮添加监听方法 */
    constructor(context: Context, listener: DialogBtnListener?) {
        // Leaves timeListener null. timeDialog depends on that listener, so it must not be used
        // from this constructor.
        this.context = context
        this.listener = listener
    }

    /** 不带监听的构造方法 */
    constructor(context: Context) {
        // Leaves both listener fields null. Only methods that take their own listener parameter
        // report anything from an instance built this way.
        this.context = context
        // Drops any likes loaded by an earlier instance. The other two constructors keep whatever
        // set already exists.
        mSelectLikeName = HashSet()
    }

    /**
     * Passes null button texts, so the labels defined in the layout stay, and the default
     * canCancel of true applies.
     */
    fun commonCenter(title: String?) {
        commonCenter(title, null, null)
    }

    /** 弹窗布局挂载到指定的父布局上 */
    fun commonCenter(title: String?, attachedView: ViewGroup) {
        // Stored before delegating so that the inflate in the four-argument overload picks it up
        // as the parent.
        this.attachedView = attachedView
        commonCenter(title, null, null)
    }

    /**
     * 中间模式默认确认，取消和可取消，带标题不带内容的弹窗添加按钮监听
     */
    fun commonCenter(title: String?, sureStr: String?, cancelStr: String?, canCancel: Boolean = true) {
        // With a non-null attachedView, inflate only takes layout params from it and does not
        // attach, so dialogView and the lookups below always refer to the inflated layout root.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_center, attachedView, false)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvCancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        // A null text leaves the label defined in the layout unchanged.
        if (sureStr != null) tvSure.text = sureStr
        if (cancelStr != null) tvCancel.text = cancelStr
        TtfUtils.setMediumTtf(context, tvTitle)
        tvTitle.text = title
        // canCancel goes to setCancelable. When false, the dialog can be closed only through the
        // two buttons below.
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setCancelable(canCancel)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        // Runs after show, once DialogPlus has added the content view, and moves that view above
        // its siblings in its parent.
        dialogView.bringToFront()
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both buttons pass null as data and always dismiss afterwards, whether or not a
                // listener is set.
                if (listener != null) listener!!.onCancelBtn(null)
                plus.dismiss()
            }
        })
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onSureBtn(null)
                plus.dismiss()
            }
        })
    }

    /**
     * 中间模式有标题有内容只有一个按钮
     */
    fun commonCenterOneBtn(title: String?, content: String?, sureStr: String?, listener: DialogBtnListener? = null) {
        // A null content stays null rather than becoming an empty SpannableString, and the
        // TextView is then just left empty. The listener parameter is passed on; the field is not
        // used.
        commonCenterOneBtn(title, content?.let { SpannableString(it) }, sureStr, listener)
    }

    /** 中间模式有标题有内容只有一个按钮 */
    fun commonCenterOneBtn(title: String?, content: SpannableString?, sureStr: String?, listener: DialogBtnListener? = null) {
        // Inflates with no parent, unlike commonCenter, so root layout params come from DialogPlus
        // alone. Here listener means the parameter, which shadows the field.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_center_one_btn, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent: TextView = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        if (sureStr != null) tvSure.text = sureStr
        TtfUtils.setMediumTtf(context, tvTitle)
        tvContent.text = content
        tvTitle.text = title
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        dialogView.bringToFront()
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Without a listener, the tap only dismisses.
                listener?.onSureBtn(null)
                plus.dismiss()
            }
        })
    }

    /**
     * 中间模式有标题有内容有三个按钮
     */
    fun commonCenterThreeBtn(title: String?, content: String?, goStr: String?, sureStr: String?, cancelStr: String?, listener: com.torbebex.common.widgets.dialog.DialogControl.DialogThreeBtnListener) {
        // Wraps content so that both overloads share one layout path.
        commonCenterThreeBtn(title, SpannableString(content), goStr, sureStr, cancelStr, listener)
    }

    /** 中间模式有标题有内容有三个按钮 */
    fun commonCenterThreeBtn(title: String?, content: SpannableString?, goStr: String?, sureStr: String?, cancelStr: String?, listener: com.torbebex.common.widgets.dialog.DialogControl.DialogThreeBtnListener) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_center_three_btn, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent: TextView = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvCancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvGo: TextView = dialogView.findViewById<TextView>(R.id.tv_go)
        if (sureStr != null) tvSure.text = sureStr
        if (cancelStr != null) tvCancel.text = cancelStr
        if (goStr != null) tvGo.text = goStr
        // The go button shows only for a non-empty goStr. Both null and "" give GONE, leaving just
        // cancel and sure.
        tvGo.visibility = if (goStr != null && goStr.length != 0) View.VISIBLE else View.GONE
        TtfUtils.setMediumTtf(context, tvTitle)
        tvContent.text = content
        // Lets clickable spans inside the content respond to taps rather than only displaying.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvTitle.text = title
        // The dialog is not cancelable, so the user must pick a visible button. Each button calls
        // its own listener method with null, then dismisses.
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        dialogView.bringToFront()
        tvGo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onGoBtn(null)
                plus.dismiss()
            }
        })
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onCancelBtn(null)
                plus.dismiss()
            }
        })
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onSureBtn(null)
                plus.dismiss()
            }
        })
    }

    /**
     * 单独点击确认消失弹窗
     */
    fun commonSureDialog(title: String?, content: String?): DialogPlus {
        // Returns the shown dialog so callers can keep a handle to it. Among the content views,
        // only the sure button is handled.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_sure, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent: TextView = dialogView.findViewById<TextView>(R.id.tv_content)
        tvTitle.text = title
        tvContent.text = content
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(dialog: DialogPlus, view: View) {
                        // DialogPlus reports each click in the content here, so tv_sure
                        // dismisses on its first tap.
                        if (view.id == R.id.tv_sure) dialog.dismiss()
                    }
                })
                .create()
        plus.show()
        return plus
    }

    /**
     * 左边模式默认确认和取消，带标题和内容的弹窗添加按钮监听
     */
    fun commonTitleLeft(title: String?, content: String?): DialogPlus {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_title_left, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent: TextView = dialogView.findViewById<TextView>(R.id.tv_content)
        tvTitle.text = title
        tvContent.text = content
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setContentBackgroundResource(R.color.transparent)
                .setGravity(Gravity.CENTER)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(dialog: DialogPlus, view: View) {
                        // Routing is by view id. tv_sure calls the field listener's
                        // onSureBtn(null) and dismisses. tv_cancel only dismisses and sends no
                        // cancel callback.
                        when (view.id) {
                            R.id.tv_sure -> {
                                if (listener != null) listener!!.onSureBtn(null)
                                dialog.dismiss()
                            }
                            R.id.tv_cancel -> dialog.dismiss()
                        }
                    }
                })
                .create()
        plus.show()
        return plus
    }

    /**
     * 居中标题弹窗，带内容提示和确认取消按钮
     */
    fun commonTitleCenter(title: String?, content: String?, contentTip: String?): DialogPlus {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_common_title_center, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvContent: TextView = dialogView.findViewById<TextView>(R.id.tv_content)
        val tvContentTip: TextView = dialogView.findViewById<TextView>(R.id.tv_content_tip)
        val tvCancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        // The medium typeface is applied to the title before its text is set, as in the other
        // title dialogs.
        TtfUtils.setMediumTtf(context, tvTitle)
        tvTitle.text = title
        tvContent.text = content
        tvContentTip.text = contentTip
        tvContentTip.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
        // The dialog is not cancelable, so cancel and sure are the only exits. Each calls the
        // field listener with null when one is set, then dismisses. The returned handle lets
        // callers close it from outside too.
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onCancelBtn(null)
                plus.dismiss()
            }
        })
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onSureBtn(null)
                plus.dismiss()
            }
        })
        return plus
    }

    /**
     * 编辑内容框，带有标题不带内容
     */
    fun editBottom(title: String?) {
        // Asks for a required text. The sure tap reads et_content at that moment, and close
        // dismisses with no callback.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reject, null)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.iv_close)
        tvTitle.text = title
        // The found view is cast to EditText, so et_content in this layout must be one.
        val text = dialogView.findViewById<View>(R.id.et_content) as EditText
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val content = text.text.toString()
                // Empty input shows a toast and leaves the dialog open. TextUtils.isEmpty checks
                // only for zero length, so whitespace-only input such as " " passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort("请填写原因")
                    return
                }
                // The trimmed-nothing string typed by the user is passed as data before
                // dismissing.
                if (listener != null) listener!!.onSureBtn(content)
                plus.dismiss()
            }
        })
        ivClose.setOnClickListener { plus.dismiss() }
        plus.show()
    }

    /** 加载一个列表数据，无回调 和外围关闭，内部只处理数据，不处理业务 */
    fun commonList(title: String?, adapter: RecyclerView.Adapter<*>): DialogPlus {
        // Shows rows supplied by the caller and has no result callback. The caller handles row
        // taps through its adapter and closes the returned dialog itself.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = title
        val rvContent: RecyclerView = dialogView.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)
        rvContent.adapter = adapter
        // Forces a full bind of the adapter's current data now that the RecyclerView owns it.
        adapter.notifyDataSetChanged()
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(dialog: DialogPlus, view: View) {
                        // Only the close icon is handled here; row clicks belong to the adapter.
                        if (view.id == R.id.iv_close) dialog.dismiss()
                    }
                })
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        return plus
    }

    /** 弹窗底部的列表，带取消按钮 */
    fun iosList(adapter: RecyclerView.Adapter<*>): DialogPlus {
        // A bottom-gravity variant of commonList with no title. tv_cancel is the only content view
        // it handles.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_type_list, null)
        val rvContent: RecyclerView = dialogView.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)
        rvContent.adapter = adapter
        adapter.notifyDataSetChanged()
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(dialog: DialogPlus, view: View) {
                        if (view.id == R.id.tv_cancel) dialog.dismiss()
                    }
                })
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        return plus
    }

    /** 带标题的列表弹窗，带确认和关闭按钮 */
    fun chosseList(adapter: RecyclerView.Adapter<*>, title: String?): DialogPlus {
        // Lists the caller's rows under a title. The dialog reports only which button was tapped,
        // never which row was chosen, so the caller reads the selection from its own adapter.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_type_list_commen, null)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.iv_close)
        val rvContent: RecyclerView = dialogView.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.layoutManager = LinearLayoutManager(context)
        rvContent.adapter = adapter
        adapter.notifyDataSetChanged()
        tvTitle.text = title
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setOnClickListener(object : OnClickListener {
                    override fun onClick(dialog: DialogPlus, view: View) {
                        // iv_close maps to onCancelBtn(null) and tv_sure to onSureBtn(null). Both
                        // dismiss whether or not a listener is set.
                        when (view.id) {
                            R.id.iv_close -> {
                                if (listener != null) listener!!.onCancelBtn(null)
                                dialog.dismiss()
                            }
                            R.id.tv_sure -> {
                                if (listener != null) listener!!.onSureBtn(null)
                                dialog.dismiss()
                            }
                        }
                    }
                })
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        return plus
    }

    /** 软件更新 */
    fun updateDialog(version: String): DialogPlus {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvInfo: TextView = dialogView.findViewById<TextView>(R.id.tv_info)
        val tvCancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        TtfUtils.setMediumTtf(context, tvTitle)
        // The version argument is appended directly after the fixed prefix, with no separator.
        tvInfo.text = "发现新版本$version"
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        // Cancel reports an empty string and closes the dialog.
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onCancelBtn("")
                plus.dismiss()
            }
        })
        // Sure reports a fixed label and leaves the dialog open. Because the dialog is not
        // cancelable, the caller closes it through the returned DialogPlus.
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onSureBtn("去更新")
            }
        })
        return plus
    }

    fun protocolDialog(): DialogPlus {
        // Consent dialog whose listener can tell taps apart only by the string passed to
        // onSureBtn. The two document texts report their labels and keep the dialog open. Agreeing
        // reports its label and dismisses. Cancel reports "" to onCancelBtn and dismisses.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_registe_protocol, null)
        val tvContentProtocol = dialogView.findViewById<TextView>(R.id.tv_content_protocol)
        val tvCancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tvSure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        val tvContentTip: TextView = dialogView.findViewById<TextView>(R.id.tv_content_tip)
        val tvContent1: TextView = dialogView.findViewById<TextView>(R.id.tv_content1)
        // Html.fromHtml turns the font tag into a colored span around the policy title. The click
        // handler below is set on the whole TextView, not on that span.
        tvContent1.text = Html.fromHtml("其中包含" +
                "<font color='#2462B1'>" + "《隐私政策》" + "</font>" +
                "，请您在点击同意之前仔细阅读并充分理解相关条款，其中的重点条款已为您标注，方便您了解自己的权利。")
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onCancelBtn("")
                plus.dismiss()
            }
        })
        tvContentProtocol.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onSureBtn("用户协议")
            }
        })
        tvContent1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onSureBtn("隐私协议")
            }
        })
        tvSure.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (listener != null) listener!!.onSureBtn("同意")
                plus.dismiss()
            }
        })
        return plus
    }

    /** 时间选择，全部都是有回调的监听方法 */
    fun timeDialog(isLast: Boolean) {
        // Picks a date range and reports it as two formatted strings through timeListener. A range
        // comes either from two calendar picks or from one of the today, tomorrow and week
        // shortcuts. Close dismisses without reporting.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_time, null)
        val calendarView: CalendarView = dialogView.findViewById<CalendarView>(R.id.calendar_v)
        val tvToday: TextView = dialogView.findViewById<TextView>(R.id.tv_today)
        val tvTomorrow: TextView = dialogView.findViewById<TextView>(R.id.tv_tomorrow)
        val tvWeek: TextView = dialogView.findViewById<TextView>(R.id.tv_week)
        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)
        // isLast is handed to the calendar before it renders. It also steers the tomorrow and week
        // shortcuts below.
        calendarView.setLast(isLast)
        calendarView.renderCalendar()
        // These one-element holders let the calendar listeners and the shortcut lambdas share and
        // update the same two strings.
        val beginTime = arrayOfNulls<String>(1)
        val endTime = arrayOfNulls<String>(1)
        val leftBtn = calendarView.leftBtn
        val rightBtn = calendarView.rightBtn
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setContentBackgroundResource(R.color.transparent)
                .setInAnimation(R.anim.push_bottom_in)
                .setOutAnimation(R.anim.push_bottom_out)
                .create()
        plus.show()
        // An end-date pick only records endTime, and the dialog stays open.
        calendarView.setETimeSelListener(object : CalendarView.CalendatEtimSelListener {
            override fun onETimeSelect(date: Date?) {
                endTime[0] = DateUtil.formatDataYMD(date)
                LogUtils.d("time", "endTime=${endTime[0]}")
            }
        })
        calendarView.setSTimeSelListener(object : CalendarView.CalendarSTimeSelListener {
            // A start-date pick finishes the range only if an end date is already recorded. In
            // that case both strings go to timeListener and the dialog closes. Otherwise beginTime
            // just waits for a later start pick.
            override fun onSTimeSelect(date: Date?) {
                beginTime[0] = DateUtil.formatDataYMD(date)
                if (!TextUtils.isEmpty(endTime[0])) {
                    timeListener!!.onTimeSelect(beginTime[0], endTime[0])
                    plus.dismiss()
                }
                LogUtils.d("time", "beginTime=${beginTime[0]}")
            }
        })
        ivClose.setOnClickListener { plus.dismiss() }
        tvToday.setOnClickListener {
            // Today puts the same formatted date at both ends of the range.
            beginTime[0] = DateUtil.formatDataYMD(TimeUtils.getNowDate())
            endTime[0] = DateUtil.formatDataYMD(TimeUtils.getNowDate())
            timeListener!!.onTimeSelect(beginTime[0], endTime[0])
            plus.dismiss()
        }
        tvTomorrow.setOnClickListener {
            // With isLast set, future shortcuts are refused with a toast and the dialog stays
            // open.
            if (isLast) {
                ToastUtils.showShort("不能选择之后的时间")
                return@setOnClickListener
            }
            // 24*60*60*1000 = 86,400,000 ms, computed as Int and widened when added to the Long
            // from getNowMills. Both ends become the date of that next day.
            val nextDay = TimeUtils.getNowMills() + 24 * 60 * 60 * 1000
            beginTime[0] = DateUtil.formatDataYMD(TimeUtils.millis2Date(nextDay))
            endTime[0] = DateUtil.formatDataYMD(TimeUtils.millis2Date(nextDay))
            timeListener!!.onTimeSelect(beginTime[0], endTime[0])
            plus.dismiss()
        }
        tvWeek.setOnClickListener {
            if (isLast) {
                // 7*24*60*60*1000 = 604,800,000 ms, still within Int range. With isLast the range
                // runs from seven days ago to today; otherwise it runs from today to seven days
                // ahead.
                val nextDay = TimeUtils.getNowMills() - 7 * 24 * 60 * 60 * 1000
                beginTime[0] = DateUtil.formatDataYMD(TimeUtils.millis2Date(nextDay))
                endTime[0] = DateUtil.formatDataYMD(TimeUtils.getNowDate())
                timeListener!!.onTimeSelect(beginTime[0], endTime[0])
            } else {
                val nextDay = TimeUtils.getNowMills() + 7 * 24 * 60 * 60 * 1000
                beginTime[0] = DateUtil.formatDataYMD(TimeUtils.getNowDate())
                endTime[0] = DateUtil.formatDataYMD(TimeUtils.millis2Date(nextDay))
                timeListener!!.onTimeSelect(beginTime[0], endTime[0])
            }
            // Dismisses after reporting, in both branches.
            plus.dismiss()
        }
        // The calendar exposes leftBtn and rightBtn, which may be null. Each one present just
        // forwards taps to leftBtnClick or rightBtnClick.
        if (leftBtn != null) {
            leftBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    calendarView.leftBtnClick()
                }
            })
        }
        if (rightBtn != null) {
            rightBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    calendarView.rightBtnClick()
                }
            })
        }
    }

    /**
     * Callbacks for commonCenterThreeBtn, which passes null as the data to every method.
     */
    interface DialogThreeBtnListener {
        fun onSureBtn(data: Any?)
        fun onGoBtn(data: Any?)
        fun onCancelBtn(data: Any?)
    }

    fun showUpdateNickDialog(title: String?, nickName: String?, mListener: OnConfirmListener?) {
        // Bottom sheet 300dp high for editing a nick name. It is not cancelable; close and cancel
        // dismiss without a callback.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update_nick, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tvTitle)
        val text = dialogView.findViewById<EditText>(R.id.etNickName)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(300f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        // Prefills the field with the current nick name after show, so the user edits rather than
        // retypes.
        text.setText(nickName)
        tvTitle.text = title
        ivClose.setOnClickListener { plus.dismiss() }
        btnCancel.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            // Accepts 2 to 15 characters, each a CJK ideograph in U+4E00–U+9FA5, an underscore, an
            // ASCII letter or a digit. "ab_1" passes, while "a", a 16-character name or any name
            // with a space fails.
            val boolean = text.text.toString().matches(Regex("^[\\u4E00-\u9FA5_a-zA-Z0-9]{2,15}$"))
            if (boolean) {
                // With a null listener, a valid Save neither reports nor closes; close and cancel
                // still dismiss.
                if (mListener != null) {
                    mListener.onConfirm(text.text.toString())
                    plus.dismiss()
                }
            } else {
                ToastUtils.showShort("请输入正确的昵称")
            }
        }
    }

    /**
     * 输入邀请码
     */
    fun showInviteInputDialog(title: String?, info: String?, mListener: OnConfirmListener?) {
        // Same sheet shape as the nick name dialog, prefilled with info.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_invite_input, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tvTitle)
        val text = dialogView.findViewById<EditText>(R.id.etNickName)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(300f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        text.setText(info)
        tvTitle.text = title
        ivClose.setOnClickListener { plus.dismiss() }
        btnCancel.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            // The only check is non-empty; there is no format check. A valid entry is reported as
            // a String and the sheet closes.
            if (!TextUtils.isEmpty(text.text)) {
                if (mListener != null) {
                    mListener.onConfirm(text.text.toString())
                    plus.dismiss()
                }
            } else {
                ToastUtils.showShort("请输入正确邀请码")
            }
        }
    }

    /**
     * 显示输入法
     */
    fun showInput(et: EditText) {
        // Focus comes first because showSoftInput acts on the view meant to receive input.
        // SHOW_IMPLICIT is a soft request that the system may decline.
        et.requestFocus()
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Single-choice sheet that preselects from type and reports an Int code.
     */
    fun showSingleCheckDialog(title: String?, type: Int, mListener: OnConfirmListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_single_check, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tvTitle)
        val group = dialogView.findViewById<RadioGroup>(R.id.rg)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(300f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        tvTitle.text = title
        val integers = arrayOf(type)
        // Code to button: 0 checks e1, 1 checks e3, and any other value checks e2.
        when (type) {
            0 -> (dialogView.findViewById<View>(R.id.e1) as RadioButton).setChecked(true)
            1 -> (dialogView.findViewById<View>(R.id.e3) as RadioButton).setChecked(true)
            else -> (dialogView.findViewById<View>(R.id.e2) as RadioButton).setChecked(true)
        }
        // Button back to code: e1 gives 0, e2 gives 2, anything else gives 1. This matches the
        // preselection, so type 1 checks e3 and picking e3 gives 1 again.
        group.setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            if (i == dialogView.findViewById<View>(R.id.e1).id) {
                integers[0] = 0
            } else if (i == plus.findViewById(R.id.e2).id) {
                integers[0] = 2
            } else {
                integers[0] = 1
            }
        }
        ivClose.setOnClickListener { plus.dismiss() }
        btnCancel.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            // Reports integers[0], which keeps the passed-in type until the checked button
            // changes. Saving at once with type 1 reports 1.
            mListener?.onConfirm(integers[0])
            plus.dismiss()
        }
    }

    /**
     * Sheet that must end with a non-zero choice code.
     */
    fun showSexDialog(title: String?, type: Int, mListener: OnConfirmListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_sex, null)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tvTitle)
        val group = dialogView.findViewById<RadioGroup>(R.id.rg)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(300f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        val integers = arrayOf(type)
        // Only 1 and 2 preselect a button; any other type leaves both unchecked.
        when (type) {
            1 -> (dialogView.findViewById<View?>(R.id.e1) as RadioButton).setChecked(true)
            2 -> (dialogView.findViewById<View?>(R.id.e2) as RadioButton).setChecked(true)
            else -> {}
        }
        // e1 maps to 1 and e2 to 2, matching the preselection above.
        group.setOnCheckedChangeListener { radioGroup: RadioGroup?, i: Int ->
            if (i == dialogView.findViewById<View>(R.id.e1).id) {
                integers[0] = 1
            } else if (i == plus.findViewById(R.id.e2).id) {
                integers[0] = 2
            }
        }
        tvTitle.text = title
        btnCancel.setOnClickListener { plus.dismiss() }
        ivClose.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            // Zero counts as no choice. With type 0 and no pick, Save shows a toast and keeps the
            // sheet open.
            if (integers[0] != null && integers[0] != 0) {
                mListener?.onConfirm(integers[0])
                plus.dismiss()
            } else {
                ToastUtils.showShort("请选择性别")
            }
        }
    }

    /**
     * 修改手机号弹窗，输入密码
     */
    fun showUpdatePhoneDialog(mListener: OnConfirmListener?) {
        // Asks for a password. Any non-empty text is passed to the listener as a String and the
        // sheet closes; empty input shows a toast.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_update_phone, null)
        val pwd = dialogView.findViewById<EditText>(R.id.etPwd)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        ivClose.setOnClickListener { plus.dismiss() }
        btnCancel.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            if (!TextUtils.isEmpty(pwd.text.toString())) {
                if (mListener != null) {
                    mListener.onConfirm(pwd.text.toString())
                    plus.dismiss()
                }
            } else {
                ToastUtils.showShort("请输入密码")
            }
        }
    }

    /**
     * Tag picker across four fixed groups. It seeds the shared mSelectLikeName from content,
     * preselects matching tags by index, and on Save reports the set as a string array.
     */
    fun showLikeStyleDialog(title: String?, content: String, mListener: OnConfirmListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_like_style, null, false)
        val tvTitle: TextView = dialogView.findViewById<TextView>(R.id.tvTitle)
        val rv: TagFlowLayout = dialogView.findViewById<TagFlowLayout>(R.id.tf1)
        val rv2: TagFlowLayout = dialogView.findViewById<TagFlowLayout>(R.id.tf2)
        val rv3: TagFlowLayout = dialogView.findViewById<TagFlowLayout>(R.id.tf3)
        val rv4: TagFlowLayout = dialogView.findViewById<TagFlowLayout>(R.id.tf4)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(360f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        // Clears the shared set before loading content, so names from a previous showing do not
        // carry over.
        mSelectLikeName!!.clear()
        if (!TextUtils.isEmpty(content)) {
            // Spaces are stripped before splitting. For example "欧式, 现代," becomes "欧式,现代,", which
            // splits into 欧式, 现代 and "", and the empty piece is dropped.
            val replace = content.replace(" ", "")
            if (!TextUtils.isEmpty(replace)) {
                if (replace.contains(",")) {
                    val split = replace.split(",".toRegex()).toTypedArray()
                    val strings = ArrayList<String>()
                    for (s in split) {
                        if (!TextUtils.isEmpty(s)) {
                            strings.add(s)
                        }
                    }
                    mSelectLikeName!!.addAll(strings)
                } else {
                    // Without a comma, the whole stripped string is treated as one name.
                    mSelectLikeName!!.add(replace)
                }
            }
        }
        // getPreChecked returns indices into these arrays, and setSelectedList receives those
        // indices.
        val style = arrayOf("欧式", "美式", "中式", "泰式", "日式", "北欧", "法式", "意式", "东南亚", "巴洛克", "洛可可", "地中海")
        val period = arrayOf("古典", "现代", "后现代", "复古")
        val mood = arrayOf("奢华", "简约", "温馨", "禅意")
        val theme = arrayOf("田园", "乡村", "混搭", "工业", "小清新", "宜家", "二次元")
        rv.itemTagMargin = 5
        val adapter: FlowLayoutAdapter<String> = ChangeFlowAdapter(0, Arrays.asList(*style), true)
        val strings1 = getPreChecked(style)
        // An empty index set leaves the adapter's own initial selection untouched.
        if (strings1.size > 0) adapter.setSelectedList(strings1)
        val adapter2: FlowLayoutAdapter<String> = ChangeFlowAdapter(0, Arrays.asList(*period), true)
        val strings2 = getPreChecked(period)
        if (strings2.size > 0) adapter2.setSelectedList(strings2)
        val adapter3: FlowLayoutAdapter<String> = ChangeFlowAdapter(0, Arrays.asList(*mood), true)
        val strings3 = getPreChecked(mood)
        if (strings3.size > 0) adapter3.setSelectedList(strings3)
        val adapter4: FlowLayoutAdapter<String> = ChangeFlowAdapter(0, Arrays.asList(*theme), true)
        val strings4 = getPreChecked(theme)
        if (strings4.size > 0) adapter4.setSelectedList(strings4)
        rv.layoutAdapter = adapter
        rv2.itemTagMargin = 5
        rv2.layoutAdapter = adapter2
        rv3.itemTagMargin = 5
        rv3.layoutAdapter = adapter3
        rv4.itemTagMargin = 5
        rv4.layoutAdapter = adapter4
        tvTitle.text = title
        btnCancel.setOnClickListener { plus.dismiss() }
        ivClose.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            // Reports whatever mSelectLikeName holds at tap time as an Array<String>. With a null
            // listener the sheet still dismisses.
            if (mListener != null) mListener.onConfirm(mSelectLikeName!!.toTypedArray())
            plus.dismiss()
        }
    }

    fun showWebViewMoreMenuDialog(type: Int, mListener: OnConfirmListener?) {
        // Bottom menu 200dp high that reports a fixed Int per row. tv_personCenter gives 1,
        // tv_exit gives 2 and tv_feedback gives 5, while the tv_seach code depends on type.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_webview_more_menu, null)
        val tvPersonCenter: TextView = dialogView.findViewById<TextView>(R.id.tv_personCenter)
        val tvExit: TextView = dialogView.findViewById<TextView>(R.id.tv_exit)
        val tvSeach: TextView = dialogView.findViewById<TextView>(R.id.tv_seach)
        val tvFeedback: TextView = dialogView.findViewById<TextView>(R.id.tv_feedback)
        val btnColse: Button = dialogView.findViewById<Button>(R.id.btnColse)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        // type 0 hides tv_seach, 1 shows it with one label and 2 with another. Any other value
        // keeps the layout's own visibility and text.
        if (type == 0) tvSeach!!.visibility = View.GONE
        if (type == 1) {
            tvSeach!!.visibility = View.VISIBLE
            tvSeach!!.text = "搜索"
        }
        if (type == 2) {
            tvSeach!!.visibility = View.VISIBLE
            tvSeach!!.text = "取消搜索"
        }
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(200f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        ivClose.setOnClickListener { plus.dismiss() }
        btnColse.setOnClickListener { plus.dismiss() }
        // With a null listener, menu taps do nothing and the menu stays open; only close
        // dismisses.
        tvPersonCenter.setOnClickListener {
            if (mListener != null) {
                mListener.onConfirm(1)
                plus.dismiss()
            }
        }
        tvExit.setOnClickListener {
            if (mListener != null) {
                mListener.onConfirm(2)
                plus.dismiss()
            }
        }
        // type 1 reports 4 and every other type reports 3. For example, type 2 gives 3.
        tvSeach!!.setOnClickListener {
            if (mListener != null) {
                if (type == 1) {
                    mListener.onConfirm(4)
                } else {
                    mListener.onConfirm(3)
                }
                plus.dismiss()
            }
        }
        tvFeedback.setOnClickListener {
            if (mListener != null) {
                mListener.onConfirm(5)
                plus.dismiss()
            }
        }
    }

    fun showAddRemarkDialog(remark: String?, mListener: OnConfirmListener?) {
        // Centered remark editor prefilled with remark. Only non-empty text is reported and closes
        // it.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_remark, null)
        val et_remark = dialogView.findViewById<EditText>(R.id.et_remark)
        val tv_cancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        et_remark.setText(remark)
        tv_cancel.setOnClickListener { plus.dismiss() }
        tv_sure.setOnClickListener {
            if (!TextUtils.isEmpty(et_remark.text.toString())) {
                if (mListener != null) {
                    mListener.onConfirm(et_remark.text.toString())
                    plus.dismiss()
                }
            } else {
                ToastUtils.showShort("请输入正确的备注")
            }
        }
    }

    /**
     * Bottom reply box 200dp high. Non-empty text goes to the listener as a String; empty text
     * shows a toast and keeps the box open.
     */
    fun showReplyDialog(mListener: OnConfirmListener?) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_reply_notity, null)
        val text = dialogView.findViewById<EditText>(R.id.etPwd)
        val btnCancel: Button = dialogView.findViewById<Button>(R.id.btnCancel)
        val btnSave: Button = dialogView.findViewById<Button>(R.id.btnSave)
        val ivClose: ImageView = dialogView.findViewById<ImageView>(R.id.ivClose)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.BOTTOM)
                .setCancelable(false)
                .setContentHeight(UIHelper.dp2px(200f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        ivClose.setOnClickListener { plus.dismiss() }
        btnCancel.setOnClickListener { plus.dismiss() }
        btnSave.setOnClickListener {
            if (!TextUtils.isEmpty(text.text.toString())) {
                if (mListener != null) {
                    mListener.onConfirm(text.text.toString())
                    plus.dismiss()
                }
            } else {
                ToastUtils.showShort("请输入内容")
            }
        }
    }

    /** 转账弹窗 */
    fun showTransferDialog(mListener: OnConfirmListener) {
        // Confirmation only. Sure always reports "" through the non-null listener and dismisses,
        // while cancel only dismisses. The width is 340dp, converted by UIHelper.dp2px.
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_transfer_coin, null)
        val tv_cancel: TextView = dialogView.findViewById<TextView>(R.id.tv_cancel)
        val tv_sure: TextView = dialogView.findViewById<TextView>(R.id.tv_sure)
        val plus = DialogPlus.newDialog(context)
                .setContentHolder(ViewHolder(dialogView))
                .setExpanded(false)
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentWidth(UIHelper.dp2px(340f).toInt())
                .setContentBackgroundResource(R.color.transparent)
                .create()
        plus.show()
        tv_cancel.setOnClickListener { plus.dismiss() }
        tv_sure.setOnClickListener {
            mListener.onConfirm("")
            plus.dismiss()
        }
    }

    /** 返回 arr 中被已选名称包含的下标 */
    private fun getPreChecked(arr: Array<String>): Set<Int> {
        // Matches every tag against every selected name by substring, so one name can select
        // several tags. With names {"后现代"} and the period array, both 现代 (index 1) and 后现代 (index
        // 2) match, giving {1, 2}.
        val mSet: MutableSet<Int> = HashSet()
        var i = 0
        while (i < arr.size) {
            // Cost grows as tags times names. The set form keeps an index from repeating when
            // several names match it, and an empty name set yields an empty result.
            for (s in mSelectLikeName!!) {
                if (s.contains(arr[i])) mSet.add(i)
            }
            i++
        }
        return mSet
    }

    companion object {
        /**
         * Shared by every DialogControl instance and replaced by the context-only
         * constructor. showLikeStyleDialog and getPreChecked dereference it with !!, so it
         * starts as an empty set.
         */
        var mSelectLikeName: MutableSet<String>? = HashSet()
    }
}
