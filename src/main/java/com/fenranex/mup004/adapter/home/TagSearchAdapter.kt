/*
 * Feeds a list widget with search tag strings and shows at most 15 of them. Callers report each
 * item's measured width through getWidth. Once the running total passes BaseActivity.mScreenWidth,
 * isPosition drops to that index. While isboolean is set, getView then shows a "more" icon at that
 * slot and hides every later item. Tapping the icon restores the text and calls OnMoreClick, and
 * tapping text calls OnClick. setData resets the width total and sets the cutoff back to 20.
 */
package com.fenranex.mup004.adapter.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.fenranex.mup004.R
import com.fenranex.mup004.library.view.BaseActivity

class TagSearchAdapter(var context: Context) : BaseAdapter() {
    var isboolean = false

    /**
     * Null until setData is called, so setNewData does nothing before then because of its safe
     * call.
     */
    private var mList: MutableList<String>? = null
    fun setData(list:MutableList<String>) {
        mList=list
        defaultWith = 0.0
        isPosition = 20
        notifyDataSetChanged()
    }
    fun setNewData(newlist:MutableList<String>) {
        mList?.addAll(newlist)
        notifyDataSetChanged()
    }
    override fun getCount(): Int {
        return if (null != mList) {
            // Capping at 15 means that, with the default cutoff of 20, no "more" slot appears
            // until getWidth lowers isPosition.
            if (mList!!.size > 15) {
                15
            } else {
                mList!!.size
            }
        } else {
            0
        }
    }
    override fun getItem(position: Int): Any? {
        return if (mList != null) {
            mList!![position]
        } else {
            null
        }
    }
    var isPosition = 20
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.tv, parent, false)
        }
        val tvText = convertView!!.findViewById<TextView>(R.id.his_search)!!
        val searchMore = convertView.findViewById<ImageView>(R.id.search_more)!!

        tvText.text =mList!![position]
        tvText.setOnClickListener {
            if (onItemClick!=null){
                onItemClick!!.OnClick(tvText)
            }
        }
        // Example: with widths 300, 400 and 500 and a screen width of 1000, the third report
        // brings the total to 1200 and sets isPosition to 2, so item 2 becomes the icon.
        if (position == isPosition&&isboolean) {
            searchMore.visibility = View.VISIBLE
            tvText.visibility = View.GONE
        } else {
            searchMore.visibility = View.GONE
            tvText.visibility = View.VISIBLE
        }

        if(isboolean&&position>isPosition){
            searchMore.visibility = View.GONE
            tvText.visibility = View.GONE
        }
        searchMore.setOnClickListener {
            searchMore.visibility = View.GONE
            tvText.visibility = View.VISIBLE
                onItemClick?.OnMoreClick()
        }
        return convertView
    }

    interface OnItemClickListener{
        fun OnClick(view: TextView)

        fun OnMoreClick()
    }


    private var onItemClick:OnItemClickListener? = null
    fun setOnItemClickListener(onItemClick: OnItemClickListener){
        this.onItemClick=onItemClick
    }

    var defaultWith = 0.0
    /**
     * Only ever lowers the cutoff, and only for positions below it. Widths must be reported in
     * position order after setData for the running sum to measure the first row.
     */
    fun getWidth(with:Double,position:Int) {
        // 一行可以显示的字
        defaultWith += with.toDouble()
        if (defaultWith>BaseActivity.mScreenWidth&&position<isPosition){
            isPosition = position
            notifyDataSetChanged()
        }
    }
}
