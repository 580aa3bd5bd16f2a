package com.fenranex.mup004.view.impl.fitting.ktmakeup

import android.hardware.Camera
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.google.gson.reflect.TypeToken
import com.fenranex.mup004.R
import com.fenranex.mup004.bean.fitting.MakeUp_EffectBean
import com.fenranex.mup004.bean.fitting.MakeupClassBean
import com.fenranex.mup004.bean.fitting.ModuleMakeupCameraClassBean
import com.fenranex.mup004.customview.camera.CameraHelper
import com.fenranex.mup004.customview.camera.CameraLoader
import com.fenranex.mup004.databinding.ActivityColorMakeUpBinding
import com.fenranex.mup004.kt.BaseRecyclerViewAdpater
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.library.network.volley.ResponseCallback
import com.fenranex.mup004.presenter.impl.fitting.ModuleMakeupCameraPreImpl
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.ColorMakeupBottomAdapter
import com.fenranex.mup004.view.impl.fitting.ktmakeup.adapter.MakeupWholeAndSingleAdapter
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeUpListBean
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.MakeupDatabase
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVm
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ColorMakeupVmGetResponse2
import com.fenranex.mup004.view.impl.realtimebeauty.RealTimeMakeupModel

import jp.co.cyberagent.android.gpuimage.Encryption.EncryptionTools
import jp.co.cyberagent.android.gpuimage.GPUImageCamera
import jp.co.cyberagent.android.gpuimage.GPUImageFilter

import kotlinx.coroutines.launch

/**
 * The colour makeup mirror: the front camera with the whole looks in the top menu and the makeup
 * classes (a "主题妆容" tab, -1, for the whole looks, then lipstick, blush ...) in the bottom menu.
 * It is opened with the "MV2_B" bundle: "MakeupID", the look to put on first (from a banner or a
 * look's page), and "bottomID"/"bottomTitle", the class tab to open on
 * ("-1" for the whole looks; "bottomTitle" is its name). The looks and classes the server sends are kept in the makeup
 * database and shown from there (ColorMakeupVm); choosing a look puts its effect on the face, the
 * slider sets how strong it is, "clean" takes it off. The makeup filters need the shader key, which
 * is fetched first.
 */
class ColorMakeUpActivity : AppCompatActivity() {

