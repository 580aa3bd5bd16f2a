/*
 * Runs a comment input screen: it takes its target from route fields and intent extras, caps the
 * text at 300 characters, supports "@" mentions and a rating, and sends through KeyBoardVm along
 * one of four paths chosen by flag. onCreate fills the fields, initUI wires the text box, keyboard
 * listener, face pager and rating animations, and addListeners wires the buttons and the vm's
 * LiveData. The vm keeps the offsets of each "@name " so cursor moves and deletes treat a mention
 * as one unit. When the vm reports a result, an event picked by flag goes out on EventBus and the
 * screen closes.
 */
package com.fenranex.mup004.view.impl.home.keyboard

import com.alibaba.android.arouter.facade.annotation.Route
import BelvaRia.BelvaRia_2
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.Editable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.View.OnClickListener
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.launcher.ARouter
import com.fenranex.mup004.R
import com.fenranex.mup004.adapter.fitting.VpClassFragmentAdapter
import com.fenranex.mup004.application.MyApplication
import com.fenranex.mup004.bean.attention.UserBean
import com.fenranex.mup004.databinding.ActivityKeyboardBinding
import com.fenranex.mup004.dialog.LoadingDialogUntil
import com.fenranex.mup004.event.HuiFuSucessEvent
import com.fenranex.mup004.event.SendMarkEventBean
import com.fenranex.mup004.library.view.BaseActivity
import com.fenranex.mup004.util.CusToastUtil
import com.fenranex.mup004.util.GlideUtil
import com.fenranex.mup004.util.LogUtil
import com.fenranex.mup004.util.NewLogUtils
import com.fenranex.mup004.util.SoftKeyBoardListener
import com.fenranex.mup004.util.StringUntil
import com.fenranex.mup004.view.impl.home.keyboard.vm.KeyBoardVm
import com.fenranex.post.util.BitmapUtil
import com.branetro.common.bean.UserMsgBean
import com.branetro.common.eventbus.MessageEvent
import com.branetro.common.util.SharedPreferencesUtil
import com.branetro.common.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/zaldevia/KeyboardActivity")
class KeyboardActivity : BaseActivity() {
    private lateinit var binding: ActivityKeyboardBinding
    /**
     * Created in initUI, shown by onSendMark while a send is pending and dismissed in onStop;
     * being lateinit, initUI must have run before onStop.
     */
    lateinit var dialog_loading: LoadingDialogUntil
    var isShowFaceFlag = false
    /**
     * Follows SoftKeyBoardListener: true after keyBoardShow, false after keyBoardHide. The tvFace
     * button branches on it to either hide the keyboard and open the face pager, or show the
     * keyboard again.
     */
    var isShowKeyboard = false
    @JvmField
    var infoKeyNo = ""
    @JvmField
    var CommentID = ""
    @JvmField
    var BackParentID = ""
    @JvmField
    var nickname = ""
    @JvmField
    var toUid = ""
    @JvmField
    var EvalFlag = ""
    @JvmField
    var evaType = 2
    @JvmField
    var uuid: String? = "";
    @JvmField
    var categoryid = "";
    @JvmField
    var productno = "";
    @JvmField
    var firstCommentId: String? = "";
    @JvmField
    var hostCommentId = "";
    @JvmField
    var hostUid = "";
    /**
     * At most one pending 200 ms delay before a rating animation plays; releaseGameTimer cancels
     * and clears it before each new one and in onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null;
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; used for
     * the 200 ms delays around the face pager.
     */
    val handler = Handler()
    /**
     * Comma-joined UIDs of mentions. onActivityResult appends ",uid" per pick, and onSendMark
     * rebuilds it from AtUsersNickName before sending.
     */
    private var atUsers = ""
    @JvmField
    var flag = ""
    private var category_id = ""
    /**
     * Every user picked in the mention picker, in pick order and without de-duplication;
     * onSendMark keeps those still present in the text, and the success event carries the whole
     * list.
     */
    private val AtUsersNickName: MutableList<UserBean> = ArrayList()

