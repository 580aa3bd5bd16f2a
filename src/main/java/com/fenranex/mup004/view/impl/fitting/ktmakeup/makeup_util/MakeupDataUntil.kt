/*
 * Converts makeup JSON strings into SingleMirrorBean objects for six makeup kinds: blush, lashes,
 * lipstick, single-product eye shadow, eyeliner and hair colour. Each result carries a makeup
 * class name, colour, alpha and mask image URLs. Some converters read the JSON with org.json
 * directly. Others deserialize it through GsonUtil into intermediate beans and copy the fields
 * across. The lash and eyeliner converters also write isMakeupV2 on the MyApplication instance, so
 * that shared flag keeps whatever the last of those calls with a non-negative position set. In
 * most paths a missing key, or an empty array that is indexed at 0, throws rather than returning a
 * partial bean.
 */
package com.fenranex.mup004.view.impl.fitting.ktmakeup.makeup_util

import com.google.gson.reflect.TypeToken
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.fitting.ModuleChildClassChild2Bean
import com.fenranex.mup004.bean.fitting.ModuleChildClassChild4ean
import com.fenranex.mup004.bean.fitting.ModuleChildClassChildBean
import com.fenranex.mup004.bean.fitting.SingleMirrorBean
import com.fenranex.mup004.bean.fitting.SingleMirrorBean.BlendParamsEntity
import com.fenranex.mup004.bean.fitting.SingleMirrorBean.ColorFloorsEntity
import com.fenranex.mup004.bean.fitting.SingleMirrorBean.EyeShadowEntity
import com.fenranex.mup004.bean.fitting.SingleMirrorBean.EyeShadowEntity.SingleEyeShadowsEntity
import com.fenranex.mup004.library.network.volley.GsonUtil
import com.fenranex.mup004.view.impl.fitting.ktmakeup.database.ColorMakeupStyleDataBean
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import kotlin.jvm.JvmStatic

object MakeupDataUntil {