    lateinit var binding: ActivityColorMakeUpBinding
    lateinit var viewModel: ColorMakeupVm
    private lateinit var pre: ModuleMakeupCameraPreImpl
    private lateinit var wholeAdapter: MakeupWholeAndSingleAdapter
    private lateinit var bottomAdapter: ColorMakeupBottomAdapter
    private lateinit var mGPUImage: GPUImageCamera
    private lateinit var mGmm: RealTimeMakeupModel
    private lateinit var mCamera: CameraLoader
    private var hasKey = false
    @Volatile
    private var lookGen = 0
    private var alpha = 0.6f
    private var makeupID = ""
    private var bottomID = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_color_make_up)
        viewModel = ColorMakeupVm(MakeupDatabase.getInstance(applicationContext).makeupDatabaseDao)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        val bundle = intent.getBundleExtra("MV2_B") ?: Bundle()
        makeupID = bundle.getString("MakeupID") ?: ""
        bottomID = bundle.getString("bottomID")?.toIntOrNull() ?: -1

        mGPUImage = GPUImageCamera(this)
        mGPUImage.setGLSurfaceView(binding.surfaceViewMirrorMp)
        mGmm = RealTimeMakeupModel(applicationContext)
        mGPUImage.setGmm(mGmm)
        val cameraHelper = CameraHelper(this)
        cameraHelper.getCameraDisplayOrientation(this, Camera.CameraInfo.CAMERA_FACING_FRONT)
        mCamera = CameraLoader(this, cameraHelper, mGPUImage)

        wholeAdapter = MakeupWholeAndSingleAdapter(this)
        binding.rvColor.adapter = wholeAdapter
        wholeAdapter.setOnItemClickListener(object : BaseRecyclerViewAdpater.OnItemClickListener<Any> {
            override fun onItemClick(item: Any, position: Int) {
                if (item is MakeUpListBean) {
                    chooseLook(position)
                }
            }
        })
        bottomAdapter = ColorMakeupBottomAdapter(this)
        binding.rvBottomBarMenu.adapter = bottomAdapter
        bottomAdapter.setOnItemClickListener(object : BaseRecyclerViewAdpater.OnItemClickListener<MakeupClassBean> {
            override fun onItemClick(item: MakeupClassBean, position: Int) {
                chooseClass(item, position)
            }
        })

        binding.btnBackMirrorMp.setOnClickListener { finish() }
        binding.llClean.setOnClickListener {
            viewModel._wholeSelect.value = -1
            wholeAdapter.index = -1
            applyLook(null)
        }
        binding.verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                alpha = ((50 + 0.2 * progress) / 100).toFloat()
                binding.tvPeopleNum1.text = "" + progress
                mGmm.setGlobalAlpha(alpha)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        viewModel.dataWhole.observe(this) { chooseAskedLook() }

        pre = ModuleMakeupCameraPreImpl(this)
        pre.setResponseCallback(ResponseCallback { o, tag -> onResponse(o, tag) })
        pre.getCameraKey()
        pre.getMakeupClassDataList()
        if (makeupID.isEmpty()) {
            pre.getMakeupList(1, "", "")
        } else {
            pre.getMakeupList(1, makeupID, "1")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onResponse(o: Any?, tag: String?) {
        when (tag) {
            "getCameraKey" -> {
                EncryptionTools.getInstance().setmContext(applicationContext)
                EncryptionTools.getInstance().setShaderInfo(o as String)
                hasKey = true
                chooseAskedLook()
            }
            "ModuleMakeupCamera_Beauty" -> {
                val list = (o as Map<String, Any>)["List"] as List<com.fenranex.mup004.bean.fitting.MakeUpListBean>
                val looks = list.map {
                    MakeUpListBean(it.getID().toLong(), it.getTitle(), it.getModelImageUrl(), it.getVideoUrl(), it.getCourseUrl(),
                            it.getPublishTime(), "" + it.getIsPublished(), it.getCreateTime(), null, it.getProductJSON(),
                            it.getCourseContent(), it.getTry() ?: 0, 0, it.getEffectJSON(), null)
                }
                viewModel.uiScope.launch {
                    viewModel.onRefreshWholeData(looks)
                }
            }
            "getMakeupClassDataList" -> {
                val classes = (o as List<ModuleMakeupCameraClassBean>).map { MakeupClassBean(it.getID(), it.getName()) }
                viewModel.uiScope.launch {
                    viewModel.ColorMakeupVmGetResponse2(classes.toMutableList())
                    val tabs = viewModel.makeupClass.value ?: return@launch
                    val index = tabs.indexOfFirst { it.id == bottomID }
                    if (index > -1) {
                        chooseClass(tabs[index], index)
                    }
                }
            }
            "fail" -> LogUtil.b_Log().d("ColorMakeUpActivity request failed")
        }
    }

    /** The tab of a makeup class: -1 shows the whole looks, any other the colours kept for it. */
    private fun chooseClass(item: MakeupClassBean, position: Int) {
        bottomAdapter.index = position
        viewModel._bottomPositionID.value = item.id
        viewModel._isWhole.value = item.id == -1
        if (item.id != -1) {
            viewModel.setTopMenuData()
        }
    }

    /** Puts the look the screen was opened for on the face, once it is listed and the key is in. */
    private fun chooseAskedLook() {
        if (makeupID.isEmpty() || !hasKey) {
            return
        }
        val position = viewModel.dataWhole.value?.indexOfFirst { "" + it.ID == makeupID } ?: -1
        if (position > -1) {
            chooseLook(position)
            makeupID = ""
        }
    }

    /** Puts the look at position of the top menu on the face. */
    private fun chooseLook(position: Int) {
        val look = viewModel.dataWhole.value?.getOrNull(position) ?: return
        viewModel._wholeSelect.value = position
        wholeAdapter.index = position
        applyLook(look.EffectJSON)
    }

    /**
     * Builds the filters of a look's effect JSON (none for null), off the main thread; nothing is
     * built before the shader key has arrived.
     */
    private fun applyLook(effectJSON: String?) {
        if (!hasKey) {
            return
        }
        val effects: List<MakeUp_EffectBean> = if (effectJSON.isNullOrEmpty()) ArrayList() else
            GsonUtil.GsonToList(effectJSON, object : TypeToken<List<MakeUp_EffectBean>>() {}.type)
        val gen = ++lookGen
        Thread {
            synchronized(mGmm) {
                if (gen != lookGen) return@Thread
                mGmm.setGlobalAlpha(alpha)
                mGmm.setDrawSize(mCamera.width, mCamera.height)
                val filters: List<GPUImageFilter> = mGmm.createMakeupFilterListByEffectJson(effects)
                if (gen == lookGen) mGPUImage.setListFilter(filters)
            }
        }.start()
    }

    override fun onResume() {
        super.onResume()
        mCamera.onResume()
    }

    override fun onPause() {
        super.onPause()
        mCamera.onPause()
    }
}
