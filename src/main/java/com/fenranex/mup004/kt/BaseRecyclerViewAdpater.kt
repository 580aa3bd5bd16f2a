/*
 * Generic RecyclerView adapter base that holds the item list, reports its size as the item count
 * and routes row clicks to an optional listener. Clicks reach the listener only when a subclass's
 * onBindViewHolder calls this one.
 */
package com.fenranex.mup004.kt

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

import com.fenranex.mup004.util.NewLogUtils

abstract class BaseRecyclerViewAdpater<T, VH : RecyclerView.ViewHolder>(open var mContext: Context):RecyclerView.Adapter<VH>() {
    var mItemClickListener:OnItemClickListener<in T>?=null

    var dataList:MutableList<T> = ArrayList()

    fun setData(source:MutableList<T>){
        // Keeps the caller's list itself rather than a copy, so later changes to that list show up
        // here.
        dataList=source
        NewLogUtils.getNewLogUtils().e("BaseAdapter","数据源改变了")
            notifyDataSetChanged()
    }

    fun addData(source:List<T>){
        dataList.addAll(source)
        // The range starts at the old size: with 5 items and 3 added, the new size is 8 and the
        // range is positions 5 to 7.
        notifyItemRangeInserted(dataList.size-source.size,source.size)
    }

    fun getData():List<T>{
        return dataList
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            if (mItemClickListener!=null){
                if (dataList.size>0&&dataList.size>position){
                    mItemClickListener!!.onItemClick(dataList.get(position),position)
                }else{
                    // When the position is past the list end, the first item is passed along with
                    // the original position.
                    mItemClickListener!!.onItemClick(dataList.get(0),position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    public fun setOnItemClickListener(listener: OnItemClickListener<in T>){
           this.mItemClickListener=listener
    }

   public interface OnItemClickListener<V>{
       public fun onItemClick(item:V,position:Int)
     }
}
