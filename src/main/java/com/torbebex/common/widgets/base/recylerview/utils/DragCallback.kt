/*
 * Lets the user reorder RecyclerView items by long-press dragging, using an ItemTouchHelper
 * callback. setItemTouch attaches a new callback to a list and returns it, so the caller can set
 * datas, indexNoDrag and the per-holder touch listener. Each move swaps entries in datas and
 * reports the move to the adapter. When the finger lifts, the whole adapter is refreshed. One
 * position, indexNoDrag, is kept out of dragging: its touch listener turns off long-press drag,
 * and moves onto that position are refused.
 */
package com.torbebex.common.widgets.base.recylerview.utils

import android.content.Context
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbebex.common.R
import com.torbebex.common.widgets.base.recylerview.BaseRecylerView
import com.torbebex.common.widgets.base.recylerview.RecyclerViewHolder
import java.util.Collections

class DragCallback : ItemTouchHelper.Callback() {

    private var longPressDragEnabled=true
    var mContext: Context? = null
    /**
     * The default of -1 blocks no bound item.
     */
    var indexNoDrag=-1//作为记录禁止拖动的索引值

    /*拖动时交换位置的数据源，为空时从BaseRecylerView.MyAdapter中获取
    * */
    var datas:List<*>?=null

    companion object {

        /**
         * Keep the returned callback; it is the only handle for setting datas and indexNoDrag
         * later.
         */
        fun setItemTouch(recyclerView: RecyclerView): DragCallback {
            val dragCallback = DragCallback()
            val itemTouchHelper = ItemTouchHelper(dragCallback)
            itemTouchHelper.attachToRecyclerView(recyclerView)
            return dragCallback
        }
    }

    var mOnTouchListener:View.OnTouchListener?=null

    /*禁止某些情况下在拖动中,手动创建事件拦截*/
    fun setItemTouchListener(holder: RecyclerViewHolder?) {
        if (holder==null) return
        val position = holder.adapterPosition
        // The position is read when the holder is bound. ACTION_DOWN compares this stored value,
        // so it reflects the last bind.
        holder.itemView.setTag(R.id.tag_2,position)
        // A single listener is shared by all holders. It reads the position from the touched
        // view's tag rather than capturing it.
        if (mOnTouchListener==null){
            mOnTouchListener=object:View.OnTouchListener{
                override fun onTouch(v: View, event: MotionEvent?): Boolean {
                    if (event!!.action==MotionEvent.ACTION_DOWN){
                        // Runs on touch-down, before the long press is detected, so pressing the
                        // blocked item never starts a drag. Returning false lets the view still
                        // handle the event.
                        longPressDragEnabled=if (v.getTag(R.id.tag_2)!=null&&v.getTag(R.id.tag_2) as Int==indexNoDrag) false else true

                    }else if (event!!.action==MotionEvent.ACTION_UP){
                        longPressDragEnabled=true
                    }
                    return false
                }
            }
        }
        holder.itemView.setOnTouchListener(mOnTouchListener)
    }

    /**
     * 设置拖动方向
     *
     * @param recyclerView
     * @param viewHolder
     * @return
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Cached so that onSelectedChanged has a Context for the vibrator.
        mContext=recyclerView.context
        //当recyclerView为GridLayoutManager时设置上下左右都可拖动，
        //为LinearLayoutManager时只可上下拖动
        val layoutManager = recyclerView.layoutManager

        var dragFlag = 0
        if (layoutManager is GridLayoutManager) {
            dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        } else if (layoutManager is LinearLayoutManager) {
            dragFlag = ItemTouchHelper.UP or ItemTouchHelper.DOWN
        }
        // Swipe flags are 0, so onSwiped never fires. Layout managers other than Grid or Linear
        // get no drag direction either.
        return makeMovementFlags(dragFlag, 0)
    }


    /**
     * 当Item被拖动的时候的回到
     *
     * @param recyclerView
     * @param viewHolder   拖动的ViewHolder
     * @param target       目标位置的ViewHolder
     * @return
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // datas is filled lazily from the adapter on the first move. With another adapter type and
        // no datas set, every move is refused.
        if (datas==null){
            if (recyclerView.adapter !is BaseRecylerView.MyAdapter)return false
            var adapter=recyclerView.adapter as BaseRecylerView.MyAdapter
            datas=adapter.dataArray
        }
        // Blocks both dragging the protected item and dropping another item onto its slot.
        return if (viewHolder.adapterPosition==indexNoDrag||target.adapterPosition==indexNoDrag){
            false
        }else{
           onMove2(recyclerView,viewHolder,target)
        }

    }

    //依次交换相邻的元素，把拖动的item移动到目标位置
    fun onMove2(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean{
        //获得拖动item原来的position
        val draggingPos = viewHolder.adapterPosition
        //获得目标item的position
        val targetPos = target.adapterPosition


        // Example: dragging 1 to 4 swaps (1,2), (2,3), (3,4), so item 1 lands at 4 and items 2–4
        // shift up one. datas must allow set, or swap throws.
        if (draggingPos < targetPos) {
            if (draggingPos < targetPos) {
                for (i in draggingPos until targetPos) {
                    Collections.swap(datas, i, i + 1)
                }
            }
        } else {
            if (targetPos + 1 <= draggingPos) {
                // Example: dragging 4 to 1 swaps (4,3), (3,2), (2,1).
                for (i in draggingPos downTo targetPos + 1) {
                    Collections.swap(datas, i, i - 1)
                }
            }
        }
        // Uses the positions from before the swap. Returning true tells ItemTouchHelper the move
        // was applied.
        recyclerView.adapter!!.notifyItemMoved(draggingPos, targetPos)


        return true
    }

    /**
     * 在长按选中Item的时候开始调用
     *
     * @param viewHolder
     * @param actionState
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Vibrates for 70 ms whenever a drag or swipe begins; mContext must already be set.
        if (actionState!=ItemTouchHelper.ACTION_STATE_IDLE){
            //手机震动开启
            val vibrator = mContext!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(70)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }


    /**
     * 当手指松开的时候
     *
     * @param recyclerView
     * @param viewHolder
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // Calling notifyDataSetChanged during a layout pass throws IllegalStateException, so the
        // refresh is postponed instead.
        if (!recyclerView.isComputingLayout()){
            recyclerView.adapter!!.notifyDataSetChanged()
        }else{
            delayClearView(recyclerView)
        }

    }

    /**
     * Re-posts itself every 30 ms until the layout pass has finished, then refreshes.
     */
    fun delayClearView(recyclerView: RecyclerView){
        recyclerView.postDelayed(Runnable {
            if (!recyclerView.isComputingLayout()) {
                recyclerView.adapter!!.notifyDataSetChanged()
            }else{
                delayClearView(recyclerView)
            }
        }, 30)
    }



    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        //侧滑事件不处理
    }

    /**
     * 是否开启长按选中Item（拖拽开始的意思），
     * 按下禁止拖动的item时为false，其余情况为true
     *
     * @return
     */
    override fun isLongPressDragEnabled(): Boolean {
        return longPressDragEnabled
    }

    /**
     * Overwritten by the touch listener on the next down or up event.
     */
    fun setLongPressDragEnabled(boolean:Boolean){
        this.longPressDragEnabled=boolean

    }

}