    /**
     * 获取腮红数据
     */
    @JvmStatic
    fun getBlushData(baseData: String, item: ColorMakeupStyleDataBean): SingleMirrorBean {
        val mSMirror4mirrorBean = SingleMirrorBean()
        // The mask URL comes from the style item, not from baseData, and is copied onto both the
        // bean and its single blend entity.
        mSMirror4mirrorBean.maskImageUrl = item.MaskImageUrl
        val jsonObjectBase = JSONObject(baseData)
        val mlist: MutableList<BlendParamsEntity> = ArrayList()
        val entity = BlendParamsEntity()
        // colorFloors must be a JSON object here; getJSONObject throws if it is an array or
        // missing.
        val color_floors = jsonObjectBase.getJSONObject("colorFloors")
        // getInt coerces numbers to int, so an Alpha of 80 becomes "80" and a fractional 0.6 is
        // truncated to "0".
        entity.alpha = color_floors.getInt("Alpha").toString()
        entity.alphaBlendMode = color_floors.getString("colorAlphaBlendMode")
        mSMirror4mirrorBean.rgb = color_floors.getString("RGB");
        entity.color = color_floors.getString("RGB")
        entity.maskImageUrl = item.MaskImageUrl
        // The key must exist, but an empty array is allowed and only leaves maskStyleImageUrl
        // unset; only the first combination is read.
        val blusherCombinationListBeanArray = jsonObjectBase.getJSONArray("blusherCombinationList")
        if (blusherCombinationListBeanArray.length() > 0) {
            val blusherCombinationListBeanObject = blusherCombinationListBeanArray.getJSONObject(0)
            entity.maskStyleImageUrl = blusherCombinationListBeanObject.getString("MaskStyleImageUrl")
        }
        // The blush result always holds exactly one blend entity.
        mlist.add(entity)
        mSMirror4mirrorBean.blendParams = mlist
        mSMirror4mirrorBean.makeupClassName = "Blush"
        return mSMirror4mirrorBean
    }
    /**
     * 获取睫毛数据
     */
    @JvmStatic
    fun getEyeLasher(baseData: String, positionID: Int): SingleMirrorBean{
        val mSMirror4mirrorBean = SingleMirrorBean()
        val mlist: MutableList<BlendParamsEntity> = ArrayList()
        val bean = GsonUtil.GsonToBean(baseData.toString(), ModuleChildClassChild4ean::class.java)
        // positionID is only compared with -1. Any non-negative value takes the V2/V1 choice
        // below, and a negative value always uses the V1 list.
        if (positionID > -1) {
            // The V2 combination list wins whenever it is non-null and non-empty; otherwise the V1
            // list is used, and its element 0 must exist.
            if (bean.blusherCombinationListV2 == null || bean.blusherCombinationListV2.isEmpty()) {
                val entity = BlendParamsEntity()
                entity.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
                entity.maskStyleImageUrl = bean.blusherCombinationList[0].maskStyleImageUrl
                // String concatenation stores the alpha in its text form.
                entity.alpha = "" + bean.colorFloors.alpha
                entity.alphaBlendMode = bean.colorFloors.colorAlphaBlendMode
                entity.color = bean.colorFloors.rgb
                mlist.add(entity)
                mSMirror4mirrorBean.blendParams = mlist
                mSMirror4mirrorBean.makeupClassName = "EyeLasher"
                mSMirror4mirrorBean.rgb = bean.colorFloors.rgb
                mSMirror4mirrorBean.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
                val mApplication = MyApplication.getInstance()
                // Records that the V1 list fed this result; lash and eyeliner calls share this
                // flag.
                mApplication.isMakeupV2 = false

            } else {
                val entity = BlendParamsEntity()
                entity.maskImageUrl = bean.blusherCombinationListV2[0].maskImageUrl
                entity.maskStyleImageUrl = bean.blusherCombinationListV2[0].maskStyleImageUrl
                entity.alpha = "" + bean.colorFloors.alpha
                entity.alphaBlendMode = bean.colorFloors.colorAlphaBlendMode
                entity.color = bean.colorFloors.rgb
                mlist.add(entity)
                mSMirror4mirrorBean.blendParams = mlist
                mSMirror4mirrorBean.makeupClassName = "EyeLasher"
                val mApplication = MyApplication.getInstance()
                // Set to true because the V2 list fed this result.
                mApplication.isMakeupV2 = true
                mSMirror4mirrorBean.rgb = bean.colorFloors.rgb
                mSMirror4mirrorBean.maskImageUrl = bean.blusherCombinationListV2[0].maskImageUrl
            }
        } else {
            // The negative-position path builds the same bean from the V1 list but leaves
            // isMakeupV2 as the previous call set it.
            val entity = BlendParamsEntity()
            entity.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
            entity.maskStyleImageUrl = bean.blusherCombinationList[0].maskStyleImageUrl
            entity.alpha = "" + bean.colorFloors.alpha
            entity.alphaBlendMode = bean.colorFloors.colorAlphaBlendMode
            entity.color = bean.colorFloors.rgb
            mlist.add(entity)
            mSMirror4mirrorBean.blendParams = mlist
            mSMirror4mirrorBean.makeupClassName = "EyeLasher"
            mSMirror4mirrorBean.rgb = bean.colorFloors.rgb
            mSMirror4mirrorBean.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
        }
        return mSMirror4mirrorBean
    }

