/*
 * Shows a centred popup with a 30-day sign-in track and a sign button. The constructor stores the
 * user id, token, the initial per-day list and a callback. onCreate binds the views, works out
 * today's reward and streak from the first unsigned entry, paints the track and wires up the
 * buttons. Pressing the sign button posts today's sign-in through Retrofit and RxJava. On the
 * exact success message it updates the header and button, then refetches the list, notifies the
 * callback and repaints the track. Painting calls ten per-slot setters in ascending day order, and
 * later setters overwrite bar backgrounds, visibility, backdrop and progress width set by earlier
 * ones, so that order must be kept.
 */
package com.fenranex.mup004.main.welfare.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.main.welfare.vm.WelfareService;
import com.fenranex.welfare.bean.WelfareSignResultHomeData;
import com.fenranex.welfare.bean.WelfareSignReturnData;
import com.fenranex.welfare.bean.WelfareSignReturnHomeData;
import com.branetro.common.base.BaseBean;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.ToastUtil;
import com.lxj.xpopup.core.CenterPopupView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SignViewDialog extends CenterPopupView {

    private String mText;

    /**
     * Used for the dp-to-pixel conversion in onCreate; the base popup receives the same context
     * through super.
     */
    private Context mContext;

    private ImageView dialogClose;

    /**
     * Header label. setTextView sets it to the prompt text, and a successful sign-in replaces it
     * with the success text in a medium typeface.
     */
    private TextView dialogIntegralText;

    /**
     * Reward figure beside the header. It stays hidden until a sign-in succeeds, and setTextView
     * hides it again on open.
     */
    private TextView dialogIntegralPoint;

    /**
     * Backdrop image behind the day track. The signed branches of setFirstDay, setSixthDay and
     * setSeventhDay each swap its image, and because they run in day order the last one reached
     * decides what is shown.
     */
    private ImageView dialogSingViewBg;

    /**
     * Streak label. setTextView writes it from nowDay, and the success handler writes it again
     * with the streak plus one.
     */
    private TextView continuousText;

    private Switch switchView;

    /**
     * Sign button. setTextView enables it and sets its text, and the success handler disables it
     * and marks it as signed.
     */
    private TextView bottomBtn;


    /**
     * Slot one of ten. Each slot has a bar segment (the ...View field), an icon, a point text, a
     * point background and a hint label. Slots one to seven show list entries 0 to 6, slot eight
     * shows entry 13, slot nine shows entry 20 and slot ten shows entry 29, as updateViewUi wires
     * them.
     */
    private View signOneView;
    private ImageView signOneImage;
    private TextView signOnePoint;
    private View signOnePointView;
    private TextView signOneHint;


    private View signTwoView;
    private ImageView signTwoImage;
    private TextView signTwoPoint;
    private View signTwoPointView;
    private TextView signTwoHint;

    private View signThreeView;
    private ImageView signThreeImage;
    private TextView signThreePoint;
    private View signThreePointView;
    private TextView signThreeHint;


    private View signFourView;
    private ImageView signFourImage;
    private TextView signFourPoint;
    private View signFourPointView;
    private TextView signFourHint;


    private View signFiveView;
    private ImageView signFiveImage;
    private TextView signFivePoint;
    private View signFivePointView;
    private TextView signFiveHint;


    private View signSixView;
    private ImageView signSixImage;
    private TextView signSixPoint;
    private View signSixPointView;
    private TextView signSixHint;


    private View signSevenView;
    private ImageView signSevenImage;
    private TextView signSevenPoint;
    private View signSevenPointView;
    private TextView signSevenHint;


    private View signEightView;
    private ImageView signEightImage;
    private TextView signEightPoint;
    private View signEightPointView;
    private TextView signEightHint;


    private View signNineView;
    private ImageView signNineImage;
    private TextView signNinePoint;
    private View signNinePointView;
    private TextView signNineHint;


    private View signTenView;
    private ImageView signTenImage;
    private TextView signTenPoint;
    private View signTenPointView;
    private TextView signTenHint;
    /**
     * Height in pixels applied to signProgressView every time a setter resizes it. It is computed
     * once in onCreate, before any resize happens.
     */
    private int viewHeight;
    /**
     * Bar that the setters for days 14, 21 and 30 resize to a fixed pixel width. The width grows
     * with how many entries between the marked days are signed in an unbroken run.
     */
    private View signProgressView;


    /**
     * Entries supplied at construction, used to pick today's reward and for the first paint. After
     * a sign-in the track is repainted from the refetched list, and this field keeps the old
     * entries.
     */
    private List<WelfareSignReturnData> mUserSignResults;
    /**
     * Days already signed before today: the first unsigned entry's day minus one. It is null when
     * setTextView finds no unsigned entry, and the click handler branches on that null.
     */
    private Double nowDay;
    /**
     * Points offered for today. It is assigned together with nowDay, so it is non-null whenever
     * nowDay is; removeZeroDecimal unboxes it and relies on that pairing.
     */
    private Double nowPoint;
    /**
     * Notified on the main thread after a refetch following a sign-in succeeds, just before the
     * track is repainted.
     */
    public ResultCallBack callback;
    private View signPoint;
    /**
     * Passed unchanged, together with token, to both service calls.
     */
    private String uid;
    private String token;

    /**
     * Only stores the arguments. The views do not exist until onCreate binds them, so no view work
     * can happen here.
     */
    public SignViewDialog(Context mContext, String uid, String token, List<WelfareSignReturnData> userSignResults, ResultCallBack callback) {
        super(mContext);
        this.mContext = mContext;
        this.uid = uid;
        this.token = token;
        this.mUserSignResults = userSignResults;
        this.callback = callback;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Reads R.dimen.dp_3_8 as a dp value and converts it to pixels, because
        // LayoutParams.height is in pixels.
        viewHeight = DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, R.dimen.dp_3_8));
        // Must run first: setTextView, updateViewUi and both listeners dereference view fields
        // that this call assigns.
        setDataUI();
        setTextView();
        // First paint from the constructor list. It throws IndexOutOfBoundsException if the list
        // has fewer than 30 entries, because updateViewUi reads index 29.
        updateViewUi(mUserSignResults);
        bottomBtn.setOnClickListener(v -> {
            // Sends today's sign-in on the io scheduler and delivers the reply on the main thread,
            // where the handlers below change views.
            RetrofitUtil.getInstance().getApi(WelfareService.class)
                    .todaySign(uid, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean<WelfareSignResultHomeData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseBean<WelfareSignResultHomeData> welfareSignResultHomeDataBaseBean) {
                            WelfareSignResultHomeData welfareSignResultHomeData = welfareSignResultHomeDataBaseBean.getData();
                            // Only an exact match on this message counts as success. Any other
                            // message is shown as a warning toast, and the button stays enabled
                            // for another press.
                            if (welfareSignResultHomeData.getMessage().equals("签到成功")) {
                                ToastUtil.toastSuccess("签到成功");
                                dialogIntegralText.setText("签到成功  积分 ");
                                dialogIntegralText.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
                                dialogIntegralPoint.setVisibility(View.VISIBLE);
                                // A null nowDay means no unsigned entry was found on open. The
                                // code then shows a fixed reward of 1 and a streak of 1 and hides
                                // the progress bar, instead of reading nowPoint, which is also
                                // null in that case.
                                if (nowDay == null) {
                                    dialogIntegralPoint.setText(" +1");
                                    continuousText.setText("已连续签到 1天");
                                    signProgressView.setVisibility(View.GONE);
                                } else {
                                    // Example: the first unsigned entry had day 4.0 and point
                                    // 10.0, so nowDay is 3.0 and nowPoint is 10.0. This line shows
                                    // " +10" and the next line shows a streak of 4.
                                    dialogIntegralPoint.setText(" +" + removeZeroDecimal(nowPoint));
                                    continuousText.setText("已连续签到 " + removeZeroDecimal(nowDay + 1) + "天");
                                }
                                bottomBtn.setText("已签到");
                                bottomBtn.setBackgroundResource(R.drawable.bg_welfare_sign_select);
                                // All three flags are cleared so the button takes no more clicks
                                // and cannot send a second sign-in request.
                                bottomBtn.setFocusable(false);
                                bottomBtn.setClickable(false);
                                bottomBtn.setEnabled(false);
                                // Refetches the entries instead of repainting from
                                // mUserSignResults, which still marks today as unsigned.
                                request();
                            } else {
                                ToastUtil.toastWarning(welfareSignResultHomeData.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A network or parse failure is shown as the throwable's toString
                            // text. The header and button are left unchanged.
                            ToastUtil.toastWarning(e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        });
        // The close icon only dismisses the popup.
        dialogClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Derives today's reward and streak. It scans the entries in list order and stops at the first
     * one whose signed flag is false.
     */
    private void setTextView() {

        for (WelfareSignReturnData signData : mUserSignResults) {
            if (!signData.getSigned()) {
                // Example: the first unsigned entry has day 4.0, so nowDay is 3.0 and the streak
                // label reads 3 days; the button text carries nowPoint formatted by
                // removeZeroDecimal.
                nowDay = signData.getDay() - 1.0;
                nowPoint = signData.getPoint();
                bottomBtn.setBackgroundResource(R.drawable.bg_welfare_exchange_btn);
                bottomBtn.setText("立即签到+" + removeZeroDecimal(nowPoint) + "积分");
                continuousText.setText("已连续签到 " + removeZeroDecimal(nowDay) + "天");
                bottomBtn.setFocusable(true);
                bottomBtn.setClickable(true);
                bottomBtn.setEnabled(true);
                break;
            }

        }
        // Reached when no entry is unsigned, including an empty list. It shows a fixed 30-day
        // streak and a reward of 1 and enables the button. The button background keeps the
        // layout's value, because only the loop branch sets it.
        if (nowDay == null) {
            continuousText.setText("已连续签到 " + "30" + "天");
            bottomBtn.setText("立即签到+" + "1" + "积分");
            bottomBtn.setFocusable(true);
            bottomBtn.setClickable(true);
            bottomBtn.setEnabled(true);
        }
        // Runs on both paths: the header shows the prompt, and the reward figure stays hidden
        // until a sign-in succeeds.
        dialogIntegralText.setText("今日签到");
        dialogIntegralPoint.setVisibility(View.GONE);
    }

    /**
     * Reloads the entries after a sign-in. On success it notifies the callback and then repaints;
     * on error it only shows a toast, and the track keeps its earlier paint.
     */
    private void request() {
        RetrofitUtil.getInstance().getApi(WelfareService.class)
                .getSignData(uid, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseBean<WelfareSignReturnHomeData>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean<WelfareSignReturnHomeData> welfareSignReturnHomeDataBaseBean) {
                        WelfareSignReturnHomeData welfareSignReturnHomeData = welfareSignReturnHomeDataBaseBean.getData();
                        // The callback runs before updateViewUi, so the listener is notified even
                        // if the repaint throws on a short list.
                        callback.onCallBack();
                        // Repaints from the fresh list. mUserSignResults, nowDay and nowPoint are
                        // not updated here, so they keep the values set on open.
                        updateViewUi(welfareSignReturnHomeData.getUserSignResults());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.toastWarning(e.toString());

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Precondition: at least 30 entries, each with a non-null signed flag, because the flags are
     * unboxed (setFirstDay takes a primitive boolean and the other setters negate a Boolean). The
     * setters run in day order. For example, setFirstDay's signed branch hides bars two to ten,
     * setSecondDay to setFifthDay then re-show their own bars, and setSixthDay's signed branch
     * hides bars one to six again. The day 14, 21 and 30 setters overwrite the progress width in
     * turn, so the last one that sets it decides the width.
     */
    private void updateViewUi(List<WelfareSignReturnData> signData) {
        setFirstDay(signData.get(0).getSigned(), signData);
        setSecondDay(signData.get(1).getSigned(), signData);
        setThirdDay(signData.get(2).getSigned(), signData);
        setFourthDay(signData.get(3).getSigned(), signData);
        setFifthDay(signData.get(4).getSigned(), signData);
        setSixthDay(signData.get(5).getSigned(), signData);
        setSeventhDay(signData.get(6).getSigned(), signData);
        setFourteenthDay(signData.get(13).getSigned(), signData);
        setTwentyFirstDay(signData.get(20).getSigned(), signData);
        setIsSignThirtyDay(signData.get(29).getSigned(), signData);


    }

    /**
     * Day-30 slot, entry 29. If it is unsigned, it shows the reward and the "30天" hint. It then
     * widens the progress bar one step for each signed entry from 21 onward, stopping at the first
     * unsigned one. If entry 21 is unsigned, the width set by setTwentyFirstDay stays. If it is
     * signed, the bar gets its full width and every point background is marked selected.
     */
    private void setIsSignThirtyDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {

            signTenImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p10 = removeZeroDecimal(signData.get(29).getPoint());
            signTenPoint.setText("+" + p10);
            signTenPointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signTenHint.setText("30天");


            signNineView.setVisibility(View.GONE);
            // Each nested level checks the next entry and sets a larger fixed width. Example:
            // entries 21, 22 and 23 are signed and entry 24 is unsigned, so the width ends at 355
            // px.
            if (signData.get(21).getSigned()) {
                signProgressView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = signProgressView.getLayoutParams();
                layoutParams.width = 325;
                layoutParams.height = viewHeight;
                signProgressView.setLayoutParams(layoutParams);
                if (signData.get(22).getSigned()) {
                    signProgressView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams1 = signProgressView.getLayoutParams();
                    layoutParams1.width = 340;
                    layoutParams1.height = viewHeight;
                    signProgressView.setLayoutParams(layoutParams1);
                    if (signData.get(23).getSigned()) {
                        signProgressView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams2 = signProgressView.getLayoutParams();
                        layoutParams2.width = 355;
                        layoutParams2.height = viewHeight;
                        signProgressView.setLayoutParams(layoutParams2);
                        if (signData.get(24).getSigned()) {
                            signProgressView.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams3 = signProgressView.getLayoutParams();
                            layoutParams3.width = 360;
                            layoutParams3.height = viewHeight;
                            signProgressView.setLayoutParams(layoutParams3);
                            if (signData.get(25).getSigned()) {
                                signProgressView.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams4 = signProgressView.getLayoutParams();
                                layoutParams4.width = 379;
                                layoutParams4.height = viewHeight;
                                signProgressView.setLayoutParams(layoutParams4);
                                if (signData.get(26).getSigned()) {
                                    signProgressView.setVisibility(View.VISIBLE);
                                    ViewGroup.LayoutParams layoutParams5 = signProgressView.getLayoutParams();
                                    layoutParams5.width = 396;
                                    layoutParams5.height = viewHeight;
                                    signProgressView.setLayoutParams(layoutParams5);
                                    if (signData.get(27).getSigned()) {
                                        signProgressView.setVisibility(View.VISIBLE);
                                        ViewGroup.LayoutParams layoutParams6 = signProgressView.getLayoutParams();
                                        layoutParams6.width = 412;
                                        layoutParams6.height = viewHeight;
                                        signProgressView.setLayoutParams(layoutParams6);
                                        if (signData.get(28).getSigned()) {
                                            signProgressView.setVisibility(View.VISIBLE);
                                            ViewGroup.LayoutParams layoutParams7 = signProgressView.getLayoutParams();
                                            layoutParams7.width = 429;
                                            layoutParams7.height = viewHeight;
                                            signProgressView.setLayoutParams(layoutParams7);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        } else {
            signProgressView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = signProgressView.getLayoutParams();
            // Fixed pixel width for a fully signed track. It replaces whatever width the earlier
            // setters left.
            layoutParams.width = 669;
            layoutParams.height = viewHeight;
            signProgressView.setLayoutParams(layoutParams);

            signTenImage.setImageResource(R.mipmap.icon_sign_ined);
            signTenPoint.setText("");
            // Unlike the day-7, 14 and 21 slots, this signed slot uses the plain selected
            // background rather than the _new variant. It also resets slots seven, eight and nine
            // from _new to plain.
            signTenPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signNinePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signEightPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signSevenPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signSixPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            // The hint switches to the signed label, and the point text was cleared above, so the
            // slot no longer shows its reward.
            signTenHint.setText("已签");
        }
    }

    /**
     * Day-21 slot, entry 20. If it is unsigned, a nested chain over entries 14 to 19 widens the
     * bar from 180 to 266 px and stops at the first unsigned entry. If entry 14 is unsigned, the
     * width set by setFourteenthDay stays.
     */
    private void setTwentyFirstDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {
            signNineImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p9 = removeZeroDecimal(signData.get(20).getPoint());
            signNinePoint.setText("+" + p9);
            signNinePointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signNineHint.setText("21天");

            signNineView.setVisibility(View.GONE);
            // Example: entries 14, 15 and 16 are signed and entry 17 is unsigned, so the width
            // ends at 212 px.
            if (signData.get(14).getSigned()) {
                signProgressView.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = signProgressView.getLayoutParams();
                layoutParams.width = 180;
                layoutParams.height = viewHeight;
                signProgressView.setLayoutParams(layoutParams);
                if (signData.get(15).getSigned()) {
                    signProgressView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams1 = signProgressView.getLayoutParams();
                    layoutParams1.width = 194;
                    layoutParams1.height = viewHeight;
                    signProgressView.setLayoutParams(layoutParams1);
                    if (signData.get(16).getSigned()) {
                        signProgressView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams2 = signProgressView.getLayoutParams();
                        layoutParams2.width = 212;
                        layoutParams2.height = viewHeight;
                        signProgressView.setLayoutParams(layoutParams2);
                        if (signData.get(17).getSigned()) {
                            signProgressView.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams3 = signProgressView.getLayoutParams();
                            layoutParams3.width = 230;
                            layoutParams3.height = viewHeight;
                            signProgressView.setLayoutParams(layoutParams3);
                            if (signData.get(18).getSigned()) {
                                signProgressView.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams4 = signProgressView.getLayoutParams();
                                layoutParams4.width = 248;
                                layoutParams4.height = viewHeight;
                                signProgressView.setLayoutParams(layoutParams4);
                                if (signData.get(19).getSigned()) {
                                    signProgressView.setVisibility(View.VISIBLE);
                                    ViewGroup.LayoutParams layoutParams5 = signProgressView.getLayoutParams();
                                    layoutParams5.width = 266;
                                    layoutParams5.height = viewHeight;
                                    signProgressView.setLayoutParams(layoutParams5);
                                }
                            }
                        }

                    }
                }
            }
        } else {
            signNineImage.setImageResource(R.mipmap.icon_sign_ined);
            signNinePoint.setText("");
            // The slot's own point background uses the _new variant, while the earlier slots get
            // the plain selected one. setIsSignThirtyDay's signed branch later resets it to plain.
            signNinePointView.setBackgroundResource(R.drawable.bg_point_view_select_new);

            signEightPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signSevenPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signSixPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            signNineHint.setText("已签");
            signNineView.setVisibility(View.GONE);
            signProgressView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams layoutParams = signProgressView.getLayoutParams();
            // Fixed width for a signed day 21. setIsSignThirtyDay replaces it when entry 29 is
            // signed or when entry 21 is signed while entry 29 is not.
            layoutParams.width = 315;
            layoutParams.height = viewHeight;
            signProgressView.setLayoutParams(layoutParams);
        }

    }

    /**
     * Day-14 slot, entry 13. If it is unsigned, a nested chain over entries 7 to 12 widens the bar
     * from 18 to 108 px in 18 px steps and stops at the first unsigned entry. If it is signed, the
     * bar is set to 158 px.
     */
    private void setFourteenthDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {
            signEightImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p8 = removeZeroDecimal(signData.get(13).getPoint());
            signEightPoint.setText("+" + p8);
            signEightPointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signEightHint.setText("14天");

            signEightView.setVisibility(View.GONE);
            // Example: entries 7 and 8 are signed and entry 9 is unsigned, so the width ends at 36
            // px.
            if (signData.get(7).getSigned()) {
                signProgressView.setVisibility(View.VISIBLE);
                // When entry 7 is signed, this re-shows the slot-seven bar that setSeventhDay hid
                // earlier in the same paint, and gives it the middle drawable.
                signSevenView.setVisibility(View.VISIBLE);
                signSevenView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
                ViewGroup.LayoutParams layoutParams = signProgressView.getLayoutParams();
                layoutParams.width = 18;
                layoutParams.height = viewHeight;
                signProgressView.setLayoutParams(layoutParams);
                if (signData.get(8).getSigned()) {
                    signProgressView.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams1 = signProgressView.getLayoutParams();
                    layoutParams1.width = 36;
                    layoutParams1.height = viewHeight;
                    signProgressView.setLayoutParams(layoutParams1);
                    if (signData.get(9).getSigned()) {
                        signProgressView.setVisibility(View.VISIBLE);
                        ViewGroup.LayoutParams layoutParams2 = signProgressView.getLayoutParams();
                        layoutParams2.width = 54;
                        layoutParams2.height = viewHeight;
                        signProgressView.setLayoutParams(layoutParams2);
                        if (signData.get(10).getSigned()) {
                            signProgressView.setVisibility(View.VISIBLE);
                            ViewGroup.LayoutParams layoutParams3 = signProgressView.getLayoutParams();
                            layoutParams3.width = 72;
                            layoutParams3.height = viewHeight;
                            signProgressView.setLayoutParams(layoutParams3);
                            if (signData.get(11).getSigned()) {
                                signProgressView.setVisibility(View.VISIBLE);
                                ViewGroup.LayoutParams layoutParams4 = signProgressView.getLayoutParams();
                                layoutParams4.width = 90;
                                layoutParams4.height = viewHeight;
                                signProgressView.setLayoutParams(layoutParams4);
                                if (signData.get(12).getSigned()) {
                                    signProgressView.setVisibility(View.VISIBLE);
                                    signSevenView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
                                    ViewGroup.LayoutParams layoutParams5 = signProgressView.getLayoutParams();
                                    layoutParams5.width = 108;
                                    layoutParams5.height = viewHeight;
                                    signProgressView.setLayoutParams(layoutParams5);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            signEightImage.setImageResource(R.mipmap.icon_sign_ined);
            signEightPoint.setText("");
            signEightPointView.setBackgroundResource(R.drawable.bg_point_view_select_new);
            signSevenPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signSixPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            signEightHint.setText("已签");
            signEightView.setVisibility(View.GONE);
            signProgressView.setVisibility(View.VISIBLE);
            // Sets the slot-seven bar's background without changing its visibility, which
            // setSeventhDay set to gone.
            signSevenView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            ViewGroup.LayoutParams layoutParams = signProgressView.getLayoutParams();
            layoutParams.width = 158;
            layoutParams.height = viewHeight;
            signProgressView.setLayoutParams(layoutParams);

        }

    }

    /**
     * Day-7 slot, entry 6. If it is signed, it swaps the backdrop, hides its own bar and gives bar
     * one the right drawable and bars two to six the middle drawable. Those backgrounds apply even
     * to bars that setSixthDay hid, because visibility is not changed here.
     */
    private void setSeventhDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {

            signSevenImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p7 = removeZeroDecimal(signData.get(6).getPoint());
            signSevenPoint.setText("+" + p7);
            signSevenPointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signSevenHint.setText("7天");

            signSevenView.setVisibility(View.GONE);

        } else {

            signSevenImage.setImageResource(R.mipmap.icon_sign_ined);
            signSevenPoint.setText("");
            signSevenPointView.setBackgroundResource(R.drawable.bg_point_view_select_new);

            signSixPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            signSevenHint.setText("已签");
            // Overrides any backdrop set by setFirstDay or setSixthDay, since this setter runs
            // after them.
            dialogSingViewBg.setImageResource(R.mipmap.icon_sign_right_dialog);
            signSevenView.setVisibility(View.GONE);

            signSixView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signFiveView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signFourView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signOneView.setBackgroundResource(R.drawable.bg_sing_bar_right);
            signTwoView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signThreeView.setBackgroundResource(R.drawable.bg_sing_bar_middle);

        }
    }

    /**
     * Day-6 slot, entry 5. If it is signed, it hides bars one to six and swaps the backdrop to the
     * half image. setSeventhDay, which runs next, may change the backdrop again.
     */
    private void setSixthDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {

            signSixImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p6 = removeZeroDecimal(signData.get(5).getPoint());
            signSixPoint.setText("+" + p6);
            signSixPointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signSixHint.setText("6天");

            signSixView.setVisibility(View.GONE);

        } else {

            signSixImage.setImageResource(R.mipmap.icon_sign_ined);
            signSixPoint.setText("");
            signSixPointView.setBackgroundResource(R.drawable.bg_point_view_select_new);

            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            signSixHint.setText("已签");
            signSixView.setVisibility(View.GONE);
            dialogSingViewBg.setImageResource(R.mipmap.icon_sign_right_half_dialog);
            signFiveView.setVisibility(View.GONE);
            signFourView.setVisibility(View.GONE);
            signThreeView.setVisibility(View.GONE);
            signTwoView.setVisibility(View.GONE);
            signOneView.setVisibility(View.GONE);
        }
    }

    /**
     * Day-5 slot, entry 4. If it is signed, it shows its own bar with the left drawable, gives
     * bars two to four the middle drawable and bar one the right drawable, replacing what
     * setFourthDay set for bar four.
     */
    private void setFifthDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {
            signFiveImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p5 = removeZeroDecimal(signData.get(4).getPoint());
            signFivePoint.setText("+" + p5);
            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signFiveHint.setText("5天");
            signFiveView.setVisibility(View.GONE);
        } else {
            signFiveImage.setImageResource(R.mipmap.icon_sign_ined);
            signFivePoint.setText("");
            signFivePointView.setBackgroundResource(R.drawable.bg_point_view_select_new);

            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            signFiveHint.setText("已签");
            signFiveView.setVisibility(View.VISIBLE);
            signFiveView.setBackgroundResource(R.drawable.bg_sing_bar_left);
            signFourView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signOneView.setBackgroundResource(R.drawable.bg_sing_bar_right);
            signTwoView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signThreeView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
        }
    }

    /**
     * Day-4 slot, entry 3. It follows the same pattern, with its own bar on the left drawable.
     * When day 5 is also signed, setFifthDay runs afterwards and turns bar four into a middle
     * piece.
     */
    private void setFourthDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {

            signFourImage.setImageResource(R.mipmap.icon_un_sign_in);
            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            String p4 = removeZeroDecimal(signData.get(3).getPoint());
            signFourPoint.setText("+" + p4);
            signFourHint.setText("4天");

            signFourView.setVisibility(View.GONE);

        } else {
            signFourImage.setImageResource(R.mipmap.icon_sign_ined);
            signFourPoint.setText("");
            signFourPointView.setBackgroundResource(R.drawable.bg_point_view_select_new);

            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signFourHint.setText("已签");
            signFourView.setVisibility(View.VISIBLE);
            signFourView.setBackgroundResource(R.drawable.bg_sing_bar_left);
            signOneView.setBackgroundResource(R.drawable.bg_sing_bar_right);
            signTwoView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
            signThreeView.setBackgroundResource(R.drawable.bg_sing_bar_middle);
        }
    }

    /**
     * Day-3 slot, entry 2. It follows the same pattern, with its own bar on the left drawable, bar
     * two on the middle drawable and bar one on the right drawable.
     */
    private void setThirdDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {
            signThreeImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p3 = removeZeroDecimal(signData.get(2).getPoint());
            signThreePoint.setText("+" + p3);
            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signThreeHint.setText("3天");

            signThreeView.setVisibility(View.GONE);

        } else {
            signThreeImage.setImageResource(R.mipmap.icon_sign_ined);
            signThreePoint.setText("");
            signThreePointView.setBackgroundResource(R.drawable.bg_point_view_select_new);
            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);

            signThreeHint.setText("已签");
            signThreeView.setVisibility(View.VISIBLE);
            signThreeView.setBackgroundResource(R.drawable.bg_sing_bar_left);
            signOneView.setBackgroundResource(R.drawable.bg_sing_bar_right);
            signTwoView.setBackgroundResource(R.drawable.bg_sing_bar_middle);

        }
    }

    /**
     * Day-2 slot, entry 1. If it is signed, it shows its own bar with the left drawable and gives
     * bar one the right drawable, so together they replace the plain bar that setFirstDay set.
     */
    private void setSecondDay(Boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {
            signTwoImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p2 = removeZeroDecimal(signData.get(1).getPoint());
            signTwoPoint.setText("+" + p2);
            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signTwoHint.setText("2天");

            signTwoView.setVisibility(View.GONE);
        } else {
            signTwoImage.setImageResource(R.mipmap.icon_sign_ined);
            signTwoPoint.setText("");
            signTwoPointView.setBackgroundResource(R.drawable.bg_point_view_select_new);
            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select);
            signTwoHint.setText("已签");
            signTwoView.setVisibility(View.VISIBLE);
            signOneView.setBackgroundResource(R.drawable.bg_sing_bar_right);
            signTwoView.setBackgroundResource(R.drawable.bg_sing_bar_left);
        }
    }

    /**
     * Day-1 slot, entry 0. The flag is unboxed at the call. If it is signed, it shows its own bar
     * with the plain drawable, swaps the backdrop and hides bars two to ten. It runs first, so the
     * later setters re-show the bars they need.
     */
    private void setFirstDay(boolean isSign, List<WelfareSignReturnData> signData) {
        if (!isSign) {
            signOneImage.setImageResource(R.mipmap.icon_un_sign_in);
            String p1 = removeZeroDecimal(signData.get(0).getPoint());
            signOnePoint.setText("+" + p1);
            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_normal);
            signOneHint.setText("1天");

            signOneView.setVisibility(View.GONE);

        } else {
            signOneImage.setImageResource(R.mipmap.icon_sign_ined);
            signOnePoint.setText("");
            signOnePointView.setBackgroundResource(R.drawable.bg_point_view_select_new);
            signOneHint.setText("已签");
            signOneView.setVisibility(View.VISIBLE);
            signOneView.setBackgroundResource(R.drawable.bg_sing_bar);
            dialogSingViewBg.setImageResource(R.mipmap.icon_sign_line_dialog);
            signTwoView.setVisibility(View.GONE);
            signThreeView.setVisibility(View.GONE);
            signFourView.setVisibility(View.GONE);
            signFiveView.setVisibility(View.GONE);
            signSixView.setVisibility(View.GONE);
            signSevenView.setVisibility(View.GONE);
            signEightView.setVisibility(View.GONE);
            signNineView.setVisibility(View.GONE);
            signTenView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view field from R.layout.sign_dialog. The casts throw ClassCastException if the
     * layout's view types differ. Icon, point-text and hint ids use the sing_ prefix, while bar
     * and point-background ids use sign_. It must run before any other method touches these
     * fields.
     */
    private void setDataUI() {
        dialogClose = (ImageView) findViewById(R.id.dialog_close);
        dialogIntegralText = (TextView) findViewById(R.id.dialog_title_integral_text);
        dialogIntegralPoint = (TextView) findViewById(R.id.dialog_title_integral_point);
        dialogSingViewBg = (ImageView) findViewById(R.id.dialog_sing_view_bg);
        continuousText = (TextView) findViewById(R.id.dialog_continuous_text);
        switchView = (Switch) findViewById(R.id.switch_view);
        bottomBtn = (TextView) findViewById(R.id.dialog_bottom_btn);


        signOneView = findViewById(R.id.sign_one_view);
        signOneImage = (ImageView) findViewById(R.id.sing_one_image);
        signOnePoint = (TextView) findViewById(R.id.sing_one_point);
        signOnePointView = findViewById(R.id.sign_one_point_view);
        signOneHint = (TextView) findViewById(R.id.sing_one_hint);


        signTwoView = findViewById(R.id.sign_two_view);
        signTwoImage = (ImageView) findViewById(R.id.sing_two_image);
        signTwoPoint = (TextView) findViewById(R.id.sing_two_point);
        signTwoPointView = findViewById(R.id.sign_two_point_view);
        signTwoHint = (TextView) findViewById(R.id.sing_two_hint);


        signThreeView = findViewById(R.id.sign_three_view);
        signThreeImage = (ImageView) findViewById(R.id.sing_three_image);
        signThreePoint = (TextView) findViewById(R.id.sing_three_point);
        signThreePointView = findViewById(R.id.sign_three_point_view);
        signThreeHint = (TextView) findViewById(R.id.sing_three_hint);


        signFourView = findViewById(R.id.sign_four_view);
        signFourImage = (ImageView) findViewById(R.id.sing_four_image);
        signFourPoint = (TextView) findViewById(R.id.sing_four_point);
        signFourPointView = findViewById(R.id.sign_four_point_view);
        signFourHint = (TextView) findViewById(R.id.sing_four_hint);


        signFiveView = findViewById(R.id.sign_five_view);
        signFiveImage = (ImageView) findViewById(R.id.sing_five_image);
        signFivePoint = (TextView) findViewById(R.id.sing_five_point);
        signFivePointView = findViewById(R.id.sign_five_point_view);
        signFiveHint = (TextView) findViewById(R.id.sing_five_hint);


        signSixView = findViewById(R.id.sign_six_view);
        signSixImage = (ImageView) findViewById(R.id.sing_six_image);
        signSixPoint = (TextView) findViewById(R.id.sing_six_point);
        signSixPointView = findViewById(R.id.sign_six_point_view);
        signSixHint = (TextView) findViewById(R.id.sing_six_hint);


        signSevenView = findViewById(R.id.sign_seven_view);
        signSevenImage = (ImageView) findViewById(R.id.sing_seven_image);
        signSevenPoint = (TextView) findViewById(R.id.sing_seven_point);
        signSevenPointView = findViewById(R.id.sign_seven_point_view);
        signSevenHint = (TextView) findViewById(R.id.sing_seven_hint);


        signEightView = findViewById(R.id.sign_eight_view);
        signEightImage = (ImageView) findViewById(R.id.sing_eight_image);
        signEightPoint = (TextView) findViewById(R.id.sing_eight_point);
        signEightPointView = findViewById(R.id.sign_eight_point_view);
        signEightHint = (TextView) findViewById(R.id.sing_eight_hint);


        signNineView = findViewById(R.id.sign_nine_view);
        signNineImage = (ImageView) findViewById(R.id.sing_nine_image);
        signNinePoint = (TextView) findViewById(R.id.sing_nine_point);
        signNinePointView = findViewById(R.id.sign_nine_point_view);
        signNineHint = (TextView) findViewById(R.id.sing_nine_hint);

        signTenView = findViewById(R.id.sign_ten_view);
        signTenImage = (ImageView) findViewById(R.id.sing_ten_image);
        signTenPoint = (TextView) findViewById(R.id.sing_ten_point);
        signTenPointView = findViewById(R.id.sign_ten_point_view);
        signTenHint = (TextView) findViewById(R.id.sing_ten_hint);
        // The only progress bar. The setters for days 14, 21 and 30 resize it through its
        // LayoutParams.
        signProgressView = findViewById(R.id.sign_progress_view);
    }

    @Override
    protected boolean onBackPressed() {
        dismiss();
        return super.onBackPressed();
    }

    /**
     * Formats points and day counts without a trailing ".0". For example, 5.0 equals its floor, so
     * "%.0f" gives "5", while 2.5 gives "2.5" through String.valueOf. String.format uses the
     * default locale. Callers pass a Double, so a null argument throws NullPointerException on
     * unboxing.
     */
    public String removeZeroDecimal(double value) {
        // 判断是否为整数
        if (value == Math.floor(value)) {
            return String.format("%.0f", value);
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Implemented by the code that opens the popup. onCallBack runs after each successful refetch
     * that follows a sign-in.
     */
    public interface ResultCallBack {
        void onCallBack();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sign_dialog;
    }
}
