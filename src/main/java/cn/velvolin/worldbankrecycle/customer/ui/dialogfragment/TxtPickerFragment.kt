/*
 * A single-column text picker dialog with a title, a WheelView filled from dataList, and left and
 * right buttons. Callers set listeners and sizes through the setters before showing it, because
 * initView reads them once while binding. Each wheel change updates selectIndex and notifies
 * OnDataChangedListener, and when a scroll settles the current item is reported again.
 * getSelectData reads the stored index rather than the wheel.
 */
package cn.velvolin.worldbankrecycle.customer.ui.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import cn.velvolin.worldbankrecycle.customer.databinding.TxtPwOptionsBinding
import cn.velvolin.worldbankrecycle.customer.ui.dialogfragment.base.BaseDialogFragment
import com.torbebex.common.utils.UIHelper
import com.torbebex.common.widgets.wheel.OnWheelChangedListener
import com.torbebex.common.widgets.wheel.OnWheelScrollListener
import com.torbebex.common.widgets.wheel.TxtWheelAdapter
import com.torbebex.common.widgets.wheel.WheelView

/**
 * Title and list come only through the constructor and are not saved in arguments, so a recreated
 * instance would have defaults.
 */
class TxtPickerFragment(
  val title: String = "",
  val dataList: List<String> = listOf()
) : BaseDialogFragment<TxtPwOptionsBinding>() {

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Recreated by the system after rotation or process restore, the dialog has lost what it
    // reports to, so it closes.
    if (savedInstanceState != null) dismiss()
  }

  private var leftListener: View.OnClickListener? = null
  private var rightListener: View.OnClickListener? = null

  /**
   * Only the change listener updates this, so it stays 0 until the wheel reports a change.
   */
  var selectIndex: Int = 0
  @JvmName("selectIndexGet") fun getSelectIndex() = selectIndex

  private var txtWheel: WheelView? = null

  var options1Height: Int = 0
  var options1Num: Int = 0

  private var listener: OnDataChangedListener? = null

  /**
   * The height is given in dp and stored in pixels; for example, setHeightNum(180, 5) stores
   * dip2px(180f) and shows five items. Call it before the view is created, since adjustHeight
   * reads these values only in initView.
   */
  fun setHeightNum(options1HeightDp: Int, options1Num: Int) {
    this.options1Height = UIHelper.getInstance().dip2px(options1HeightDp * 1.0f)
    this.options1Num = options1Num
  }

  private fun adjustHeight() {
    // 0, the default, leaves the layout's own height and item count untouched.
    if (options1Height > 0) {
      binding.options1.layoutParams.also {
        it.height = options1Height
      }
      binding.options1.requestLayout()
    }
    if (options1Num > 0) {
      binding.options1.visibleItems = options1Num
    }
  }

  override fun getViewBinding(layoutInflater: LayoutInflater): TxtPwOptionsBinding {
    return TxtPwOptionsBinding.inflate(layoutInflater)
  }

  override fun getLayoutId(): Int {
    return 0
  }

  override fun canCancel(): Boolean {
    return true
  }

  override fun useViewBinding(): Boolean {
    return true
  }

  /**
   * Each button runs its optional listener and then closes the dialog.
   */
  override fun initView(binding: TxtPwOptionsBinding) {
    binding.apply {
      matchLeftButton.setOnClickListener {
        leftListener?.onClick(it)
        dismiss()
      }
      matchRightButton.setOnClickListener {
        rightListener?.onClick(it)
        dismiss()
      }

      title.text = this@TxtPickerFragment.title

      createOptionsView(this)
    }
    adjustHeight()
  }

  /**
   * Stops a parent such as a scrolling container from taking over the drag; returning false leaves
   * the event to the wheel's own handling.
   */
  private val interceptListener = View.OnTouchListener { v, event ->
    v.parent.requestDisallowInterceptTouchEvent(true)
    false
  }

  private fun initData() {
    txtWheel?.let {
      val adapter = TxtWheelAdapter(dataList)
      it.adapter = adapter
      it.setOnTouchListener(interceptListener)
      it.postInvalidate()
    }
  }

  private fun createOptionsView(binding: TxtPwOptionsBinding) {
    this.txtWheel = binding.options1
    //初始化数据
    initData()
    txtWheel?.addChangingListener(object : OnWheelChangedListener {
      override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {
        selectIndex = newValue
        // The new value is reported at once, and notifyAndReset reports the item again when
        // scrolling finishes, so listeners may see the same item twice.
        listener?.onDataChanged(dataList[newValue], selectIndex)
      }
    })

    txtWheel?.addScrollingListener(object : OnWheelScrollListener {
      override fun onScrollingStarted(wheel: WheelView) {
      }

      override fun onScrollingFinished(wheel: WheelView) {
        notifyAndReset()
      }
    })
  }

  private fun notifyAndReset() {
    // Reads the wheel's current item, or 0 if no wheel exists, and leaves selectIndex unchanged.
    val index = txtWheel?.currentItem ?: 0
    val data = dataList[index]
    listener?.onDataChanged(data, index)
  }

  fun getSelectData(): String {
    // An empty list or a negative index gives an empty string.
    if (dataList.isNotEmpty() && selectIndex >= 0) {
      return dataList[selectIndex]
    }

    return ""
  }

  fun setLeftListener(listener: View.OnClickListener?) {
    this.leftListener = listener
  }

  fun setRightListener(listener: View.OnClickListener?) {
    this.rightListener = listener
  }

  interface OnDataChangedListener {
    fun onDataChanged(data: String, index: Int)
  }

  /**
   * Returns the fragment so the call can be chained after construction.
   */
  fun setOnDataChangedListener(listener: OnDataChangedListener?): TxtPickerFragment {
    this.listener = listener

    return this
  }
}
