/*
 * Shows DictBean entries as plain text rows separated by a divider view, and reports a tapped row
 * to AdapterCallBack along with the type given at construction. Unlike a checkable list, it keeps
 * no selection state and never changes the data.
 */
package com.torbebex.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torbebex.common.R
import com.torbebex.common.bean.DictBean

import java.util.ArrayList

class IosTypeAdapter constructor(private val type: Int, private val mData: ArrayList<DictBean>, val context: Context, private val mListener: AdapterCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_adapter_ios_type, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ContentViewHolder
        viewHolder.tvItem.text=mData[position].text
        // Only the last row hides its divider: with three items, position 2 gets GONE while
        // positions 0 and 1 get VISIBLE. Both branches are set because a recycled view keeps its
        // old visibility.
        if(position==mData.size-1){
            viewHolder.line.visibility=View.GONE
        }else{
            viewHolder.line.visibility=View.VISIBLE
        }
        viewHolder.tvItem.setOnClickListener{
            mListener.selectCallBack(type,position,mData[position])
        }

    }
    interface  AdapterCallBack{

        fun  selectCallBack( type:Int,position: Int,dictBean: DictBean)

    }
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val line: View = itemView.findViewById(R.id.line)
    }
}
