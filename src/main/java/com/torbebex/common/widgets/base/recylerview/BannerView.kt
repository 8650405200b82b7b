/*
 * Turns a horizontal RecyclerView into an auto-advancing banner with paging snap and a row of dot
 * indicators. update replaces dataArray, refreshes the adapter, rebuilds the dots in a sibling
 * RadioGroup and restarts the timer. CircleRunnable is posted on hd every 5000 ms. Each run moves
 * to currentIndex, checks its dot, then wraps the index at count. Pending posts are cleared when
 * the view detaches.
 */
package com.torbebex.common.widgets.base.recylerview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.torbebex.common.R

abstract class BannerView<T> : BaseRecylerView<T> {

  protected var hd: Handler? = null

  protected var currentIndex: Int = 0

  protected var count: Int = 0

  protected var listDotView: MutableList<RadioButton>? = null

  protected var circleRunnable: CircleRunnable? = null

  protected var isStartedCircleRunnable: Boolean = false

  /**
   * Dot layout inflated once per item. Its root must be a RadioButton or the cast in setDotGroup
   * fails.
   */
  var resId_dot = R.layout.dot_one

  protected var mManager: LinearLayoutManager? = null

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)


  constructor(context: Context) : super(context)


  /**
   * Resets the handler and timer flag and makes sure a list exists. It then installs a horizontal
   * layout manager whose PagerSnapHelper settles on one item per page.
   */
  override fun init(attrs: AttributeSet?) {
    super.init(attrs)
    init()
    if (dataArray == null) dataArray = ArrayList<T>()
    listDotView = ArrayList()
    mManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    layoutManager = mManager
    var snapHelper = PagerSnapHelper()
    snapHelper.attachToRecyclerView(this)
  }

  protected fun setItemIndex(item: Int) {
    try {
      moveToPosition(item)
      // If no RadioGroup sibling was found, listDotView is empty and this throws. The catch keeps
      // the scroll that already happened.
      listDotView!![item].setChecked(true)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }


  /**
   * Appending is treated as a full replacement.
   */
  override fun update_add(mList: List<T>?) {
    update(mList)
  }


  override fun update(mList: List<T>?) {
    dataArray!!.clear()
    if (mList != null) {
      dataArray!!.addAll(mList);
    }
    initCount()
    adapter!!.notifyDataSetChanged()
    setDotGroup(count)
    initRunnable()
  }

  protected fun initCount() {
    count = dataArray!!.size
  }

  // Fills the first RadioGroup found among the parent's children with one dot per item.
  protected fun setDotGroup(count: Int) {
    val p = getParent()
    if (p != null && p is ViewGroup) {
      var group = p as ViewGroup
      var nums = group.childCount
      var radio: RadioGroup? = null
      if (nums > 0) {
        for (i in 0 until nums) {
          var v = group.getChildAt(i)
          if (v != null && v is RadioGroup) {
            radio = v
            break
          }
        }
      }
      if (radio != null) {
        radio.removeAllViews()
        listDotView!!.clear()
        var inflater = LayoutInflater.from(getContext())
        if (count > 0) {
          if (count > 0) {
            for (i in 0 until count) {
              var bn = inflater.inflate(resId_dot, null) as RadioButton
              radio.addView(bn)
              listDotView!!.add(bn)
            }
          }
        }
      }
    }
  }

  protected fun init() {
    isStartedCircleRunnable = false
    hd = Handler()
  }


  /**
   * Drops every pending post, restarts from index 0 and posts a fresh runnable 5000 ms later.
   */
  private fun initRunnable() {
    if (circleRunnable != null) {
      hd!!.removeCallbacksAndMessages(null)
      isStartedCircleRunnable = false
      currentIndex = 0
      circleRunnable = CircleRunnable()
    } else {
      circleRunnable = CircleRunnable()
    }
    if (!isStartedCircleRunnable) {
      hd!!.postDelayed(circleRunnable!!, 5000L)
    }
  }

  override fun onDetachedFromWindow() {
    // Stops the banner loop so no post fires after the view leaves the window.
    hd!!.removeCallbacksAndMessages(null);
    super.onDetachedFromWindow();
  }

  // Advances the banner every 5 seconds, wrapping back to the first item.
  protected inner class CircleRunnable : Runnable {
    override fun run() {
      isStartedCircleRunnable = true
      // Example with count 3: items 0, 1 and 2 are shown, then the index wraps to 0. With count 1
      // the item is shown once and nothing is reposted. With count 0 nothing is shown.
      if (currentIndex < count) {
        setItemIndex(currentIndex)
      }
      currentIndex++
      if (currentIndex >= count) {
        currentIndex = 0
      }
      if (count > 1) {
        if (circleRunnable != null) {
          hd!!.postDelayed(circleRunnable!!, 5000L)
        }
      }
    }
  }

  fun moveToPosition(n: Int) {
    if (mManager == null) return
    var firstItem = mManager!!.findFirstVisibleItemPosition()
    var lastItem = mManager!!.findLastVisibleItemPosition()
    // Targets past the last visible item, and targets at or before the first, jump with
    // scrollToPosition. A visible target is scrolled by its child's top offset.
    if (n > firstItem) {
      if (n > lastItem) {
        scrollToPosition(n)
      } else {
        var left = getChildAt(n - firstItem).getTop()
        scrollBy(0, left)
      }
    } else {
      scrollToPosition(n)
    }
  }
}