    /**
     * 获取口红数据
     */
    @JvmStatic
    fun getLipstickData(baseData: String, item: ColorMakeupStyleDataBean): SingleMirrorBean {
        val mSMirror4mirrorBean = SingleMirrorBean()
        // StyleParam must be a JSON object string containing LipStickType; otherwise JSONException
        // is thrown.
        val styleParam: JSONObject = JSONObject(item.StyleParam)
        mSMirror4mirrorBean.lipStickType = styleParam.getString("LipStickType")
        mSMirror4mirrorBean.maskImageUrl = item.MaskImageUrl
        val jsonObject = JSONObject(baseData)
        // AlphaValue is read as an int and widened, so 70 becomes 70.0f.
        mSMirror4mirrorBean.alphaValue = jsonObject.getInt("AlphaValue").toFloat()
        mSMirror4mirrorBean.abstractColor = jsonObject.getInt("AbstractColor")
        val BlendParams = jsonObject.getJSONArray("BlendParams")
        val BlendParamsList: MutableList<BlendParamsEntity> = ArrayList()
        // An anonymous TypeToken subclass keeps the element type at runtime, so Gson can build
        // BlendParamsEntity objects instead of generic maps.
        val typeToken = object : TypeToken<List<BlendParamsEntity>>() {}.type
        // The BlendParams array is serialized back to text and handed to Gson; an empty array
        // gives an empty blend list.
        val testList: List<BlendParamsEntity> = GsonUtil.GsonToList(BlendParams.toString(), typeToken)
        mSMirror4mirrorBean.blendParams = testList
        mSMirror4mirrorBean.makeupClassName = "LipStick"

        return mSMirror4mirrorBean
    }


