/*
 * Shows DictBean entries as rows with a text label and a SmoothCheckBox, and lets only one entry
 * be checked at a time. Binding copies each bean's isChecked flag into its box. A click on a box
 * rewrites the flags of the whole shared list, redraws every row, and then reports the choice
 * through AdapterCallBack together with the type given at construction.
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
import com.torbebex.common.widgets.checkbox.SmoothCheckBox

import java.util.ArrayList

/**
 * type is only passed back to the listener, which lets one callback tell several lists apart.
 */
class ChooseTypeAdapter constructor(private val type: Int, private val mData: ArrayList<DictBean>, val context: Context, private val mListener: AdapterCallBack) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.dialog_adapter_common_type, parent, false)
        return ContentViewHolder(view)
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        viewHolder as ContentViewHolder
        viewHolder.tvItem.text=mData[position].text
        if(mData[position].isChecked){
            viewHolder.cbItem.setChecked(true)
        }else{
            viewHolder.cbItem.setChecked(false)
        }
        // Clearing every flag first keeps a single entry checked, and the full redraw unticks the
        // previously checked row wherever it sits.
        viewHolder.cbItem.setOnClickListener{
            for(bean in mData){
                bean.isChecked=false
            }
            mData[position].isChecked=true
            notifyDataSetChanged()
            mListener.selectCallBack(type,position,mData[position])
        }
    }
    interface  AdapterCallBack{

        fun  selectCallBack( type:Int,position: Int,dictBean: DictBean)

    }
    class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvItem: TextView = itemView.findViewById(R.id.tv_item)
        val cbItem: SmoothCheckBox = itemView.findViewById(R.id.cb_item)
    }
}
