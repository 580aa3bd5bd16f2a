/*
 * Binds the views of AddressContentActivity's layout to the activity's package-private fields by
 * resource ID, and routes clicks on the back button, the save text and several input rows to the
 * activity's single onClick(View). Each bound view goes through findRequiredView and, if it has a
 * field, through castView. The description string in each call names the field or method that
 * needs the view. unbind clears the same fields, so it should run only after bind has set them.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ToggleButton.ToggleButton;

/**
 * The type bound T extends the activity, so bind and unbind can reach its fields and onClick
 * directly without any reflection on members.
 */
public class AddressContentActivity$$ViewBinder<T extends com.fenranex.mup004.adapter.home.welfare.AddressContentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each step reads the view from source, then
    // stores it and optionally attaches a listener before moving on to the next ID.
    View view;
    // The status bar spacer is stored as a plain View with no cast. The activity hands it to
    // ImmersionBar right after binding.
    view = finder.findRequiredView(source, R.id.status_bar_view, "field 'spaceStatusBar'");
    target.spaceStatusBar = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    // castView checks the found view against the declared widget type and uses the description
    // string when the type does not match.
    target.title = finder.<TextView>castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.editNickname_myinfoedit, "field 'editNicknameMyinfoedit'");
    target.editNicknameMyinfoedit = finder.<EditText>castView(view, R.id.editNickname_myinfoedit, "field 'editNicknameMyinfoedit'");
    view = finder.findRequiredView(source, R.id.editEmail_myinfoedit, "field 'editEmailMyinfoedit'");
    target.editEmailMyinfoedit = finder.<EditText>castView(view, R.id.editEmail_myinfoedit, "field 'editEmailMyinfoedit'");
    // The description lists both the field and the click method because this one view serves both.
    view = finder.findRequiredView(source, R.id.ed_remark_address_tel, "field 'edRemarkAddressTel' and method 'onClick'");
    target.edRemarkAddressTel = finder.<EditText>castView(view, R.id.ed_remark_address_tel, "field 'edRemarkAddressTel'");
    // Every clickable view gets its own DebouncingOnClickListener, and all of them forward to the
    // same onClick. The activity tells them apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark_province, "field 'llRemarkProvince' and method 'onClick'");
    target.llRemarkProvince = finder.<LinearLayout>castView(view, R.id.ll_remark_province, "field 'llRemarkProvince'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark_city, "field 'llRemarkCity' and method 'onClick'");
    target.llRemarkCity = finder.<LinearLayout>castView(view, R.id.ll_remark_city, "field 'llRemarkCity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_remark_village, "field 'llRemarkVillage' and method 'onClick'");
    target.llRemarkVillage = finder.<LinearLayout>castView(view, R.id.ll_remark_village, "field 'llRemarkVillage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ed_remark_adr_content, "field 'edRemarkAdrContent' and method 'onClick'");
    target.edRemarkAdrContent = finder.<EditText>castView(view, R.id.ed_remark_adr_content, "field 'edRemarkAdrContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.main_infoedit, "field 'mainInfoedit'");
    target.mainInfoedit = finder.<LinearLayout>castView(view, R.id.main_infoedit, "field 'mainInfoedit'");
    view = finder.findRequiredView(source, R.id.tv_remark_address_save, "field 'tvRemarkAddressSave' and method 'onClick'");
    target.tvRemarkAddressSave = finder.<TextView>castView(view, R.id.tv_remark_address_save, "field 'tvRemarkAddressSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.myinfoedit, "field 'myinfoedit'");
    target.myinfoedit = finder.<LinearLayout>castView(view, R.id.myinfoedit, "field 'myinfoedit'");
    view = finder.findRequiredView(source, R.id.tv_remark_province, "field 'tvRemarkProvince'");
    target.tvRemarkProvince = finder.<TextView>castView(view, R.id.tv_remark_province, "field 'tvRemarkProvince'");
    view = finder.findRequiredView(source, R.id.tv_remark_city, "field 'tvRemarkCity'");
    target.tvRemarkCity = finder.<TextView>castView(view, R.id.tv_remark_city, "field 'tvRemarkCity'");
    view = finder.findRequiredView(source, R.id.tv_remark_village, "field 'tvRemarkVillage'");
    target.tvRemarkVillage = finder.<TextView>castView(view, R.id.tv_remark_village, "field 'tvRemarkVillage'");
    view = finder.findRequiredView(source, R.id.ed_remark_address_name, "field 'edRemarkAddressName'");
    target.edRemarkAddressName = finder.<EditText>castView(view, R.id.ed_remark_address_name, "field 'edRemarkAddressName'");
    view = finder.findRequiredView(source, R.id.setDefault, "field 'setDefault'");
    target.setDefault = finder.<ToggleButton>castView(view, R.id.setDefault, "field 'setDefault'");
    // The back view has no field and is looked up only to attach the click listener, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.spaceStatusBar = null;
    target.title = null;
    target.editNicknameMyinfoedit = null;
    target.editEmailMyinfoedit = null;
    target.edRemarkAddressTel = null;
    target.llRemarkProvince = null;
    target.llRemarkCity = null;
    target.llRemarkVillage = null;
    target.edRemarkAdrContent = null;
    target.mainInfoedit = null;
    target.tvRemarkAddressSave = null;
    target.myinfoedit = null;
    target.tvRemarkProvince = null;
    target.tvRemarkCity = null;
    target.tvRemarkVillage = null;
    target.edRemarkAddressName = null;
    target.setDefault = null;
  }
}