    /**
     * 获取单品眼影数据
     */
    @JvmStatic
    fun getSPEyeShadow(baseData: String): SingleMirrorBean {
        val mSMirror4mirrorBean = SingleMirrorBean()
        val jsonObjectBase = JSONObject(baseData)
        // This empty list is what blendParams receives at the end, so eye-shadow results never
        // carry blend entities.
        val mlist: List<BlendParamsEntity> = ArrayList()
        // getString returns the colorFloors value as text, and nextValue parses it again to tell
        // the two shapes apart: "{...}" gives a JSONObject and "[...]" an array. Any other value
        // skips both branches and yields empty colour floors and no combination list.
        val value: Any = JSONTokener(jsonObjectBase.getString("colorFloors")).nextValue()
        var mColorFloorList: MutableList<ColorFloorsEntity> = mutableListOf()
        var blusherCombinationList: MutableList<EyeShadowEntity> = mutableListOf()
        if (value is JSONObject) { //单个 json 对象
            // The single-object shape is read with ModuleChildClassChild2Bean, producing exactly
            // one colour floor.
            val bean =
                GsonUtil.GsonToBean(baseData, ModuleChildClassChild2Bean::class.java)
            val colorFloors = ColorFloorsEntity()
            colorFloors.rgb = bean.colorFloors.rgb
            colorFloors.alpha = bean.colorFloors.alpha.toFloat()
            colorFloors.colorAlphaBlendMode = bean.colorFloors.colorAlphaBlendMode
            mColorFloorList.add(colorFloors)
            //数据结构转换
            val eyeShowImgsBean = EyeShadowEntity()
            // Only the first combination is converted; an empty list throws.
            val combinationListBean: ModuleChildClassChild2Bean.BlusherCombinationListBean = bean.blusherCombinationList[0] as ModuleChildClassChild2Bean.BlusherCombinationListBean
            eyeShowImgsBean.id = combinationListBean.id
            eyeShowImgsBean.description = combinationListBean.description
            eyeShowImgsBean.combinationalEyeShowImgUrl = combinationListBean.combinationalEyeShowImgUrl

            //眼影单品
            val singleEyeShadows = combinationListBean.singleEyeShadows
                ?: ArrayList<ModuleChildClassChild2Bean.BlusherCombinationListBean.SingleEyeShadowsBean>()
            val singleEyeShadowsList: MutableList<SingleEyeShadowsEntity> =
                ArrayList()
            // Copies only id and imageUrl from each single shadow, keeping the source order.
            for (i in singleEyeShadows.indices) {
                val singleEyeShadowsEntity = SingleEyeShadowsEntity()
                val singleEyeShadowsBean = singleEyeShadows[i]
                singleEyeShadowsEntity.id = singleEyeShadowsBean.id
                singleEyeShadowsEntity.imageUrl = singleEyeShadowsBean.imageUrl
                singleEyeShadowsList.add(singleEyeShadowsEntity)
            }
            //眼影单品归纳
            eyeShowImgsBean.singleEyeShadows = singleEyeShadowsList

            blusherCombinationList.add(eyeShowImgsBean)
            mSMirror4mirrorBean.eyeShadowCombinationList = blusherCombinationList
        }  else if (value is JSONArray) {
            //取数组相关
            val bean =
                GsonUtil.GsonToBean(baseData, ModuleChildClassChildBean::class.java)
            val colorFloorsList = bean.colorFloors
            for (i in colorFloorsList.indices) {
                val readMaterialCommonColorDataVOS = ColorFloorsEntity()
                readMaterialCommonColorDataVOS.rgb =
                    (bean.colorFloors[i] as ModuleChildClassChildBean.ColorFloorsBean).rgb
                readMaterialCommonColorDataVOS.alpha =
                    (bean.colorFloors[i] as ModuleChildClassChildBean.ColorFloorsBean).alpha.toFloat()
                readMaterialCommonColorDataVOS.colorAlphaBlendMode =
                    (bean.colorFloors[i] as ModuleChildClassChildBean.ColorFloorsBean).colorAlphaBlendMode
                mColorFloorList.add(readMaterialCommonColorDataVOS)
            }

            //数据结构转换
            val eyeShowImgsBean =
                EyeShadowEntity()
            // As in the object branch, only combination 0 is used, and it must exist.
            val combinationListBean =
                bean.blusherCombinationList[0] as ModuleChildClassChildBean.BlusherCombinationListBean
            eyeShowImgsBean.id = combinationListBean.id
            eyeShowImgsBean.description = combinationListBean.description
            eyeShowImgsBean.combinationalEyeShowImgUrl =
                combinationListBean.combinationalEyeShowImgUrl

            //眼影单品
            val singleEyeShadows: List<ModuleChildClassChildBean.BlusherCombinationListBean.SingleEyeShadowsBean> =
                combinationListBean.singleEyeShadows
            val singleEyeShadowsList: MutableList<SingleEyeShadowsEntity> =
                ArrayList()
            for (i in singleEyeShadows.indices) {
                val singleEyeShadowsEntity = SingleEyeShadowsEntity()
                val singleEyeShadowsBean =
                    singleEyeShadows[i]
                singleEyeShadowsEntity.id = singleEyeShadowsBean.id
                singleEyeShadowsEntity.imageUrl = singleEyeShadowsBean.imageUrl
                singleEyeShadowsList.add(singleEyeShadowsEntity)
            }
            //眼影单品归纳
            eyeShowImgsBean.singleEyeShadows = singleEyeShadowsList

            //高光眼影
            var highlightEyeshadowEntities: List<EyeShadowEntity.HighlightEntity?> =
                ArrayList()
            // The highlight list is assigned after a cast. Only the array shape fills
            // highlightEyeshadow; the object shape leaves it unset.
            highlightEyeshadowEntities =
                combinationListBean.highlightEyeshadow as List<EyeShadowEntity.HighlightEntity?>
            eyeShowImgsBean.highlightEyeshadow = highlightEyeshadowEntities

            blusherCombinationList.add(eyeShowImgsBean)
            mSMirror4mirrorBean.eyeShadowCombinationList = blusherCombinationList
        }

        // Set on every path, even when neither shape matched, in which case the list is empty.
        mSMirror4mirrorBean.colorFloors = mColorFloorList
        mSMirror4mirrorBean.blendParams = mlist
        mSMirror4mirrorBean.makeupClassName = "SPEyeShadow"
        return mSMirror4mirrorBean
    }


