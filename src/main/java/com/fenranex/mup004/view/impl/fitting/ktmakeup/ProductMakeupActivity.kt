package com.fenranex.mup004.view.impl.fitting.ktmakeup

import android.hardware.Camera
import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.fenranex.mup004.R
import com.fenranex.mup004.bean.fitting.SingleMirrorBean
import com.fenranex.mup004.customview.camera.CameraHelper
import com.fenranex.mup004.customview.camera.CameraLoader
import com.fenranex.mup004.databinding.ActivityProductMakeupBinding
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.view.impl.fitting.makeup.ModuleCameraSingleBeanUntil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.vm.ProductMakeupVm
import com.fenranex.mup004.view.impl.realtimebeauty.RealTimeMakeupModel

import jp.co.cyberagent.android.gpuimage.GPUImageCamera
import jp.co.cyberagent.android.gpuimage.GPUImageFilter

import org.json.JSONException

/**
 * Tries one product on the front camera: the products of the category it was opened with (the
 * "MV2_B" bundle: CategoryID, productID, name, brandNo, all strings) are listed below the preview;
 * the product that was opened is chosen first, with its first colour; the slider sets how strong it
 * is and "clean" takes it off.
 */
class ProductMakeupActivity : AppCompatActivity() {

    companion object {
        /** The screen's view model, which its fragments share. */
        lateinit var viewMode: ProductMakeupVm

        /** The list position of the product last opened, for the list's shared-element return. */
        @JvmField
        var currentPosition = 0
    }

    lateinit var binding: ActivityProductMakeupBinding
    private lateinit var mGPUImage: GPUImageCamera
    private lateinit var mGmm: RealTimeMakeupModel
    private lateinit var mCamera: CameraLoader
    private var categoryID = 0
    private var alpha = 0.6f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_makeup)
        viewMode = ProductMakeupVm(applicationContext)
        binding.viewModel = viewMode
        binding.lifecycleOwner = this
        val bundle = intent.getBundleExtra("MV2_B") ?: Bundle()
        categoryID = bundle.getString("CategoryID", "0").toIntOrNull() ?: 0
        binding.titleText.text = bundle.getString("name", "")

        mGPUImage = GPUImageCamera(this)
        mGPUImage.setGLSurfaceView(binding.surfaceViewMirrorMp)
        mGmm = RealTimeMakeupModel(applicationContext)
        mGPUImage.setGmm(mGmm)
        val cameraHelper = CameraHelper(this)
        cameraHelper.getCameraDisplayOrientation(this, Camera.CameraInfo.CAMERA_FACING_FRONT)
        mCamera = CameraLoader(this, cameraHelper, mGPUImage)

        supportFragmentManager.beginTransaction()
            .replace(R.id.frame, SingleProductFragment(-1), SingleProductFragment::class.java.simpleName)
            .commit()

        viewMode.selectColor.observe(this, Observer { applyMakeup() })
        viewMode.hasKey.observe(this, Observer { applyMakeup() })
        binding.btnBackMirrorMp.setOnClickListener { finish() }
        binding.llClean.setOnClickListener { viewMode.onSelectColor(-1) }
        binding.verticalSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                alpha = ((50 + 0.2 * progress) / 100).toFloat()
                binding.tvPeopleNum1.text = "" + progress
                setAlpha()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        viewMode.start(bundle.getString("CategoryID", ""), bundle.getString("productID", ""))
    }

    /** The makeup class whose strength the slider sets. */
    private fun singleName(): String = when (categoryID) {
        2 -> "Blush"
        4 -> "SPEyeShadow"
        5 -> "EyeLasher"
        6 -> "EyeLiner"
        else -> "LipStick"
    }

    private fun setAlpha() {
        // Lipstick is drawn at half the slider's strength, as on the makeup camera.
        mGmm.setSPAlpha(singleName(), if (categoryID == 1) alpha / 2 else alpha)
    }

    /**
     * Builds the filters of the chosen colour, or none when no colour is chosen. Nothing is built
     * before the shader key has arrived: the makeup filters need it.
     */
    private fun applyMakeup() {
        if (viewMode.hasKey.value != true) {
            return
        }
        val product = viewMode.selectProduct.value
        val color = viewMode.selectColor.value ?: -1
        var singleMirrorBean: SingleMirrorBean? = null
        if (product != null && color > -1) {
            try {
                singleMirrorBean = when (categoryID) {
                    1 -> ModuleCameraSingleBeanUntil.getSingleMirrorBean(product, color)
                    2 -> ModuleCameraSingleBeanUntil.getSingleFaceMirrorBean(product, color, 0)
                    4 -> ModuleCameraSingleBeanUntil.getEyesMirrorBean(product, color)
                    5, 6 -> ModuleCameraSingleBeanUntil.getSingleEyesLineMirrorBean(product, color)
                    else -> null
                }
            } catch (e: JSONException) {
                LogUtil.b_Log().d("applyMakeup " + e)
                return
            }
        }
        singleMirrorBean?.makeupClassName = singleName()
        val bean = singleMirrorBean
        Thread {
            mGmm.setDrawSize(mCamera.width, mCamera.height)
            val filters: List<GPUImageFilter> = if (bean == null) {
                mGmm.createMakeupFilterListByEffectJson(ArrayList())
            } else {
                mGmm.createMakeupFilterListByEffectJson(mGmm.createMakeUp_EffectBeanListByJson(bean))
            }
            setAlpha()
            mGPUImage.setListFilter(filters)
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
