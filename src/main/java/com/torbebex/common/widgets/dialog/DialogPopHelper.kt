/*
 * Collects dialog settings in a fluent Builder, and build() wraps that builder in a
 * DialogPopHelper. The helper's show() makes a DoughtyDialogFragment from the builder on the first
 * call and reuses it on later calls. The builder holds the layout id, gravity, four paddings,
 * cancel flags, alpha, height and two id lists: widget ids with content callbacks, and click ids,
 * some of them with positive-click listeners. Builder is Parcelable: every plain setting survives
 * a parcel round trip, but both callback arrays come back null.
 */
package com.torbebex.common.widgets.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.torbebex.common.R

/**
 * 通用弹框构建帮助类：可配置布局、位置、padding、尺寸、控件内容及点击事件
 */
class DialogPopHelper private constructor(private val mBuilder: Builder) {

    /**
     * Read once when the helper is built, so calling tag() on the builder afterwards does not
     * change the tag that show() passes.
     */
    private val mTag: String? = mBuilder.tag
    /**
     * Stays null until the first show() that gets past the state check, then is kept, so every
     * later show() reuses this one fragment.
     */
    private  var mDialogFragment: DoughtyDialogFragment? = null

    fun show(owner: LifecycleOwner, manager: FragmentManager) {
        val currentState: Lifecycle.State = owner.lifecycle.currentState
        // A destroyed owner or a manager whose state is already saved is refused; every other
        // state, including INITIALIZED, goes on to show.
        if (currentState === Lifecycle.State.DESTROYED || manager.isStateSaved) {
            return
        }
        if (mDialogFragment == null) {
            // The builder is handed over only here, so builder changes made after build() but
            // before the first show() still reach the fragment, except the tag, which was already
            // copied.
            mDialogFragment = DoughtyDialogFragment.newInstance(mBuilder)
        }
        // A fragment that is already added is skipped, because FragmentManager rejects adding the
        // same fragment a second time.
        if (mDialogFragment!!.isAdded) {
            return
        }
        // mTag may be null, which FragmentManager accepts as an untagged fragment.
        mDialogFragment!!.show(manager, mTag)
    }

    fun dismiss() {
        // Does nothing before the first show(), while the fragment has no dialog yet, or once the
        // dialog is no longer showing.
        if (mDialogFragment != null && mDialogFragment!!.dialog?.isShowing == true) {
            mDialogFragment!!.dismiss()
        }
    }

