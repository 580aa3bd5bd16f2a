/*
 * Shows makeup products in a RecyclerView and keeps the highlighted item in step with the shared
 * viewMode model from ProductMakeupActivity. onCreateView inflates the list, chooses a horizontal
 * linear layout or a grid from the column count, attaches the adapter and then calls inint. inint
 * observes viewMode's product list for the view's lifetime, restores the stored single position
 * and forwards item clicks back to viewMode. On first show it also selects a default product in
 * viewMode. onResume scrolls back to and re-highlights the stored position.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.SharedElementCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenranex.mup004.R
import com.fenranex.mup004.bean.fitting.MobuleMakeupProductBean
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity.Companion.viewMode
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.SingleProductPageAdapter
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.SingleProductVM

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * A fragment representing a list of Items.
 */
class SingleProductFragment(selectData: Int = -1) : androidx.fragment.app.Fragment() {
    lateinit var view: RecyclerView
    /**
     * Taken from the constructor and passed to the adapter through setIndexData; newInstance
     * always supplies -1.
     */
    val selectData: Int
    val vm: SingleProductVM = SingleProductVM()
    /**
     * Read from the arguments in onCreate; it stays 0 when no column count is given, and 0 selects
     * the horizontal linear layout.
     */
    private var columnCount = 0
    lateinit var  adapterSingle:SingleProductPageAdapter;

    init {
        this.selectData = selectData
    }

    /**
     * Must run after view and adapterSingle are assigned in onCreateView, since both are lateinit
     * and used at once.
     */
    private fun inint(){
        // The fragment view is the lifecycle owner, so this observer follows the fragment view's
        // lifecycle, not the activity's.
        viewMode.getDataProduct().observe(
            viewLifecycleOwner,
            Observer<List<MobuleMakeupProductBean>> {
            LogUtil.b_Log().d("getMakeupSingleProductList 收到数据 " + it.size)
            // Copies the observed list so the adapter gets its own list instance rather than the
            // LiveData value itself.
            val newlist1: MutableList<MobuleMakeupProductBean> =
                ArrayList<MobuleMakeupProductBean>()
            newlist1.addAll(it)
            adapterSingle.submitList(newlist1)
            // Re-applies the highlighted index after each new list, because submitting replaces
            // the adapter's items.
            adapterSingle.setIndex(viewMode.getSinglePosition())
            LogUtil.b_Log().d("默认数据设置相关："+viewMode.isFirstShow().value+"   "+adapterSingle.itemCount+"   "+viewMode.makeupPosition.value+"    "+it.size)
            // Default selection happens only while isFirstShow is 1 and the list is non-empty.
            // With makeupPosition -1, item 0 is selected; with makeupPosition 3, item 3 is
            // selected. In both cases index 0 is passed to onSelectProduct.
            if ( viewMode.isFirstShow().value==1  && it.size>0) {
                if(viewMode.makeupPosition.value==-1){
                    viewMode.onSelectProduct(it.get(0), 0);

                }else if(viewMode.makeupPosition.value!!>-1){
                    viewMode.onSelectProduct(it.get(viewMode.makeupPosition.value!!), 0);

                }
            }
            })
        // Applies the stored position before any data arrives, so the first list submitted already
        // has the right highlight.
        LogUtil.b_Log().d("选择的position1 " + viewMode.getSinglePosition())
        adapterSingle.setIndex(viewMode.getSinglePosition())
        adapterSingle.setIndexData(selectData)
        LogUtil.b_Log().d("singlePosition "+ viewMode.getSinglePosition()+" selectData "+ selectData+"  makeupPosition"+ viewMode.makeupPosition.value!!+" ")
        view.scrollToPosition(viewMode.getSinglePosition())

        // A click updates the highlight, scrolls to the item, tells viewMode which product was
        // chosen and stores the index so onResume and later list updates restore it.
        adapterSingle.setOnItemClickListener(object : SingleProductPageAdapter.OnItemClickListener {
            override fun onItemClick(index: Int, makeupData: MobuleMakeupProductBean) {
                adapterSingle.setIndex(index) //更改选中状态
                 view.smoothScrollToPosition(index)
                 viewMode.onSelectProduct(makeupData, index)
                 viewMode.setSinglePosition(index)
            }
        })
        view.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        // The decoration comes from viewMode and is added each time a new view is built here.
        view.addItemDecoration(viewMode.getRecycleViewDecoration());
    }
    private fun prepareTransitions() {
        exitTransition = TransitionInflater.from(context)
                .inflateTransition(R.transition.grid_exit_transition)

        setExitSharedElementCallback(object : SharedElementCallback() {
            override fun onMapSharedElements(
                    names: List<String>,
                    sharedElements: MutableMap<String, View>
            ) {
                // Locate the ViewHolder for the clicked position.
                val selectedViewHolder =
                        view.findViewHolderForAdapterPosition(ProductMakeupActivity.currentPosition)
                // The holder is null when that position is not laid out, and then no shared
                // element is mapped.
                if (selectedViewHolder == null) {
                    return
                }

                // Map the first shared element name to the child ImageView.
                sharedElements[names[0]] = selectedViewHolder.itemView.findViewById(R.id.imgPicTitle)!!
            }
        })
    }

    /**
     * Scrolls the recycler view to show the last viewed item in the grid.
     */
    private fun scrollToPosition() {
        view.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
            ) {
                // Removes itself first so the position check runs only on the first layout pass.
                view.removeOnLayoutChangeListener(this)
                val layoutManager = view.layoutManager
                val viewAtPosition =
                        layoutManager!!.findViewByPosition(ProductMakeupActivity.currentPosition)
                // Scroll to position if the view for the current position is null (not currently part of
                // layout manager children), or it's partially visible.
                if (viewAtPosition == null || layoutManager
                                .isViewPartiallyVisible(viewAtPosition, false, true)
                ) {
                    // Posted so the scroll runs after the current layout pass completes.
                    view.post { layoutManager.scrollToPosition(ProductMakeupActivity.currentPosition) }
                }
            }
        })



    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
        // Registration needs at least one @Subscribe method in this class, which onRefreshUi
        // provides.
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Set the adapter
        view = inflater.inflate(R.layout.fragment_single_product_list,container,false) as RecyclerView
        // Created before the layout manager block so the adapter can be attached in the same step.
        adapterSingle = SingleProductPageAdapter(this)

        if( view is RecyclerView){
            with( view) {
                // A column count of 1 or less gives a horizontal row; for example, 3 gives a
                // three-column grid.
                layoutManager = when {
                    columnCount <= 1 -> LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL;
                    }
                    else -> GridLayoutManager(context, columnCount)

                }
                adapter = adapterSingle
            }

        }
        (view.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // Called only after the adapter is attached, so setIndex and scrolling act on a wired
        // list.
        inint()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives String events on the main thread; the body does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUi(tag: String?) {
    }

    override fun onResume() {
        super.onResume()
        // Returns to the position last stored in viewMode, such as one chosen by a click before
        // the fragment was paused.
        view.scrollToPosition(viewMode.getSinglePosition())
        LogUtil.b_Log().d("选择的position "+viewMode.getSinglePosition())
        adapterSingle.setIndex(viewMode.getSinglePosition())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val ARG_COLUMN_COUNT = "column-count"

        /**
         * The column count goes into the arguments, which come back when the system recreates the
         * fragment; selectData then falls back to its default of -1.
         */
        @JvmStatic
        fun newInstance(column_Count: Int) =
                SingleProductFragment(-1).apply {
                    arguments = Bundle().apply {
                        putInt(ARG_COLUMN_COUNT, column_Count)
                    }
                }
    }
}
