/*
 * Shows product search results as a paged vertical list and opens a product when a row is tapped.
 * onViewCreated restores tagID and flag from the arguments, builds the list and installs a
 * load-more listener that asks the presenter for the next page of ten. Replies come back through
 * getResponse under the "ProductSearch" tag: page 1 goes to the adapter's setData and later pages
 * go to addData. While the fragment is started, a SearchBeanEvent from EventBus starts a new
 * search from page 1. The flag chosen at construction decides whether a tapped row opens a web
 * detail page or a dispatch screen.
 */
package com.fenranex.mup004.view.impl.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.components.SimpleImmersionFragment
import com.fenranex.mup004.R
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.blogic.dao.home.ModuleProductStoreFragmentBL
import com.fenranex.mup004.event.SearchBeanEvent
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.kt.ProductSearchAdapter
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew
import com.fenranex.mup004.library.network.volley.VolleyHelper
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDisPathContentsActivity
import com.fenranex.mup004.view.impl.home.dispatch.ModuleDispathSlideContentsActivity
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException

@SuppressLint("ValidFragment")
// 产品Fragment
class ProductSearchFragment(var tagID: String = "", var flag: Int = 0) : SimpleImmersionFragment(), BaseRecyclerViewAdpater.OnItemClickListener<SearchProductBeanX>, ResponseCallbackNew {

    // The system recreates the fragment with the defaults and then hands back these arguments.
    init {
        // onViewCreated reads these two keys back, using the current field values as fallbacks.
        arguments = Bundle().apply { putString("tagID", tagID); putInt("flag", flag) }
    }

    /**
     * Mirrors the last value passed to setUserVisibleHint.
     */
    var isShow = false

    var networkFlag = false

    /**
     * Current page, starting at 1. onLoadMore raises it before each request, a failed later page
     * lowers it again, and a new search event resets it.
     */
    var page = 1

    /**
     * Total pages from the last successful reply. It stays 0 until then, so a load-more before any
     * reply makes page 2, and 2 > 0 ends the load-more without a request.
     */
    var pageAmount = 0

    var categoryId = 9

    var productSearchAdapter: ProductSearchAdapter? = null

    var moduleProductStoreFragmentBL: ModuleProductStoreFragmentBL? = null

    var gson = Gson()

    /**
     * Set in loadData. In the normal lifecycle onViewCreated runs before onStart registers for
     * events, so onMessageEvent finds it initialized.
     */
    lateinit var newWelfareFragmentPre: NewWelfareFragmentPre