    /**
     * 数据属性
     */
    private var list: MutableList<String> = ArrayList()
    /**
     * Built directly rather than through ViewModelProvider, so each activity instance gets its own
     * and nothing in it survives recreation.
     */
    private val vm = KeyBoardVm()
    @JvmField
    var productNoR = ""
    @JvmField
    var CommentIDR = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_RESIZE shrinks the window to the space above the keyboard, and
        // STATE_ALWAYS_VISIBLE asks for the keyboard whenever the window takes input focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // binding has to exist before initUI, addListeners and the animation getters touch any
        // view.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_keyboard)
        // 注入参数
        ARouter.getInstance().inject(this)
        // Extras go to locals first; a field is overwritten only when its extra is non-empty (or
        // non-zero for toUid), so values set on the route survive a missing extra.
        var ParentID = ""
        var NickName: String? = ""
        var ToUid = 0
        var backParentIdExtra: String? = ""
        var flagExtra: String? = ""
        var categoryIdExtra = ""
        val intent = intent
        if (intent != null) {
            if (intent.getStringExtra("productNo") != null) {
                var productNo = intent.getStringExtra("productNo")
                infoKeyNo = productNo!!
            }
            ParentID =
                if (intent.getStringExtra("ParentID") != null) intent.getStringExtra("ParentID")
                    .toString() else ""
            NickName =
                if (intent.getStringExtra("nickName") != null) intent.getStringExtra("nickName") else ""
            // 0 is the default for an absent extra and is treated below as no reply target.
            ToUid = intent.getIntExtra("toUid", 0)
            backParentIdExtra =
                if (intent.getStringExtra("BackParentID") != null) intent.getStringExtra("BackParentID") else ""
            flagExtra =
                if (intent.getStringExtra("flag") != null) intent.getStringExtra("flag") else ""
            if (intent.getStringExtra("category_id") != null) {
                categoryIdExtra = intent.getStringExtra("category_id")!!
            }
        }
        if (!StringUntil.isEmpty(ParentID)) {
            CommentID = ParentID
        }
        // Example: no "ParentID" extra, CommentID empty and CommentIDR "12" give CommentID "12"; a
        // "ParentID" of "9" gives "9" whatever CommentIDR holds.
        if (StringUntil.isEmpty(CommentID) && !StringUntil.isEmpty(CommentIDR)) {
            CommentID = CommentIDR
        }
        // productNoR may itself be empty, which leaves infoKeyNo empty.
        if (StringUntil.isEmpty(infoKeyNo)) {
            infoKeyNo = productNoR
        }
        if (!StringUntil.isEmpty(NickName)) {
            nickname = NickName.toString()
        }
        if (ToUid != 0) {
            toUid = ToUid.toString()
        }
        if (!StringUntil.isEmpty(flagExtra)) {
            flag = flagExtra.toString()
        }
        if (!StringUntil.isEmpty(categoryIdExtra)) {
            category_id = categoryIdExtra
        }
        if (!StringUntil.isEmpty(backParentIdExtra)) {
            BackParentID = backParentIdExtra.toString()
        }
        Log.i("VideoViewActivity===", "key onCreate")
        // initUI must come before addListeners; loadDatas does nothing here.
        initUI()
        addListeners()
        loadDatas()

    }

    /**
     * UI
     */
    override fun initUI() {
        dialog_loading = LoadingDialogUntil(this, true, "发送中...")
        val flist: MutableList<Fragment> = ArrayList()
        flist.add(FacePageFragment())
        var adapter = VpClassFragmentAdapter(
            supportFragmentManager,
            flist
        )
        binding.viewPage!!.adapter = adapter
        binding.viewPage!!.currentItem = 0
        // initAnim ends by enlarging the icon for the current evaType, so the row opens with one
        // rating already chosen.
        if (EvalFlag.isNotEmpty()) {
            binding.lyEval.visibility = View.VISIBLE
            initAnim();
        } else {
            binding.lyEval.visibility = View.GONE
        }
        if (nickname.isNotEmpty()) {
            binding.etContent.hint = " 回复：" + nickname;
        }
        // On each keyboard show the face pager gets the keyboard height (see onShowView) and is
        // hidden with the bottom menu, so the keyboard and the pager are not shown together.
        SoftKeyBoardListener.setListener(
            this,
            object : SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
                override fun keyBoardShow(height: Int) {
                    LogUtil.b_Log().d("键盘显示")
                    onShowView(height)
                    onViewPageShow(false)
                    isShowKeyboard = true
                }

                override fun keyBoardHide(height: Int) {
                    LogUtil.b_Log().d("键盘隐藏")
                    isShowKeyboard = false
                }
            })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                LogUtil.b_Log().d("beforeTextChanged")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                LogUtil.b_Log().d("onTextChanged")
            }

            // Enforces a 300-character cap. Example: 298 characters shows 2 in tvNum; exactly 300
            // hides tvNum; 301, say from a paste, is cut to the first 300 with the cursor at the
            // end and a toast. That setText calls this watcher again with 300 characters, and that
            // pass updates the counter and the mention offsets.
            override fun afterTextChanged(s: Editable) {
                val text = binding.etContent!!.text.toString()
                if (text.length <= 300) {
                    if (300 - text.length == 0) {
                        binding.tvNum!!.visibility = View.GONE
                    } else {
                        binding.tvNum!!.visibility = View.VISIBLE
                    }
                    binding.tvNum!!.setText((300 - text.length).toString())
                    // Mention offsets are rebuilt on each accepted change so the selection and
                    // delete handlers compare against the current text.
                    vm.onSaveCommentUserNameIndex(binding.etContent!!.text.toString())
                } else {
                    binding.etContent!!.setText(s.subSequence(0, 300))
                    binding.etContent!!.setSelection(300)
                    CusToastUtil.getToast().failMsg(this@KeyboardActivity, "评论字数不超过300字")
                }
                LogUtil.b_Log().d("内容：" + text + " 长度 " + text.length + " ")
                // Whitespace-only text still enables the button; onSendMark rejects it.
                if (TextUtils.isEmpty(text)) {
                    binding.tvSend!!.alpha = 0.5f
                    binding.tvSend!!.setBackgroundColor(Color.parseColor("#FFD8D8D8"))
                    binding.tvSend!!.isEnabled = false
                } else {
                    binding.tvSend!!.alpha = 1f
                    binding.tvSend!!.setBackgroundColor(Color.parseColor("#FF6696"))
                    binding.tvSend!!.isEnabled = true
                }
            }
        })
        // Placing the cursor strictly inside a mention makes the vm emit that mention's end
        // through selectionIndex, which the observer in addListeners applies, so the cursor cannot
        // rest within a name.
        binding.etContent.setOnSelectionChangedListener { selStart, selEnd ->
            var index = binding.etContent.selectionStart
            vm.onChangeSelectionIndex(selStart)
            LogUtil.b_Log().d("这是光标开始的位置" + selStart + " " + selEnd + " " + index)
        }
        binding.etContent!!.setOnKeyListener { v, keyCode, event ->
            var index = binding.etContent.selectionStart
            LogUtil.b_Log().d("按钮事件3:")
            // A DEL press with the cursor right after a mention removes the whole mention, and the
            // vm returns the rest with the remaining mentions recoloured. Returning true consumes
            // the key so no single character is deleted as well; other keys return false and act
            // normally.
            if (keyCode == KeyEvent.KEYCODE_DEL
                && event.action == KeyEvent.ACTION_DOWN
                && vm.isName(index)
            ) {
                LogUtil.b_Log().d("删除姓名")
                var str = vm.getName(index, binding.etContent.text.toString())
                binding.etContent!!.setText(str)
                true
            } else {
                false
            }
        }
        binding.tvSend.setOnClickListener { v: View? -> onSendMark() }
        binding.etContent.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            LogUtil.b_Log().d("按钮事件2:$actionId")
            // 4 is EditorInfo.IME_ACTION_SEND, so the keyboard's send action behaves like the send
            // button.
            if (actionId == 4) {
                onSendMark()
                return@setOnEditorActionListener true
            }
            false
        }
        // The five small icons map to evaType 2 (stepping), 4 (commonly), 6 (wangToBuy), 8
        // (satisfied) and 10 (great). Each click enlarges the chosen icon, shrinks the other four
        // and plays the large animation after a 200 ms CountDownTimer. With a tick interval longer
        // than the total, the timer only serves as a delay; the previous one is cancelled first so
        // a quick second click cannot start an old animation.
        animation_stepping_small.setOnClickListener {
            evaType = 2
            animation_stepping_small.visibility = View.GONE;
            animation_stepping.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_stepping.playAnimation()
                }
            }.start()
            animation_commonly_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_commonly.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        }
        // Same steps as the stepping icon, selecting evaType 4.
        animation_commonly_small.setOnClickListener {
            evaType = 4
            animation_commonly_small.visibility = View.GONE;
            animation_commonly.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_commonly.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        }
        // Same steps, selecting evaType 6.
        animation_wangToBuy_small.setOnClickListener {
            evaType = 6
            animation_wangToBuy_small.visibility = View.GONE;
            animation_wangToBuy.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_wangToBuy.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_commonly_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_commonly.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        }
        // Same steps, selecting evaType 8.
        animation_satisfied_small.setOnClickListener {
            evaType = 8
            animation_satisfied_small.visibility = View.GONE;
            animation_satisfied.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_satisfied.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_commonly_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_commonly.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        }
        // Same steps, selecting evaType 10.
        animation_great_small.setOnClickListener {
            evaType = 10
            animation_great_small.visibility = View.GONE;
            animation_great.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_great.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_commonly_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_commonly.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
        }
    }

    /**
     * view控制 class
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Key events the focused views do not consume land here and close the activity, not only
        // Back; the DEL press consumed by the text box's key listener does not reach it.
        finish()
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Collapses faceBg by zeroing height and weight in its existing LinearLayout params.
     */
    private fun lockContentViewHeight() {
        val params: LinearLayout.LayoutParams =
            binding.faceBg.getLayoutParams() as LinearLayout.LayoutParams
        params.height = 0
        params.weight = 0f
    }

    private fun unlockContentViewHeight() {
        // Restores faceBg's weight to 1 after 200 ms on the main-thread handler.
        handler.postDelayed({
            val params: LinearLayout.LayoutParams =
                binding.faceBg.getLayoutParams() as LinearLayout.LayoutParams
            params.weight = 1f
        }, 200)
    }

    /**
     * Closes the screen: clears the keyboardBg background, hides the keyboard, empties list and
     * finishes. Used by the background tap, the "la_hei" event and every vm result.
     */
    private fun onFinish() {
        LogUtil.b_Log().d("键盘 取消")
        binding.keyboardBg.setBackgroundResource(R.color.transparent)
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
        list.clear()
        finish()
    }

    /**
     * 功能 class
     */
    private fun onSendMark() {
        val mark = binding.etContent.text.toString()
        if (atUsers.isNotEmpty()) {
            atUsers = atUsers.substring(1)
        }
        // Blank or whitespace-only text stops here with a toast before any request.
        if (mark.trim().isEmpty()) {
            CusToastUtil.fail(this@KeyboardActivity, "请填写评论")
            return
        }
        if (mark.isEmpty()) {
            CusToastUtil.fail(this@KeyboardActivity, "请填写评论")
            return
        }
        // If an image is pending, it is published to MyApplication and its first path must decode
        // through BitmapUtil.getPicBitmap; if not, the image is dropped, its preview hidden and
        // nothing is sent.
        if (list.size > 0) {
            MyApplication.getInstance().chosenImages = list
            if (BitmapUtil.getPicBitmap(MyApplication.getInstance().chosenImages[0]) == null) {
                CusToastUtil.fail(this@KeyboardActivity, "该资源不可用，换一个试试吧")
                list.clear()
                MyApplication.getInstance().chosenImages = null
                binding.imgSimple!!.visibility = View.GONE
                binding.ivDelPic!!.visibility = View.GONE
                return
            }
        }
        // From here the panel is hidden and the dialog stays up until the vm result observer
        // closes the screen.
        dialog_loading.show()
        binding.clBg.visibility = View.INVISIBLE
        val mSharedPreferencesUtil =
            SharedPreferencesUtil(this@KeyboardActivity)
        mSharedPreferencesUtil["UID", "-1"].toString()
        val mDeviceInfo = UserMsgBean.getInstance().belvaRiaDeviceInfo
        // timestamp and mDeviceInfo feed the flag "1" and default calls; on flag "1" the !! throws
        // if either is null.
        val timestamp = BelvaRia_2.encryptUID(
            mDeviceInfo,
            UserMsgBean.getInstance().uid
        )
        // The @ list is rebuilt from AtUsersNickName. A user is kept only when the text still
        // contains "@" + nickname followed by a space (as the mention picker inserts it), and is
        // sent by UID. For example, matches with UIDs 7 and 9 give ",7,9", which becomes "7,9".
        atUsers = ""
        for (i in AtUsersNickName.indices) {
            LogUtil.b_Log()
                .d("sadasdas " + mark + "    @" + AtUsersNickName[i].nickName + "   @" + AtUsersNickName[i].uid + "  ")
            if (mark.contains("@" + AtUsersNickName[i].nickName + " ")) {
                atUsers = atUsers + "," + AtUsersNickName[i].uid
            }
        }
        // A lone "," can only come from a single match with an empty UID, and it is treated
        // as no mentions.
        if (atUsers.length == 1) {
            atUsers = ""
        }
        if (atUsers.isNotEmpty()) {
            atUsers = atUsers.substring(1)
        }
        // Flag "1": sends the text, infoKeyNo and CommentID through onSendProductMarkNew, with
        // CommentID parsed by toInt() for two arguments; an empty or non-numeric CommentID throws
        // NumberFormatException.
        if ("1" == flag) {
            vm.onSendProductMarkNew(
                timestamp!!, mDeviceInfo!!, emptyList(), infoKeyNo, mark, CommentID.toInt(), CommentID.toInt(), atUsers)
        } else if ("2" == flag) {
            Log.d("info", "hjw_comment_k3===============" + atUsers)
            val uuid = uuid
            if (uuid != null) {
                vm.onSendProductMark(
                    uuid,
                    emptyList(),
                    categoryid,
                    productno,
                    evaType.toString(),
                    "1",
                    mark,
                    "",
                    "1",
                    "",
                    atUsers
                )
            }
        } else if ("3" == flag) {
            // Flag "3": reply on a product evaluation. evaType is reset to 0 and sent as the
            // score, buyback is "0", and hostCommentId and firstCommentId go along; a null uuid or
            // firstCommentId sends nothing.
            Log.d("info", "hjw_comment_k4===============" + flag)
            evaType = 0
            val uuid = uuid
            if (uuid != null) {
                val firstCommentId = firstCommentId
                if (firstCommentId != null) {
                    vm.onSendProductMark(
                        uuid,
                        emptyList(),
                        categoryid,
                        productno,
                        evaType.toString(),
                        "0",
                        mark,
                        hostCommentId,
                        "1",
                        firstCommentId,
                        atUsers
                    )
                }
            }
        } else {
            // Default path: marks video data for refresh and sends through onSendMarkNew with both
            // ids parsed by parseCommentIdForSend.
            NewLogUtils.getNewLogUtils()
                .e("评论数据发送", CommentID + " ---" + BackParentID)
            MyApplication.getInstance().isRefreshVideoData = true
            var ParentID = parseCommentIdForSend(CommentID)
            var FinalParentID = parseCommentIdForSend(BackParentID)

            // This local shadows the field, which this.toUid reads. Example: CommentID "15" and
            // BackParentID "22" give 15 and 22, which differ, so toUid is sent; BackParentID ""
            // gives 0 and no toUid; both "15" give no toUid.
            var toUid = ""
            if (FinalParentID != ParentID && !BackParentID.isBlank()) {
                toUid = this.toUid
            }
            vm.onSendMarkNew(
                infoKeyNo,
                mark,
                timestamp,
                mDeviceInfo,
                ParentID,
                null,
                FinalParentID,
                atUsers,
                toUid)
        }
    }

    /**
     * Activity 的生命周期
     */
    override fun onResume() {
        super.onResume()
        Log.i("VideoViewActivity===", "key onResume")
        // Posted on every resume, including the return from the mention picker.
        EventBus.getDefault().post(MessageEvent("VideoConfig_EVENTBUS_VIDEO_COMMENT_ACTIVITY"))
        // Picks up images placed in MyApplication.chosenImages; a null shared list leaves list and
        // the preview untouched. If the first path decodes with the graphic BitmapUtil, Glide
        // loads it into the shown preview; if not, the shared list is set to null and the preview
        // is left as it was. An empty list hides the preview.
        if (MyApplication.getInstance().chosenImages != null) {
            list = MyApplication.getInstance().chosenImages
            if (list.size > 0) {
                //显示出来
                LogUtil.b_Log().d("这是选择的照片地址" + list[0])
                if (com.fenranex.mup004.util.graphic.BitmapUtil.getPicBitmap(list[0]) != null) {
                    binding.imgSimple!!.visibility = View.VISIBLE
                    binding.ivDelPic!!.visibility = View.VISIBLE
                    GlideUtil.loadPicSorc11(list[0], binding.imgSimple as ImageView, this@KeyboardActivity)
                } else {
                    MyApplication.getInstance().chosenImages = null
                }
            } else {
                binding.imgSimple!!.visibility = View.GONE
                binding.ivDelPic!!.visibility = View.GONE
            }
        }
        // Each resume refocuses the text box, asks for the keyboard and resets the face icon, so
        // returning from another screen reopens typing.
        val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        binding.etContent.requestFocus()
        manager.showSoftInput(binding.etContent, 0)
        binding.ivFaceFlag.setImageResource(R.mipmap.module_dialog_product_remark_face_flag)
    }

    /**
     * view 点击事件
     */
    override fun addListeners() {
        // With the keyboard up, it is hidden and the pager shown 200 ms later; otherwise the
        // keyboard is requested and its keyBoardShow callback hides the pager, so one button
        // switches between the two.
        binding.tvFace.setOnClickListener { v: View? ->
            if (isShowKeyboard) {
                /**
                 * 软键盘显示时处理
                 * 隐藏软件盘 --> 切换face图标 -->显示face布局
                 */
                isShowFaceFlag = true
                val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                binding.ivFaceFlag!!.setImageResource(R.mipmap.keyboard_flag)
                //延迟显示
                handler.postDelayed({ onViewPageShow(true) }, 200)
            } else {
                /**
                 * 软键盘隐藏时处理
                 * 切换face布局切换图标-->显示软键盘
                 */
                isShowFaceFlag = false
                val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(binding.etContent, 0)
                binding.ivFaceFlag!!.setImageResource(R.mipmap.module_dialog_product_remark_face_flag)
            }
        }
        // Image picking is switched off: the button only shows a warning.
        binding.tvPic.setOnClickListener(OnClickListener { view ->
            ToastUtil.toastWarning("该功能已下线")
            return@OnClickListener
        })
        // Opens the mention picker; onActivityResult handles its request code 1000.
        binding.tvPerson.setOnClickListener { v: View? ->
            isShowFaceFlag = true
            val intent = Intent(
                this@KeyboardActivity,
                MyAttentionPersonActivity::class.java
            )
            startActivityForResult(intent, 1000)
        }
        // The vm seeds selectionIndex with 0, so this observer moves the cursor to 0 once when the
        // activity first becomes active; afterwards it applies mention-end positions.
        vm.selectionIndex.observe(this, Observer { t ->
            binding.etContent.setSelection(t!!)
        })
        // Drops the pending image from both holders and hides its preview.
        binding.ivDelPic.setOnClickListener(OnClickListener { v: View? ->
            list!!.clear()
            MyApplication.getInstance().chosenImages = null
            binding.imgSimple!!.visibility = View.GONE
            binding.ivDelPic!!.visibility = View.GONE
        })
        // A tap on keyboardBg closes the screen.
        binding.keyboardBg.setOnClickListener(OnClickListener { v: View? ->
            onFinish()
        })
        // The empty listener makes clBg clickable, so taps on it are consumed there and do not
        // reach views behind it.
        binding.clBg.setOnClickListener(OnClickListener { v: View? ->

        })
        // One observer handles every send. On true it toasts and posts by flag: "1" a sticky
        // SendMarkEventBean of type "0" with CommentID, "2" a product-comment MessageEvent, "3" a
        // reply MessageEvent after resetting evaType, otherwise a sticky SendMarkEventBean of type
        // "1" with the vm's new comment id plus HuiFuSucessEvent(true). Success or failure, the
        // screen then closes and the shared image list is cleared.
        vm.result.observe(this, Observer { t ->
            var data = vm.resultArray
            if (t!!) {
                ToastUtil.toastSuccess("评论成功")

                if (flag == "1") {
                    EventBus.getDefault().postSticky(SendMarkEventBean("0", CommentID, binding.etContent.text.toString(),data,AtUsersNickName))
                } else if (flag == "2") {
                    EventBus.getDefault().post(MessageEvent("ProductInfoConfig_EVENTBUS_COMMENT_SUCCESS"))
                } else if (flag == "3") {

                    evaType = 0
                    EventBus.getDefault().post(MessageEvent("ProductInfoConfig_EVENT_REPLY_COMMENT"))
                } else {
                    EventBus.getDefault().postSticky(SendMarkEventBean("1",vm.commentID,binding.etContent.text.toString(),data,AtUsersNickName))
                    var isShow = true
                    EventBus.getDefault().post(HuiFuSucessEvent(isShow))
                }
            } else {
                ToastUtil.toastWarning("评论失败")
            }
            onFinish()
            MyApplication.getInstance().chosenImages = null
        })
    }

    /**
     * Applies the keyboard height to the pager's layout params only while its current height is
     * below 1; once the pager has a laid-out height, later keyboard heights are ignored. Example:
     * first show at 800 px sets 800.
     */
    fun onShowView(height: Int) {
        if (binding.viewPage == null) return
        if (binding.viewPage!!.height < 1) {
            val layoutParams = binding.viewPage!!.layoutParams
            layoutParams.height = height
            binding.viewPage!!.layoutParams = layoutParams
        }
    }

    fun onViewPageShow(isShow: Boolean) {
        // The pager and the bottom menu are shown or hidden together in both branches.
        if (binding.viewPage == null) return
        if (isShow) {
            binding.viewPage!!.visibility = View.VISIBLE
            binding.llKeyboardBottomMenu!!.visibility = View.VISIBLE
        } else {
            binding.viewPage!!.visibility = View.GONE
            binding.llKeyboardBottomMenu!!.visibility = View.GONE
        }
    }

    /**
     * Eventbus 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowFace(str: String?) {
        // Receives every String posted on the default EventBus while registered (onStart to
        // onStop), on the main thread. "la_hei" closes the screen.
        if (str == "la_hei") {
            onFinish()
        }
        // "del" removes a whole mention when the cursor sits at its end; otherwise it replays a
        // DEL press straight into the text box's onKeyDown/onKeyUp, which does not pass through
        // its OnKeyListener.
        if (str == "del") {
            val index = binding.etContent.selectionStart
            if (vm.isName(index)) {
                val temp = vm.getName(index, binding.etContent.text.toString())
                binding.etContent.setText(temp)
            } else {
                val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
                val event1 = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
                binding.etContent.onKeyDown(KeyEvent.KEYCODE_DEL, event)
                binding.etContent.onKeyUp(KeyEvent.KEYCODE_DEL, event1)
            }
            return
        }
        //增加表情点击功能
        val spanStr = SpannableString(str.toString())
        binding.etContent!!.append(spanStr)
    }

    override fun loadDatas() {

    }

    override fun onStart() {
        // setShowAnim(false) is set before the base onStart. Registration pairs with onStop, so
        // String events arrive only while the screen is visible, not while the mention picker
        // covers it.
        MyApplication.getInstance().setShowAnim(false)

        super.onStart()
        // 注册EventBus
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        // 注销EventBus
        EventBus.getDefault().unregister(this)
        // dialog_loading is dismissed whenever the screen stops, even mid-send.
        dialog_loading.dismiss()
    }

    // 动画 ------------
    private val animation_stepping_small: LottieAnimationView
        /**
         * Each getter reads binding on every call, so none can be used before onCreate sets
         * binding; only the large views are public.
         */
        private get() = binding.animationSteppingSmall
    val animation_stepping: LottieAnimationView
        get() = binding.animationStepping
    private val animation_commonly_small: LottieAnimationView
        private get() = binding.animationCommonlySmall
    val animation_commonly: LottieAnimationView
        get() = binding.animationCommonly
    private val animation_wangToBuy_small: LottieAnimationView
        private get() = binding.animationWangToBuySmall
    val animation_wangToBuy: LottieAnimationView
        get() = binding.animationWangToBuy
    private val animation_satisfied_small: LottieAnimationView
        private get() = binding.animationSatisfiedSmall
    val animation_satisfied: LottieAnimationView
        get() = binding.animationSatisfied
    private val animation_great_small: LottieAnimationView
        private get() = binding.animationGreatSmall
    val animation_great: LottieAnimationView
        get() = binding.animationGreat

    fun initAnim() {
        // Each type loads one JSON animation and its image folder into both its large and small
        // view, without looping; changeType then shows the current evaType enlarged.
        animation_stepping.setAnimation("steppingAnim.json")
        animation_stepping.loop(false)
        animation_stepping.setImageAssetsFolder("steppingImages/")
        animation_stepping_small.setAnimation("steppingAnim.json")
        animation_stepping_small.loop(false)
        animation_stepping_small.setImageAssetsFolder("steppingImages/")
        animation_commonly.setAnimation("commonlyAnim.json")
        animation_commonly.loop(false)
        animation_commonly.setImageAssetsFolder("commonlyImages/")
        animation_commonly_small.setAnimation("commonlyAnim.json")
        animation_commonly_small.loop(false)
        animation_commonly_small.setImageAssetsFolder("commonlyImages/")
        animation_wangToBuy.setAnimation("wangToBuyAnim.json")
        animation_wangToBuy.loop(false)
        animation_wangToBuy.setImageAssetsFolder("wangToBuyImages/")
        animation_wangToBuy_small.setAnimation("wangToBuyAnim.json")
        animation_wangToBuy_small.loop(false)
        animation_wangToBuy_small.setImageAssetsFolder("wangToBuyImages/")
        animation_satisfied.setAnimation("satisfiedAnim.json")
        animation_satisfied.loop(false)
        animation_satisfied.setImageAssetsFolder("satisfiedImages/")
        animation_satisfied_small.setAnimation("satisfiedAnim.json")
        animation_satisfied_small.loop(false)
        animation_satisfied_small.setImageAssetsFolder("satisfiedImages/")
        animation_great.setAnimation("greatAnim.json")
        animation_great.loop(false)
        animation_great.setImageAssetsFolder("greatImages/")
        animation_great_small.setAnimation("greatAnim.json")
        animation_great_small.loop(false)
        animation_great_small.setImageAssetsFolder("greatImages/")
        changeType(evaType)
    }

    private fun releaseGameTimer() {
        // Cancels and clears the pending delay; with no timer it does nothing.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    private fun changeType(type: Int) {
        // Branches on the evaType field with the same steps as the icon clicks in initUI; a value
        // other than 2, 4, 6, 8 or 10, such as 0, changes no view.
        if (evaType == 2) {
            animation_stepping_small.visibility = View.GONE;
            animation_stepping.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_stepping.playAnimation()
                }
            }.start()
            animation_commonly_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_commonly.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        } else if (evaType == 4) {
            animation_commonly_small.visibility = View.GONE;
            animation_commonly.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_commonly.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        } else if (evaType == 6) {
            animation_wangToBuy_small.visibility = View.GONE;
            animation_wangToBuy.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_wangToBuy.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_commonly_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_commonly.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        } else if (evaType == 8) {
            animation_satisfied_small.visibility = View.GONE;
            animation_satisfied.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_satisfied.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_commonly_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_great_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_commonly.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_great.visibility = View.GONE;
        } else if (evaType == 10) {
            animation_great_small.visibility = View.GONE;
            animation_great.visibility = View.VISIBLE;
            releaseGameTimer()
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(200, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    animation_great.playAnimation()
                }
            }.start()
            animation_stepping_small.visibility = View.VISIBLE;
            animation_commonly_small.visibility = View.VISIBLE;
            animation_wangToBuy_small.visibility = View.VISIBLE;
            animation_satisfied_small.visibility = View.VISIBLE;
            animation_stepping.visibility = View.GONE;
            animation_commonly.visibility = View.GONE;
            animation_wangToBuy.visibility = View.GONE;
            animation_satisfied.visibility = View.GONE;
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the pending delay here means it cannot start a large animation after
        // destruction.
        releaseGameTimer()
        animation_stepping.cancelAnimation()
        animation_commonly.cancelAnimation()
        animation_wangToBuy.cancelAnimation()
        animation_satisfied.cancelAnimation()
        animation_great.cancelAnimation()
    }

    override protected fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 with result code 101 is handled; data, its "bundle" extra and the
        // UserBean in it must all be present or a !! throws. The bean is added even if already
        // listed, so picking user 7 twice sends "7,7".
        if (requestCode == 1000) {
            if (resultCode == 101) {
                val name = "@" + data!!.getStringExtra("name")
                val uid = data.getIntExtra("uid", 0).toString()
                val bundle = data.getBundleExtra("bundle")
                val userBean = bundle!!.getParcelable<UserBean>("UserBean")
                AtUsersNickName.add((userBean)!!)
                atUsers = atUsers + "," + uid
                binding.etContent.text.toString()
                val spanStr = SpannableString(name)
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE; the coloured name is appended at the end
                // of the text, not at the cursor.
                spanStr.setSpan(ForegroundColorSpan(Color.parseColor("#5e92e2")), 0, name.length, 33)
                binding.etContent.append(spanStr)
                LogUtil.b_Log().d("点击的昵称$name 和uid $atUsers")
            }
        }
    }
}

/**
 * 解析评论 ID（去除首尾空白），无法解析时返回 0。
 */
fun parseCommentIdForSend(value: String?): Int = value?.trim()?.toIntOrNull() ?: 0
