/*
 * Connects each view field of RemarkNeedActivity to its view in the inflated layout, and detaches
 * them again. bind looks up every id through the Finder and casts the view to the field's declared
 * type. For the back arrow, the description text and the status button, it also installs a
 * debounced click listener that forwards to the activity's one onClick. unbind sets the same
 * fields back to null, so the fields hold views only between the two calls; code in the activity
 * that touches them after unbind sees null.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;

/**
 * The type bound T lets the same binder serve RemarkNeedActivity and any subclass of it. The
 * fields it writes are package-private in the activity, which is why this class sits in the same
 * package.
 */
public class RemarkNeedActivity$$ViewBinder<T extends RemarkNeedActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Called once with the activity as both target and source, after setContentView. If an id is
     * not in the current layout, or the view is of a different type than its field,
     * findRequiredView or castView throws, and the quoted description names the field in the error
     * message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The field type is plain View, so no castView step is needed; the activity hands this
        // view to ImmersionBar to size the status-bar area.
        target.statusBarView = (View) finder.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
        // The local variable view is reused for the three clickable views. The view's reference is
        // needed twice: once to cast into the field and once to attach the listener.
        View view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
        // DebouncingOnClickListener suppresses rapid repeat taps before they reach doClick. The
        // activity's onClick then tells the three views apart by getId, so each listener only
        // forwards the view it was given.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // From here on, each non-clickable field uses the one-expression form: find the required
        // view, then cast it, with no listener attached.
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.llRemarkTopTitle = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_remark_top_title, "field 'llRemarkTopTitle'"), R.id.ll_remark_top_title, "field 'llRemarkTopTitle'");
        target.tvRemarkStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_status, "field 'tvRemarkStatus'"), R.id.tv_remark_status, "field 'tvRemarkStatus'");
        target.tvTimeEnd = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd'"), R.id.tv_time_end, "field 'tvTimeEnd'");
        // The second clickable view: tapping the description text goes to onClick, which opens a
        // CustomNoDialog.
        view = (View) finder.findRequiredView(source, R.id.tv_remark_description, "field 'tvRemarkDescription' and method 'onClick'");
        target.tvRemarkDescription = (TextView) finder.castView(view, R.id.tv_remark_description, "field 'tvRemarkDescription'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRemarkRequest = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_request, "field 'tvRemarkRequest'"), R.id.tv_remark_request, "field 'tvRemarkRequest'");
        target.tvRemarkTitleHong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_title_hong, "field 'tvRemarkTitleHong'"), R.id.tv_remark_title_hong, "field 'tvRemarkTitleHong'");
        // Each of the hong, wei and dou groups binds the same six kinds of view: a title, a
        // CircleImageView, a link EditText, a remark EditText, a counter text and the LinearLayout
        // that wraps them. The activity shows or hides the group by that layout's visibility.
        target.crRemarkContentHong = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.cr_remark_content_hong, "field 'crRemarkContentHong'"), R.id.cr_remark_content_hong, "field 'crRemarkContentHong'");
        // Despite the tv prefix, this field is an EditText. Its text is what the activity copies
        // into textHongUrl; the wei and dou counterparts follow below.
        target.tvContentItemHong = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_content_item_hong, "field 'tvContentItemHong'"), R.id.tv_content_item_hong, "field 'tvContentItemHong'");
        target.edRemarkHong = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_remark_hong, "field 'edRemarkHong'"), R.id.ed_remark_hong, "field 'edRemarkHong'");
        target.tvCountRemarkHong = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count_remark_hong, "field 'tvCountRemarkHong'"), R.id.tv_count_remark_hong, "field 'tvCountRemarkHong'");
        target.llHong = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_hong, "field 'llHong'"), R.id.ll_hong, "field 'llHong'");
        target.tvRemarkTitleWei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_title_wei, "field 'tvRemarkTitleWei'"), R.id.tv_remark_title_wei, "field 'tvRemarkTitleWei'");
        target.crRemarkContentWei = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.cr_remark_content_wei, "field 'crRemarkContentWei'"), R.id.cr_remark_content_wei, "field 'crRemarkContentWei'");
        target.tvContentItemWei = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_content_item_wei, "field 'tvContentItemWei'"), R.id.tv_content_item_wei, "field 'tvContentItemWei'");
        target.edRemarkWei = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_remark_wei, "field 'edRemarkWei'"), R.id.ed_remark_wei, "field 'edRemarkWei'");
        target.tvCountRemarkWei = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count_remark_wei, "field 'tvCountRemarkWei'"), R.id.tv_count_remark_wei, "field 'tvCountRemarkWei'");
        target.llWei = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_wei, "field 'llWei'"), R.id.ll_wei, "field 'llWei'");
        target.tvRemarkTitleDou = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_title_dou, "field 'tvRemarkTitleDou'"), R.id.tv_remark_title_dou, "field 'tvRemarkTitleDou'");
        target.crRemarkContentDou = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.cr_remark_content_dou, "field 'crRemarkContentDou'"), R.id.cr_remark_content_dou, "field 'crRemarkContentDou'");
        target.tvContentItemDou = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.tv_content_item_dou, "field 'tvContentItemDou'"), R.id.tv_content_item_dou, "field 'tvContentItemDou'");
        target.edRemarkDou = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.ed_remark_dou, "field 'edRemarkDou'"), R.id.ed_remark_dou, "field 'edRemarkDou'");
        target.tvCountRemarkDou = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_count_remark_dou, "field 'tvCountRemarkDou'"), R.id.tv_count_remark_dou, "field 'tvCountRemarkDou'");
        target.llDou = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_dou, "field 'llDou'"), R.id.ll_dou, "field 'llDou'");
        target.remarkAddressName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_address_name, "field 'remarkAddressName'"), R.id.remark_address_name, "field 'remarkAddressName'");
        target.remarkAddressTelephone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_address_telephone, "field 'remarkAddressTelephone'"), R.id.remark_address_telephone, "field 'remarkAddressTelephone'");
        target.remarkAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.remark_address, "field 'remarkAddress'"), R.id.remark_address, "field 'remarkAddress'");
        target.llRemarkAdr = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_remark_adr, "field 'llRemarkAdr'"), R.id.ll_remark_adr, "field 'llRemarkAdr'");
        // RoundImageView is the product picture; the activity sets its corner radius in initUI
        // before any image is loaded into it.
        target.imgRemarkCard = (RoundImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_remark_card, "field 'imgRemarkCard'"), R.id.img_remark_card, "field 'imgRemarkCard'");
        target.tvConfirmTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_confirm_title, "field 'tvConfirmTitle'"), R.id.tv_confirm_title, "field 'tvConfirmTitle'");
        target.tvConfirmPrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_confirm_price, "field 'tvConfirmPrice'"), R.id.tv_confirm_price, "field 'tvConfirmPrice'");
        // The third clickable view: the status button runs the link check and the hand-off to
        // DispatchHomeActivity in onClick.
        view = (View) finder.findRequiredView(source, R.id.btn_remark_status, "field 'btnRemarkStatus' and method 'onClick'");
        target.btnRemarkStatus = (Button) finder.castView(view, R.id.btn_remark_status, "field 'btnRemarkStatus'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The field name and the id differ here (llRemarkStatus is bound to
        // ll_remark_status_need). Renaming either one needs this line and the matching @Bind in
        // the activity kept in step.
        target.llRemarkStatus = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_remark_status_need, "field 'llRemarkStatus'"), R.id.ll_remark_status_need, "field 'llRemarkStatus'");
        target.rcNeedHong = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_need_hong, "field 'rcNeedHong'"), R.id.rc_need_hong, "field 'rcNeedHong'");
        target.rcNeedWei = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_need_wei, "field 'rcNeedWei'"), R.id.rc_need_wei, "field 'rcNeedWei'");
        target.rcNeedDou = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rc_need_dou, "field 'rcNeedDou'"), R.id.rc_need_dou, "field 'rcNeedDou'");
        target.llRemarkNeed = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_remark_need, "field 'llRemarkNeed'"), R.id.ll_remark_need, "field 'llRemarkNeed'");
        target.tvRemarkPlate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_remark_plate, "field 'tvRemarkPlate'"), R.id.tv_remark_plate, "field 'tvRemarkPlate'");
        // Like statusBarView, this separator is kept as a plain View. The activity hides it when
        // the campaign lists no platforms.
        target.veAboveAddress = (View) finder.findRequiredView(source, R.id.ve_above_address, "field 'veAboveAddress'");
    }

    /**
     * Only clears references. The click listeners stay on the views, but once their views are
     * released they are dropped along with them.
     */
    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order they were bound, so a field added to bind should
        // get its matching null line here.
        target.statusBarView = null;
        target.back = null;
        target.title = null;
        target.llRemarkTopTitle = null;
        target.tvRemarkStatus = null;
        target.tvTimeEnd = null;
        target.tvRemarkDescription = null;
        target.tvRemarkRequest = null;
        target.tvRemarkTitleHong = null;
        target.crRemarkContentHong = null;
        target.tvContentItemHong = null;
        target.edRemarkHong = null;
        target.tvCountRemarkHong = null;
        target.llHong = null;
        target.tvRemarkTitleWei = null;
        target.crRemarkContentWei = null;
        target.tvContentItemWei = null;
        target.edRemarkWei = null;
        target.tvCountRemarkWei = null;
        target.llWei = null;
        target.tvRemarkTitleDou = null;
        target.crRemarkContentDou = null;
        target.tvContentItemDou = null;
        target.edRemarkDou = null;
        target.tvCountRemarkDou = null;
        target.llDou = null;
        target.remarkAddressName = null;
        target.remarkAddressTelephone = null;
        target.remarkAddress = null;
        target.llRemarkAdr = null;
        target.imgRemarkCard = null;
        target.tvConfirmTitle = null;
        target.tvConfirmPrice = null;
        target.btnRemarkStatus = null;
        target.llRemarkStatus = null;
        target.rcNeedHong = null;
        target.rcNeedWei = null;
        target.rcNeedDou = null;
        target.llRemarkNeed = null;
        target.tvRemarkPlate = null;
        target.veAboveAddress = null;
    }
}
