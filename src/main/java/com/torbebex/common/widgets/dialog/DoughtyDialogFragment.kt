/*
 * Shows a dialog built from a DialogPopHelper.Builder passed in as a Parcelable argument.
 * newInstance stores the builder in the arguments, onCreate copies its settings into fields, and
 * onActivityCreated applies them in order: cancel flags, content layout, window dim, gravity,
 * padding and size, then content callbacks and click listeners. View lookups go through a
 * SparseArray cache keyed by view id, and onDestroyView clears that cache and the copied
 * collections.
 */
package com.torbebex.common.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.torbebex.common.R
import com.openrum.sdk.agent.engine.external.ActivityInfo

class DoughtyDialogFragment : DialogFragment() {

    private var mLayoutId = 0
    private var mGravity = 0
    private var mHeightLayoutParams = ViewGroup.LayoutParams.WRAP_CONTENT
    private var mPaddingTop = 0
    private var mPaddingLeft = 0
    private var mPaddingBottom = 0
    private var mPaddingRight = 0
    private var mCancelable = false
    private var mOutCancelable = false
    private var mAlpha = 0f
    private var mAutoDismissAble = false

    /**
     * View ids whose content callback runs after the layout is set, paired by id with
     * mArrayContentCallback.
     */
    private var mViewIdList: MutableList<Int>? = null

    /**
     * View ids that get a click listener; an entry for the same id in mArrayPositiveClickListener
     * is optional.
     */
    private var mClickViewIdList: MutableList<Int>? = null

    private var mArrayContentCallback: SparseArray<DialogPopHelper.OnSetViewContentCallback<*>>? = null

    private var mArrayPositiveClickListener: SparseArray<DialogPopHelper.OnViewClickListener>? = null

    /**
     * Views found by id in the current dialog, filled by getViewById and emptied in clean().
     */
    private var mViewSparseArray: SparseArray<View>? = null