    /**
     * 获取眼线数据
     */
    fun getEyeLiner(baseData: String, positionID: Int): SingleMirrorBean {
        val mSMirror4mirrorBean = SingleMirrorBean()
        val mlist: MutableList<BlendParamsEntity> = ArrayList()
        // Eyeliner uses the same bean and the same V2-over-V1 selection as getEyeLasher.
        val bean = GsonUtil.GsonToBean(baseData.toString(), ModuleChildClassChild4ean::class.java)
        if (positionID > -1) {
            if (bean.blusherCombinationListV2 == null || bean.blusherCombinationListV2.isEmpty()) {
                val entity = BlendParamsEntity()
                // A null V1 list returns a bare bean early, before makeupClassName is assigned at
                // the end of the method.
                if (bean.blusherCombinationList == null) return mSMirror4mirrorBean
                entity.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
                entity.maskStyleImageUrl = bean.blusherCombinationList[0].maskStyleImageUrl
                entity.alpha = "" + bean.colorFloors.alpha
                entity.alphaBlendMode = bean.colorFloors.colorAlphaBlendMode
                entity.color = bean.colorFloors.rgb
                mlist.add(entity)
                mSMirror4mirrorBean.blendParams = mlist
                mSMirror4mirrorBean.makeupClassName = "EyeLiner"
                mSMirror4mirrorBean.rgb = bean.colorFloors.rgb
                mSMirror4mirrorBean.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
                val mApplication = MyApplication.getInstance()
                // Eyeliner writes the same shared isMakeupV2 flag as the lash converter.
                mApplication.isMakeupV2 = false
            } else {
                val entity = BlendParamsEntity()
                if (bean.blusherCombinationListV2 == null) return mSMirror4mirrorBean
                entity.maskImageUrl = bean.blusherCombinationListV2[0].maskImageUrl
                entity.maskStyleImageUrl = bean.blusherCombinationListV2[0].maskStyleImageUrl
                entity.alpha = "" + bean.colorFloors.alpha
                entity.alphaBlendMode = bean.colorFloors.colorAlphaBlendMode
                entity.color = bean.colorFloors.rgb
                mlist.add(entity)
                mSMirror4mirrorBean.blendParams = mlist
                mSMirror4mirrorBean.makeupClassName = "EyeLiner"
                val mApplication = MyApplication.getInstance()
                mApplication.isMakeupV2 = true
                mSMirror4mirrorBean.rgb = bean.colorFloors.rgb
                mSMirror4mirrorBean.maskImageUrl = bean.blusherCombinationListV2[0].maskImageUrl
            }
        } else {
            // A negative position reads V1 without touching isMakeupV2, and it has no null guard,
            // so a null list throws here.
            val entity = BlendParamsEntity()
            entity.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
            entity.maskStyleImageUrl = bean.blusherCombinationList[0].maskStyleImageUrl
            entity.alpha = "" + bean.colorFloors.alpha
            entity.alphaBlendMode = bean.colorFloors.colorAlphaBlendMode
            entity.color = bean.colorFloors.rgb
            mlist.add(entity)
            mSMirror4mirrorBean.blendParams = mlist
            mSMirror4mirrorBean.rgb = bean.colorFloors.rgb
            mSMirror4mirrorBean.maskImageUrl = bean.blusherCombinationList[0].maskImageUrl
        }
        // Reached by every path except the early returns, so those early-return beans carry no
        // class name.
        mSMirror4mirrorBean.makeupClassName = "EyeLiner"
        return mSMirror4mirrorBean
    }

    /**
     * 获取头发数据
     */
    fun getHair(baseData: String): SingleMirrorBean {
        val mSMirror4mirrorBean = SingleMirrorBean()
        // Follows the lipstick parsing steps without StyleParam or a mask URL. AlphaValue,
        // AbstractColor and BlendParams are all required keys.
        val jsonObject = JSONObject(baseData)
        mSMirror4mirrorBean.alphaValue = jsonObject.getInt("AlphaValue").toFloat()
        mSMirror4mirrorBean.abstractColor = jsonObject.getInt("AbstractColor")
        val BlendParams = jsonObject.getJSONArray("BlendParams")
        val BlendParamsList: MutableList<BlendParamsEntity> = ArrayList()
        val typeToken = object : TypeToken<List<BlendParamsEntity>>() {}.type
        val testList: List<BlendParamsEntity> = GsonUtil.GsonToList(BlendParams.toString(), typeToken)
        mSMirror4mirrorBean.blendParams = testList
        // Unlike the other converters, hair results are tagged "HairColor", and only blendParams
        // carries per-layer data.
        mSMirror4mirrorBean.makeupClassName = "HairColor"
        return mSMirror4mirrorBean
    }

}