    /**
     * Each getter calls requireView and searches again, so touching one with no view throws
     * IllegalStateException. getResponse checks view first for this reason.
     */
    private val product_rec get() = requireView().findViewById<RecyclerView>(R.id.product_rec)!!
    private val smart_refresh get() = requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh)!!
    private val empty_layout get() = requireView().findViewById<View>(R.id.empty_layout)!!
    private val footer_gif get() = requireView().findViewById<View>(R.id.footer_gif)!!
    private val footer_text get() = requireView().findViewById<View>(R.id.footer_text)!!


    fun initUI() {
        // The adapter needs the fragment to be attached, because activity is forced non-null here.
        productSearchAdapter = ProductSearchAdapter(activity!!, flag)
        //设置分隔线
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        product_rec.layoutManager = layoutManager
        product_rec.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
        (product_rec.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        product_rec.adapter = productSearchAdapter

        //adapter条目加点击事件
        productSearchAdapter!!.setOnItemClickListener(this)
    }
    /**
     * A null tag is ignored, and only the "ProductSearch" tag is handled.
     */
    override fun getResponse(result: String?, tag: String?) {
        if (tag as String?!=null){
            when(tag){
                "ProductSearch" -> {
                    // A response can arrive after the view is gone. It returns before touching
                    // any view.
                    if (view==null){
                        return
                    }
                    // Both calls run because the reply may answer either a pull-to-refresh or a
                    // load-more, and this ends whichever indicator is showing.
                    smart_refresh.finishRefresh()
                    smart_refresh.finishLoadMore()
                    val searchProductBean = gson.fromJson<SearchProductBean>(
                            result,object : TypeToken<SearchProductBean>() {}.type)
                    if (searchProductBean.success) {
                        pageAmount = searchProductBean.data.totalPage
                        if (page == 1) {
                            productSearchAdapter!!.setData(searchProductBean.data.data as MutableList<SearchProductBeanX>)
                        } else {
                            productSearchAdapter!!.addData(searchProductBean.data.data as MutableList<SearchProductBeanX>)
                        }
                        // Example: a first page that succeeds with no rows leaves the item count
                        // at 0, so the empty layout is shown.
                        if (productSearchAdapter!!.getItemCount() <= 0) {
                            empty_layout.visibility = View.VISIBLE
                        } else {
                            empty_layout.visibility = View.GONE
                        }

                    } else {
                        // A failed first page shows the empty layout. A failed later page keeps the
                        // listed rows and is stepped back, so the next load-more asks for it again.
                        if (page > 1) {
                            --page
                        } else {
                            empty_layout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * The presenter calls back into this fragment's getResponse. Example: with pageAmount 3 and
     * page 3, the next pull makes page 4, which is past the last page, so the load-more finishes
     * with no request. page stays raised, so later pulls take the same branch until a search event
     * resets it to 1.
     */
    fun loadData() {
        newWelfareFragmentPre=NewWelfareFragmentPImpl(activity,this)
        smart_refresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                ++page
                if (page <= pageAmount) {
                    footer_gif.visibility = View.VISIBLE
                    footer_text.visibility = View.GONE
                    newWelfareFragmentPre.getProductSearch(tagID,"10",page.toString())
                } else {
                    smart_refresh.finishLoadMore(true)
                    footer_gif.visibility = View.GONE
                    footer_text.visibility = View.VISIBLE
                }
            }

        })
    }

    /**
     * Inflates with no parent and does not attach the view. The result is null when the fragment
     * has no activity.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return activity?.getLayoutInflater()?.inflate(R.layout.fragment_product_search, null, false)
    }

    /**
     * Asks VolleyHelper to cancel requests once the view is gone, so fewer replies arrive with no
     * views to update.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        VolleyHelper.getInstance(activity).cancelRequest()
    }

    override fun initImmersionBar() {
    }


    /**
     * Runs on the main thread. Only an event with isSucess true resets page, tagID and the
     * no-more-data state and asks for page 1. It then posts a sticky false event to replace the
     * stored one. A later register in onStart gets that sticky event again, and because it is
     * false the search is not repeated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(searchEvent: SearchBeanEvent) {
        LogUtil.b_Log().d("产品收到来")
        if (searchEvent.isSucess) {
            page = 1
            tagID = searchEvent.tag
            smart_refresh.resetNoMoreData()
            newWelfareFragmentPre.getProductSearch(searchEvent.tag,"10",page.toString())
            EventBus.getDefault().postSticky(SearchBeanEvent(false, ""))
        }
    }

    /**
     * The check avoids registering twice. onStop unregisters, so non-sticky events posted while
     * the fragment is stopped are not received.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tagID = requireArguments().getString("tagID", tagID)
        flag = requireArguments().getInt("flag", flag)
        initUI()
        loadData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isShow = isVisibleToUser
    }

    /**
     * Example for flag 0: productKeyNO "A1", productID 5 and tryMakeup true give
     * "/web/product.html?product_no=A1&product_id=5&try_makeup=1". Flag 1 builds a product map.
     * Any other flag does nothing.
     */
    override fun onItemClick(item: SearchProductBeanX, position: Int) {
        if (flag == 0) {
            var tryMakeup = "-1"
            if (item.tryMakeup) {
                tryMakeup = "1"
            }
            val intent = Intent(activity, ProductStoreRankProductDetailWebviewActiviy::class.java)
            intent.putExtra("param", "/web/product.html?product_no=" + item.productKeyNO + "&product_id=" + item.productID + "&try_makeup=" + tryMakeup)
            startActivity(intent)
        } else if (flag == 1) {
            // The map stays empty if the JSON round trip below throws. The target screen is still
            // opened.
            var map: Map<String, Any> = HashMap()
            val productjson = JSONObject()
            val urlMap = JSONObject()
            val brandMap = JSONObject()
            brandMap["CName"] = item.brandCName
            brandMap["EName"] = item.brandEName
            urlMap["brand"] = brandMap
            urlMap["ProductCName"] = item.productCName
            urlMap["productEname"] = item.productEName
            urlMap["ID"] = item.productID
            urlMap["Img"] = item.productImage
            urlMap["price"] = 0
            urlMap["ProductNO"] = item.productKeyNO
            urlMap["score"] = item.ranks
            // The fields are nested under a single "url" key, and only that key's contents become
            // the map.
            productjson.put("url", urlMap)
            LogUtil.b_Log().e("1111productjson::" + productjson)

            try {
                val jobject = org.json.JSONObject(productjson.toString())
                // The map is filled only when "url" is an object that is non-empty and does not
                // print as "null".
                if (jobject.has("url") && jobject.getJSONObject("url") != null && jobject.getJSONObject("url").length() != 0 && "null" != jobject["url"].toString()) {
                    map = GsonUtil.fromJson(jobject.getString("url"), object : TypeToken<Map<String, Any>>(){})
                }
            } catch (e: JSONException) {
                LogUtil.b_Log().d("e::" + e.message)
                e.printStackTrace()
            }
            // The map reaches the next screen through the application object, not through the
            // Intent. fromFlag 1 picks the slide screen, and any other value picks the plain one.
            MyApplication.getInstance().showProductMap = map
            if (MyApplication.getInstance().fromFlag == 1) {
                startActivity(Intent(activity, ModuleDispathSlideContentsActivity::class.java))
            } else {
                startActivity(Intent(activity, ModuleDisPathContentsActivity::class.java))
            }
        }
    }

    class ProductSearchFragment
}