    private fun showDialog(owner: LifecycleOwner, manager: FragmentManager) {
        // A sample chain that shows how the setters combine and then calls build() and show()
        // directly.
        myBuilder()
            .tag("Hummer")
            .layoutResId(R.layout.dialog_common_title_center)
            .cancelable(false)
            .outCancelable(false)
            .left(0)
            .right(0)
            .bottom(0)
            .alpha(0.6f)
            .gravity(Gravity.BOTTOM)
            .widget(
                R.id.tv_content,
                object :
                    OnSetViewContentCallback<TextView> {
                    override fun setViewContent(v: TextView, dialog: Dialog?) {
                        v.text = "添加文案描述"
                    }
                })
            .onCancelClick(R.id.tv_cancel)
            .onCancelClick(R.id.tv_cancel)
            .onCancelClick(R.id.tv_title)
            .autoDismissOnClick(false)
            .onPositiveClick(
                R.id.tv_sure,
                object : OnViewClickListener {
                    override fun setPositiveClick(dialog: Dialog?) {
                        // The dialog argument may be null, so the lookup goes through safe calls.
                        val view: TextView? =
                            dialog?.findViewById<TextView>(R.id.tv_content)
                        view?.text.toString()
                    }
                })
            .heightLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT)
            .build()
            .show(owner, manager)
    }

    /**
     * T is the view type the callback expects for the registered id, for example TextView in the
     * sample above.
     */
    interface OnSetViewContentCallback<T> {
        fun setViewContent(v: T, dialog: Dialog?)
    }

    interface OnViewClickListener {
        fun setPositiveClick(dialog: Dialog?)
    }

    /**
     * The Parcelable.Creator is supplied by the companion object named CREATOR at the end of this
     * class.
     */
    @SuppressLint("ParcelCreator")
    class Builder() : Parcelable {
        var layoutId = 0
            private set
        var gravity = Gravity.CENTER
            private set
        var top = 0
            private set
        var bottom = 0
            private set
        /**
         * Left and right padding default to 15, while top and bottom default to 0.
         */
        var right = 15
            private set
        /**
         * Only readable through the no-argument left() overload.
         */
        private var mPaddingLeft = 15
        var isCancelable = true
            private set
        var isOutCancelable = true
            private set
        var isAutoDismissAble = true
            private set
        /**
         * Defaults to the simple class name, "Builder".
         */
        var tag: String? = Builder::class.java.simpleName
            private set
        var alpha = 0.5f
            private set
        var heightLayoutParams = ViewGroup.LayoutParams.WRAP_CONTENT
            private set
        /**
         * Holds the same ids as the keys of arrayContentCallback; both stay null until the first
         * widget() call.
         */
        var viewIdList: MutableList<Int>? = null
            private set
        var arrayContentCallback: SparseArray<OnSetViewContentCallback<*>>? =
            null
            private set
        /**
         * Ids from both onCancelClick and onPositiveClick are kept here; an id that has no entry
         * in arrayPositiveClickListener came from onCancelClick.
         */
        var clickViewIdList: MutableList<Int>? = null
            private set
        var arrayPositiveClickListener: SparseArray<OnViewClickListener>? = null
            private set

        fun layoutResId(layoutId: Int): Builder {
            this.layoutId = layoutId
            return this
        }

        fun gravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun padding(padding: Int): Builder {
            // Sets all four sides at once; padding(8) gives left, top, right and bottom 8 each.
            left(padding)
            top(padding)
            right(padding)
            bottom(padding)
            return this
        }

        fun topAndBottom(padding: Int): Builder {
            top = padding
            bottom = padding
            return this
        }

        fun leftAndRight(padding: Int): Builder {
            mPaddingLeft = padding
            right = padding
            return this
        }

        fun top(paddingTop: Int): Builder {
            this.top = paddingTop
            return this
        }

        fun left(paddingLeft: Int): Builder {
            this.mPaddingLeft = paddingLeft
            return this
        }

        fun left(): Int {
            return this.mPaddingLeft
        }

        fun bottom(paddingBottom: Int): Builder {
            this.bottom = paddingBottom
            return this
        }

        fun right(paddingRight: Int): Builder {
            this.right = paddingRight
            return this
        }

        fun cancelable(cancelable: Boolean): Builder {
            this.isCancelable = cancelable
            return this
        }

        fun outCancelable(outCancelable: Boolean): Builder {
            this.isOutCancelable = outCancelable
            return this
        }

        fun <T> widget(
            viewId: Int,
            onSetViewContentCallback: OnSetViewContentCallback<T>
        ): Builder {
            if (viewIdList == null) {
                viewIdList =
                    mutableListOf<Int>()
            }
            // The first registration wins: a second widget() call with the same id keeps the first
            // callback, and the new one is ignored.
            if (viewIdList!!.contains(viewId)) {
                return this
            }
            viewIdList!!.add(viewId)
            if (arrayContentCallback == null) {
                arrayContentCallback =
                    SparseArray<OnSetViewContentCallback<*>>()
            }
            arrayContentCallback!!.put(viewId, onSetViewContentCallback)
            return this
        }

        fun onCancelClick(viewId: Int): Builder {
            if (clickViewIdList == null) {
                clickViewIdList =
                    mutableListOf<Int>()
            }
            if (clickViewIdList!!.contains(viewId)) {
                return this
            }
            clickViewIdList!!.add(viewId)
            return this
        }

        fun onPositiveClick(viewId: Int, onViewClickListener: OnViewClickListener): Builder {
            if (clickViewIdList == null) {
                clickViewIdList =
                    mutableListOf<Int>()
            }
            // The check covers cancel ids too, so onCancelClick(5) followed by onPositiveClick(5,
            // listener) stores no listener for id 5.
            if (clickViewIdList!!.contains(viewId)) {
                return this
            }
            clickViewIdList!!.add(viewId)
            if (arrayPositiveClickListener == null) {
                arrayPositiveClickListener =
                    SparseArray<OnViewClickListener>()
            }
            arrayPositiveClickListener!!.put(viewId, onViewClickListener)
            return this
        }

        fun autoDismissOnClick(auto: Boolean): Builder {
            isAutoDismissAble = auto
            return this
        }

        fun tag(tag: String?): Builder {
            this.tag = tag
            return this
        }

        fun alpha(alpha: Float): Builder {
            this.alpha = alpha
            return this
        }

        fun heightLayoutParams(layoutParams: Int): Builder {
            heightLayoutParams = layoutParams
            return this
        }

        // 读取顺序需与 writeToParcel 的写入顺序一致
        protected constructor(parcel: Parcel) : this() {
            // Reads fields in the same order and with the same types that writeToParcel writes
            // them; any mismatch shifts every later field.
            layoutId = parcel.readInt()
            gravity = parcel.readInt()
            top = parcel.readInt()
            bottom = parcel.readInt()
            right = parcel.readInt()
            mPaddingLeft = parcel.readInt()
            isCancelable = parcel.readByte() != 0.toByte()
            isOutCancelable = parcel.readByte() != 0.toByte()
            // readList appends into this fresh list, so a list written as null comes back empty
            // rather than null.
            viewIdList = ArrayList()
            parcel.readList(viewIdList!!, Int::class.java.classLoader)
            // writeToParcel always writes null here, so after restore this is null and no content
            // callbacks run.
            arrayContentCallback =
                parcel.readSparseArray<OnSetViewContentCallback<*>>(OnSetViewContentCallback::class.java.classLoader)
            clickViewIdList = ArrayList()
            parcel.readList(clickViewIdList!!, Int::class.java.classLoader)
            // Also always restored as null, so a restored builder keeps its click ids but has no
            // positive listeners.
            arrayPositiveClickListener = parcel.readSparseArray<OnViewClickListener>(
                OnViewClickListener::class.java.classLoader
            )
            // Read here, after both sparse arrays, because writeToParcel writes this flag at the
            // same point.
            isAutoDismissAble = parcel.readByte() != 0.toByte()
            tag = parcel.readString()
            alpha = parcel.readFloat()
            heightLayoutParams = parcel.readInt()
        }

        fun build(): DialogPopHelper {
            // The DialogPopHelper constructor is private, so this is the only way to get a helper,
            // and the helper keeps a reference to this same builder.
            return DialogPopHelper(this)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes the int fields first, then the two cancel flags as bytes 1 or 0, because a
            // boolean is stored here as a single byte.
            dest.writeInt(layoutId)
            dest.writeInt(gravity)
            dest.writeInt(top)
            dest.writeInt(bottom)
            dest.writeInt(right)
            dest.writeInt(mPaddingLeft)
            dest.writeByte((if (isCancelable) 1 else 0).toByte())
            dest.writeByte((if (isOutCancelable) 1 else 0).toByte())
            dest.writeList(viewIdList)
            // The callbacks are live objects that no parcel can carry, so a restored builder has
            // none and reads null for both arrays.
            dest.writeSparseArray<OnSetViewContentCallback<*>>(null)
            dest.writeList(clickViewIdList)
            dest.writeSparseArray<OnViewClickListener>(null)
            dest.writeByte((if (isAutoDismissAble) 1 else 0).toByte())
            dest.writeString(tag)
            dest.writeFloat(alpha)
            dest.writeInt(heightLayoutParams)
        }

        /**
         * Returns 0 because nothing in the parcel is a file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Builder> {
            /**
             * Restores through the protected parcel constructor, which fills the fields set up by
             * the no-argument constructor.
             */
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel)
            }

            override fun newArray(size: Int): Array<Builder?> {
                // Required by Parcelable.Creator for building typed arrays; every slot starts
                // null.
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Returns a fresh Builder that has all the defaults declared above.
         */
        fun myBuilder(): Builder {
            return Builder()
        }
    }
}