    /**
     * Set in onAttach; dp2Pix dereferences it with !!, so pixel conversion needs the fragment
     * attached.
     */
    private var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Each lifecycle override wraps its super call between the matching ActivityInfo start and
        // end calls.
        ActivityInfo.startCreateFragment(activity, this)
        super.onCreate(savedInstanceState)
        // setStyle has to run before the DialogFragment creates its dialog, which is why it sits
        // in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        init()
        ActivityInfo.endCreateFragment(activity, this)
    }

    private fun init() {
        // With no arguments or no stored builder, every field keeps its default: layout id 0 and
        // no lists or callbacks.
        val args = arguments ?: return
        val builder =
            args.getParcelable<DialogPopHelper.Builder>(BUNDLE_KEY)
                ?: return
        mLayoutId = builder.layoutId
        mGravity = builder.gravity
        mPaddingTop = builder.top
        mPaddingLeft = builder.left()
        mPaddingBottom = builder.bottom
        mPaddingRight = builder.right
        mCancelable = builder.isCancelable
        mOutCancelable = builder.isOutCancelable
        // Lists are copied with toMutableList and the SparseArrays are cloned, so clean() leaves
        // the builder's own collections as they were.
        mViewIdList = builder.viewIdList?.toMutableList()
        mArrayContentCallback = builder.arrayContentCallback?.clone()
        mClickViewIdList = builder.clickViewIdList?.toMutableList()
        mArrayPositiveClickListener = builder.arrayPositiveClickListener?.clone()
        mAutoDismissAble = builder.isAutoDismissAble
        mAlpha = builder.alpha
        mHeightLayoutParams = builder.heightLayoutParams
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = dialog!!
        dialog.setCancelable(mCancelable)
        dialog.setCanceledOnTouchOutside(mOutCancelable)
        // Must come before the two init calls below: they find views with dialog.findViewById,
        // which only sees views once this layout is inflated.
        dialog.setContentView(mLayoutId)
        initWindow(dialog)
        initSetContentCallback(dialog)
        initClickListener(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clean()
    }

    private fun initWindow(dialog: Dialog) {
        val window = dialog.window ?: return
        // The dim amount runs from 0 (no dimming) to 1 (fully dark).
        window.setDimAmount(mAlpha)
        window.setGravity(mGravity)
        // The builder's padding is in dp and is applied to the window's decor view as pixels.
        window.decorView.setPadding(
            dp2Pix(mPaddingLeft), dp2Pix(mPaddingTop),
            dp2Pix(mPaddingRight), dp2Pix(mPaddingBottom),
        )
        // Width always fills the parent; only the height comes from the builder, and it stays
        // WRAP_CONTENT when no builder was read.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, mHeightLayoutParams)
    }

    private fun initClickListener(dialog: Dialog) {
        val clickIdList = mClickViewIdList ?: return
        for (viewId in clickIdList) {
            // A listed id that is not in the layout throws NullPointerException here, so every
            // click id must exist in mLayoutId.
            val view = getViewById(dialog, viewId)
                ?: throw NullPointerException("点击回调, 内部 View 没有找到")
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Dismiss automatically unless a click listener is registered for this view
                    val dismissCondition = mAutoDismissAble
                        || mArrayPositiveClickListener == null || mArrayPositiveClickListener!![viewId] == null
                    // With mAutoDismissAble false and a listener set, the dialog stays open; with
                    // it true, the dialog is dismissed before the listener runs.
                    if (dismissCondition) {
                        dismiss()
                    }
                    if (mArrayPositiveClickListener != null && mArrayPositiveClickListener!![viewId] != null) {
                        val onViewClickListener =
                            mArrayPositiveClickListener!![viewId]!!
                        // The listener receives the dialog itself, not the clicked view.
                        onViewClickListener.setPositiveClick(dialog)
                    }
                }
            })
        }
    }

    private fun initSetContentCallback(dialog: Dialog) {
        if (mViewIdList == null || mArrayContentCallback == null) {
            return
        }
        // Each id in mViewIdList needs a callback under the same id, because the cast below is to
        // a non-null type.
        for (viewId in mViewIdList!!) {
            val view = getViewById(dialog, viewId)
                ?: throw NullPointerException("设置 View 内容, 内部 View 没有找到")
            val contentCallback =
                mArrayContentCallback!![viewId]
            (contentCallback as DialogPopHelper.OnSetViewContentCallback<Any>).setViewContent(
                view,
                dialog,
            )
        }
    }

    private fun getViewById(dialog: Dialog, id: Int): View? {
        // Created on first lookup and shared by both init passes, so an id listed for both content
        // and click is searched once.
        if (mViewSparseArray == null) {
            mViewSparseArray = SparseArray()
        }
        var view = mViewSparseArray!![id]
        if (view == null) {
            view = dialog.findViewById(id)
            // A null result is stored too, but the null check above makes the next call search
            // again.
            mViewSparseArray!!.put(id, view)
        }
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        ActivityInfo.startOnHiddenChanged(activity, this, hidden)
        super.onHiddenChanged(hidden)
        ActivityInfo.endOnHiddenChanged(activity, this, hidden)
    }

    override fun onPause() {
        ActivityInfo.startOnPauseFragment(activity, this)
        super.onPause()
        ActivityInfo.endOnPauseFragment(activity, this)
    }

    override fun onResume() {
        ActivityInfo.startOnResumeFragment(activity, this)
        super.onResume()
        ActivityInfo.endOnResumeFragment(activity, this)
    }

    override fun onStart() {
        ActivityInfo.startOnStartFragment(activity, this)
        super.onStart()
        ActivityInfo.endOnStartFragment(activity, this)
    }

    private fun clean() {
        // Drops the cached views of the destroyed dialog and empties this fragment's copies of the
        // builder's lists and callback arrays.
        mViewSparseArray?.clear()
        if (mViewIdList != null) {
            mViewIdList!!.clear()
        }
        if (mArrayContentCallback != null) {
            mArrayContentCallback!!.clear()
        }
        if (mClickViewIdList != null) {
            mClickViewIdList!!.clear()
        }
        if (mArrayPositiveClickListener != null) {
            mArrayPositiveClickListener!!.clear()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        ActivityInfo.startUserVisibleHint(activity, this, isVisibleToUser)
        super.setUserVisibleHint(isVisibleToUser)
        ActivityInfo.endUserVisibleHint(activity, this, isVisibleToUser)
    }

    private fun dp2Pix(dp: Int): Int {
        // Rounds to the nearest pixel by adding 0.5 before truncation: 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8 px.
        val scale = mContext!!.resources.displayMetrics.density
        return (dp * scale + 0.5f).toInt()
    }

    companion object {

        private const val BUNDLE_KEY = "Builder"

        /**
         * The builder must be Parcelable because init() reads it back from the arguments,
         * including after the fragment is recreated.
         */
        fun newInstance(builder: DialogPopHelper.Builder): DoughtyDialogFragment {
            val args = Bundle()
            val fragment = DoughtyDialogFragment()
            args.putParcelable(
                BUNDLE_KEY,
                builder,
            )
            fragment.arguments = args
            return fragment
        }
    }
}
