/*
 * Maps this module's data binding layouts to their binding classes. getDataBinder first turns a
 * layout resource id into a small private key through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * the root view's tag against the exact string "layout/<name>_0" before it builds the matching
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup. convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup, and collectDependencies lists three further mappers. Every table is filled in a
 * static initializer and is only read after that.
 */
package com.fenranex.mup004;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.databinding.ActivityCenterAttentionBindingImpl;
import com.fenranex.mup004.databinding.ActivityColorMakeUpBindingImpl;
import com.fenranex.mup004.databinding.ActivityKeyboardBindingImpl;
import com.fenranex.mup004.databinding.ActivityMyAttentionPersionBindingImpl;
import com.fenranex.mup004.databinding.ActivityNotificationHomeBindingImpl;
import com.fenranex.mup004.databinding.ActivityOfficalMessageBindingImpl;
import com.fenranex.mup004.databinding.ActivityOperationPicBindingImpl;
import com.fenranex.mup004.databinding.ActivityProductMakeupBindingImpl;
import com.fenranex.mup004.databinding.ActivityProductMarkBindingImpl;
import com.fenranex.mup004.databinding.FragmentAttentionBrandBindingImpl;
import com.fenranex.mup004.databinding.FragmentAttentionTopicBindingImpl;
import com.fenranex.mup004.databinding.FragmentAttentionUserBindingImpl;
import com.fenranex.mup004.databinding.FragmentFuliBindingImpl;
import com.fenranex.mup004.databinding.FragmentJifenBindingImpl;
import com.fenranex.mup004.databinding.FragmentKeyboardFaceBindingImpl;
import com.fenranex.mup004.databinding.FragmentKeyboardFaceChildBindingImpl;
import com.fenranex.mup004.databinding.FragmentMycenterCollectBindingImpl;
import com.fenranex.mup004.databinding.FragmentProductStyleBindingImpl;
import com.fenranex.mup004.databinding.FragmentSingleProductBindingImpl;
import com.fenranex.mup004.databinding.FragmentVerbBindingImpl;
import com.fenranex.mup004.databinding.HomeItemBindingImpl;
import com.fenranex.mup004.databinding.ItemAttentionBrandBindingImpl;
import com.fenranex.mup004.databinding.ItemAttentionFansBindingImpl;
import com.fenranex.mup004.databinding.ItemAttentionFansEmptyBindingImpl;
import com.fenranex.mup004.databinding.ItemAttentionTopicBindingImpl;
import com.fenranex.mup004.databinding.ItemDispatchOperationFilterPicBindingImpl;
import com.fenranex.mup004.databinding.ItemDispathFilterPicBindingImpl;
import com.fenranex.mup004.databinding.ItemDispathOperationPicBindingImpl;
import com.fenranex.mup004.databinding.SelectPicFragmentBindingImpl;
import com.fenranex.mup004.databinding.LayoutTitleAlbumShowCreateBindingImpl;
import com.fenranex.mup004.databinding.ItemDispathSelectPicBindingImpl;
import com.fenranex.mup004.databinding.ItemHuifuVerbBindingImpl;
import com.fenranex.mup004.databinding.ItemHuojiangNameBindingImpl;
import com.fenranex.mup004.databinding.ItemImg1BindingImpl;
import com.fenranex.mup004.databinding.ItemImgBindingImpl;
import com.fenranex.mup004.databinding.ItemImgaeBindingImpl;
import com.fenranex.mup004.databinding.ItemKeyboardAttentionFansBindingImpl;
import com.fenranex.mup004.databinding.ItemNoticeBindingImpl;
import com.fenranex.mup004.databinding.ItemNotificationDiscussBindingImpl;
import com.fenranex.mup004.databinding.ItemNotificationFansBindingImpl;
import com.fenranex.mup004.databinding.ItemNotificationHomeBindingImpl;
import com.fenranex.mup004.databinding.ItemNotificationLikeBindingImpl;
import com.fenranex.mup004.databinding.ItemNotificationOfficalBindingImpl;
import com.fenranex.mup004.databinding.ItemRecimgBindingImpl;
import com.fenranex.mup004.databinding.ItemRecyclviewSingleProductBindingImpl;
import com.fenranex.mup004.databinding.ItemScoreGoBindingImpl;
import com.fenranex.mup004.databinding.ItemSignDayBindingImpl;
import com.fenranex.mup004.databinding.ItemTextBindingImpl;
import com.fenranex.mup004.databinding.ItemVerbFuliBindingImpl;
import com.fenranex.mup004.databinding.ItemWelfareHomeTestActionBindingImpl;
import com.fenranex.mup004.databinding.ItmeFragmentFaceChileBindingImpl;
import com.fenranex.mup004.databinding.JifenAddressDialogBindingImpl;
import com.fenranex.mup004.databinding.LabelItemImpl;
import com.fenranex.mup004.databinding.MirrorItemAddBindingImpl;
import com.fenranex.mup004.databinding.ModuleMakeupRecycleItemProductionListBindingImpl;
import com.fenranex.mup004.databinding.ModuleMakeupRecycleItemProductionStyleList1BindingImpl;
import com.fenranex.mup004.databinding.ModuleMakeupRecycleItemProductionStyleListBindingImpl;
import com.fenranex.mup004.databinding.ModuleRecycleItmeMainMakeupKBindingImpl;
import com.fenranex.mup004.databinding.RecyclviewItemColorBottomBindingImpl;
import com.fenranex.mup004.databinding.ShowAddItemBindingImpl;
import com.fenranex.mup004.databinding.ShowImageItemBindingImpl;
import com.fenranex.mup004.databinding.ShowItemBindingImpl;
import com.fenranex.mup004.databinding.ShowProductItemBindingImpl;
import com.fenranex.mup004.databinding.ShowTextItemBindingImpl;
import com.fenranex.mup004.databinding.VerbAddressDialogBindingImpl;
import com.fenranex.mup004.databinding.WelfShowItemRlBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The private layout keys run from 1 to 66 with no gaps or repeats. They are compared only
   * inside this class, so their values mean nothing beyond being distinct and above 0. Zero stays
   * free because SparseIntArray.get returns 0 for an id it does not hold, and getDataBinder reads
   * that as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYKEYBOARD = 1;

  /**
   * activity_my_attention_persion is spelled here as in its layout name. The constant, the put,
   * the case string and the tag key all use that spelling, and changing only one of them breaks
   * the chain from id to binding.
   */
  private static final int LAYOUT_ACTIVITYMYATTENTIONPERSION = 2;

  private static final int LAYOUT_FRAGMENTATTENTIONBRAND = 3;

  private static final int LAYOUT_FRAGMENTFULI = 4;

  private static final int LAYOUT_FRAGMENTJIFEN = 5;

  private static final int LAYOUT_FRAGMENTKEYBOARDFACE = 6;

  private static final int LAYOUT_FRAGMENTKEYBOARDFACECHILD = 7;

  private static final int LAYOUT_FRAGMENTSINGLEPRODUCT = 8;

  private static final int LAYOUT_FRAGMENTVERB = 9;

  private static final int LAYOUT_ITEMATTENTIONFANS = 10;

  private static final int LAYOUT_ITEMATTENTIONFANSEMPTY = 11;

  private static final int LAYOUT_ITEMHUIFUVERB = 12;

  private static final int LAYOUT_ITEMHUOJIANGNAME = 13;

  private static final int LAYOUT_ITEMIMG = 14;

  /**
   * item_img, item_img1 and item_imgae each get their own key. That keeps each layout tied to its
   * own binding class, and the tag strings in the switch finally tell them apart.
   */
  private static final int LAYOUT_ITEMIMG1 = 15;

  private static final int LAYOUT_ITEMIMGAE = 16;

  private static final int LAYOUT_ITEMKEYBOARDATTENTIONFANS = 17;

  private static final int LAYOUT_ITEMNOTICE = 18;

  private static final int LAYOUT_ITEMRECIMG = 19;

  private static final int LAYOUT_ITEMSCOREGO = 20;

  private static final int LAYOUT_ITEMSIGNDAY = 21;

  private static final int LAYOUT_ITEMTEXT = 22;

  private static final int LAYOUT_ITEMVERBFULI = 23;

  private static final int LAYOUT_ITMEFRAGMENTFACECHILE = 24;

  private static final int LAYOUT_SHOWADDITEM = 25;

  private static final int LAYOUT_SHOWIMAGEITEM = 26;

  private static final int LAYOUT_SHOWLABELITEM = 27;

  private static final int LAYOUT_SHOWPRODUCTITEM = 28;

  private static final int LAYOUT_SHOWTEXTITEM = 29;

  /**
   * From here the keys go on at 30. The numbering does not follow any name order, so a new layout
   * simply takes the next free value, 67.
   */
  private static final int LAYOUT_ACTIVITYCENTERATTENTION = 30;

  private static final int LAYOUT_ACTIVITYCOLORMAKEUP = 31;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONHOME = 32;

  private static final int LAYOUT_ACTIVITYOFFICALMESSAGE = 33;

  private static final int LAYOUT_ACTIVITYOPERATIONPIC = 34;

  private static final int LAYOUT_ACTIVITYPRODUCTMAKEUP = 35;

  private static final int LAYOUT_ACTIVITYPRODUCTMARK = 36;

  private static final int LAYOUT_FRAGMENTATTENTIONTOPIC = 37;

  private static final int LAYOUT_FRAGMENTATTENTIONUSER = 38;

  private static final int LAYOUT_FRAGMENTMYCENTERCOLLECT = 39;

  private static final int LAYOUT_FRAGMENTPRODUCTSTYLE = 40;

  private static final int LAYOUT_HOMEITEM = 41;

  private static final int LAYOUT_ITEMATTENTIONBRAND = 42;

  private static final int LAYOUT_ITEMATTENTIONTOPIC = 43;

  private static final int LAYOUT_ITEMDISPATCHOPERATIONFILTERPIC = 44;

  private static final int LAYOUT_ITEMDISPATHFILTERPIC = 45;

  private static final int LAYOUT_ITEMDISPATHOPERATIONPIC = 46;

  private static final int LAYOUT_ITEMNOTIFICATIONDISCUSS = 47;

  private static final int LAYOUT_ITEMNOTIFICATIONFANS = 48;

  private static final int LAYOUT_ITEMNOTIFICATIONHOME = 49;

  private static final int LAYOUT_ITEMNOTIFICATIONLIKE = 50;

  private static final int LAYOUT_ITEMNOTIFICATIONOFFICAL = 51;

  private static final int LAYOUT_ITEMRECYCLVIEWSINGLEPRODUCT = 52;

  private static final int LAYOUT_ITEMWELFAREHOMETESTACTION = 53;

  /**
   * jifen_address_dialog and verb_address_dialog (key 62) are separate layouts with separate keys,
   * cases and binding classes.
   */
  private static final int LAYOUT_JIFENADDRESSDIALOG = 54;

  private static final int LAYOUT_MIRRORITEMADD = 55;

  private static final int LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONLIST = 56;

  private static final int LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONSTYLELIST = 57;

  /**
   * style_list and style_list1 are two separate layouts, and each has its own key and binding.
   */
  private static final int LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONSTYLELIST1 = 58;

  private static final int LAYOUT_MODULERECYCLEITMEMAINMAKEUPK = 59;

  private static final int LAYOUT_RECYCLVIEWITEMCOLORBOTTOM = 60;

  private static final int LAYOUT_SHOWITEM = 61;

  private static final int LAYOUT_VERBADDRESSDIALOG = 62;

  private static final int LAYOUT_WELFSHOWITEMRL = 63;

  /**
   * Keys 64 to 66 are the last three, so 66 is both the highest key and the number of layouts.
   */
  private static final int LAYOUT_SELECTPICFRAGMENT = 64;

  private static final int LAYOUT_LAYOUTTITLEALBUMSHOWCREATE = 65;

  private static final int LAYOUT_ITEMDISPATHSELECTPIC = 66;

  /**
   * The capacity of 66 equals the number of layouts. Adding a layout needs a new constant, a put
   * here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Each put links an R.layout id, as the key, to its private constant, as the value, so the
    // switch below can use constant cases. A layout with a case but no put here is never bound,
    // because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_keyboard, LAYOUT_ACTIVITYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_my_attention_persion, LAYOUT_ACTIVITYMYATTENTIONPERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_attention_brand, LAYOUT_FRAGMENTATTENTIONBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_fuli, LAYOUT_FRAGMENTFULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_jifen, LAYOUT_FRAGMENTJIFEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_keyboard_face, LAYOUT_FRAGMENTKEYBOARDFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_keyboard_face_child, LAYOUT_FRAGMENTKEYBOARDFACECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_single_product, LAYOUT_FRAGMENTSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_verb, LAYOUT_FRAGMENTVERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_attention_fans, LAYOUT_ITEMATTENTIONFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_attention_fans_empty, LAYOUT_ITEMATTENTIONFANSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_huifu_verb, LAYOUT_ITEMHUIFUVERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_huojiang_name, LAYOUT_ITEMHUOJIANGNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_img1, LAYOUT_ITEMIMG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_imgae, LAYOUT_ITEMIMGAE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_keyboard_attention_fans, LAYOUT_ITEMKEYBOARDATTENTIONFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_notice, LAYOUT_ITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_recimg, LAYOUT_ITEMRECIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_score_go, LAYOUT_ITEMSCOREGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_sign_day, LAYOUT_ITEMSIGNDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_text, LAYOUT_ITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_verb_fuli, LAYOUT_ITEMVERBFULI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.itme_fragment_face_chile, LAYOUT_ITMEFRAGMENTFACECHILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.show_add_item, LAYOUT_SHOWADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.show_image_item, LAYOUT_SHOWIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.show_label_item, LAYOUT_SHOWLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.show_product_item, LAYOUT_SHOWPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.show_text_item, LAYOUT_SHOWTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_center_attention, LAYOUT_ACTIVITYCENTERATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_color_make_up, LAYOUT_ACTIVITYCOLORMAKEUP);
    // The order of the puts does not matter. Each R id appears once, so no later put overwrites an
    // earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_notification_home, LAYOUT_ACTIVITYNOTIFICATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_offical_message, LAYOUT_ACTIVITYOFFICALMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_operation_pic, LAYOUT_ACTIVITYOPERATIONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_product_makeup, LAYOUT_ACTIVITYPRODUCTMAKEUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.activity_product_mark, LAYOUT_ACTIVITYPRODUCTMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_attention_topic, LAYOUT_FRAGMENTATTENTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_attention_user, LAYOUT_FRAGMENTATTENTIONUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_mycenter_collect, LAYOUT_FRAGMENTMYCENTERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.fragment_product_style, LAYOUT_FRAGMENTPRODUCTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.home_item, LAYOUT_HOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_attention_brand, LAYOUT_ITEMATTENTIONBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_attention_topic, LAYOUT_ITEMATTENTIONTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_dispatch_operation_filter_pic, LAYOUT_ITEMDISPATCHOPERATIONFILTERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_dispath_filter_pic, LAYOUT_ITEMDISPATHFILTERPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_dispath_operation_pic, LAYOUT_ITEMDISPATHOPERATIONPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_notification_discuss, LAYOUT_ITEMNOTIFICATIONDISCUSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_notification_fans, LAYOUT_ITEMNOTIFICATIONFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_notification_home, LAYOUT_ITEMNOTIFICATIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_notification_like, LAYOUT_ITEMNOTIFICATIONLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_notification_offical, LAYOUT_ITEMNOTIFICATIONOFFICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_recyclview_single_product, LAYOUT_ITEMRECYCLVIEWSINGLEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_welfare_home_test_action, LAYOUT_ITEMWELFAREHOMETESTACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.jifen_address_dialog, LAYOUT_JIFENADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.mirror_item_add, LAYOUT_MIRRORITEMADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.module_makeup_recycle_item_production_list, LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.module_makeup_recycle_item_production_style_list, LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONSTYLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.module_makeup_recycle_item_production_style_list1, LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONSTYLELIST1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.module_recycle_itme_main_makeup_k, LAYOUT_MODULERECYCLEITMEMAINMAKEUPK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.recyclview_item_color_bottom, LAYOUT_RECYCLVIEWITEMCOLORBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.show_item, LAYOUT_SHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.verb_address_dialog, LAYOUT_VERBADDRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.welf_show_item_rl, LAYOUT_WELFSHOWITEMRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.select_pic_fragment, LAYOUT_SELECTPICFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.layout_title_album_show_create, LAYOUT_LAYOUTTITLEALBUMSHOWCREATE);
    // The last entry. After it the table holds 66 pairs, one for each private key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenranex.mup004.R.layout.item_dispath_select_pic, LAYOUT_ITEMDISPATHSELECTPIC);
  }

  /**
   * Builds the binding for a layout with a single root view in three steps: resource id to private
   * key, a tag check, then the constructor for that layout. For example, inflating
   * R.layout.item_img gives key 14, and if the root's tag is "layout/item_img_0" an
   * ItemImgBindingImpl is returned for that view and component. An id this class does not know
   * returns null without reading the tag at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get returns 0, and the test below rejects it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so views from layouts this class does not know
      // never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning null, because there is
        // no tag to check against the expected string.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 66 cases compares the tag with one exact string and builds one binding class.
      // Any other tag throws IllegalArgumentException quoting the tag received. So a view tagged
      // "layout/item_img1_0" but passed with the id of item_img fails here, even though item_img1
      // is also a known layout.
      switch(localizedLayoutId) {
        // No case falls through to the next: each block either returns or throws.
        case  LAYOUT_ACTIVITYKEYBOARD: {
          if ("layout/activity_keyboard_0".equals(tag)) {
            // The caller's component is passed straight to the binding constructor; this mapper
            // does not inspect it.
            return new ActivityKeyboardBindingImpl(component, view);
          }
          // The message names the expected layout and quotes the tag it got. A view tagged
          // "layout/fragment_verb_0" here gives "The tag for activity_keyboard is invalid.
          // Received: layout/fragment_verb_0".
          throw new IllegalArgumentException("The tag for activity_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTIONPERSION: {
          if ("layout/activity_my_attention_persion_0".equals(tag)) {
            return new ActivityMyAttentionPersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention_persion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTIONBRAND: {
          if ("layout/fragment_attention_brand_0".equals(tag)) {
            return new FragmentAttentionBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFULI: {
          if ("layout/fragment_fuli_0".equals(tag)) {
            return new FragmentFuliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fuli is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJIFEN: {
          if ("layout/fragment_jifen_0".equals(tag)) {
            return new FragmentJifenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jifen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEYBOARDFACE: {
          if ("layout/fragment_keyboard_face_0".equals(tag)) {
            return new FragmentKeyboardFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard_face is invalid. Received: " + tag);
        }
        // fragment_keyboard_face and fragment_keyboard_face_child are different layouts. The exact
        // equals check keeps a child tag from matching the parent's case.
        case  LAYOUT_FRAGMENTKEYBOARDFACECHILD: {
          if ("layout/fragment_keyboard_face_child_0".equals(tag)) {
            return new FragmentKeyboardFaceChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_keyboard_face_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEPRODUCT: {
          if ("layout/fragment_single_product_0".equals(tag)) {
            return new FragmentSingleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERB: {
          if ("layout/fragment_verb_0".equals(tag)) {
            return new FragmentVerbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONFANS: {
          if ("layout/item_attention_fans_0".equals(tag)) {
            return new ItemAttentionFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_fans is invalid. Received: " + tag);
        }
        // item_attention_fans_empty is matched by its full tag, so it never collides with
        // item_attention_fans in the case above.
        case  LAYOUT_ITEMATTENTIONFANSEMPTY: {
          if ("layout/item_attention_fans_empty_0".equals(tag)) {
            return new ItemAttentionFansEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_fans_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUIFUVERB: {
          if ("layout/item_huifu_verb_0".equals(tag)) {
            return new ItemHuifuVerbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_huifu_verb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUOJIANGNAME: {
          if ("layout/item_huojiang_name_0".equals(tag)) {
            return new ItemHuojiangNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_huojiang_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMG: {
          if ("layout/item_img_0".equals(tag)) {
            return new ItemImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
        }
        // The tag has to carry the full layout name before "_0", so "layout/item_img1_0" here and
        // "layout/item_img_0" in the case above are different strings.
        case  LAYOUT_ITEMIMG1: {
          if ("layout/item_img1_0".equals(tag)) {
            return new ItemImg1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_img1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMGAE: {
          if ("layout/item_imgae_0".equals(tag)) {
            return new ItemImgaeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_imgae is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMKEYBOARDATTENTIONFANS: {
          if ("layout/item_keyboard_attention_fans_0".equals(tag)) {
            return new ItemKeyboardAttentionFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_keyboard_attention_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTICE: {
          if ("layout/item_notice_0".equals(tag)) {
            return new ItemNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECIMG: {
          if ("layout/item_recimg_0".equals(tag)) {
            return new ItemRecimgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recimg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCOREGO: {
          if ("layout/item_score_go_0".equals(tag)) {
            return new ItemScoreGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_score_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGNDAY: {
          if ("layout/item_sign_day_0".equals(tag)) {
            return new ItemSignDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXT: {
          if ("layout/item_text_0".equals(tag)) {
            return new ItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERBFULI: {
          if ("layout/item_verb_fuli_0".equals(tag)) {
            return new ItemVerbFuliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_verb_fuli is invalid. Received: " + tag);
        }
        case  LAYOUT_ITMEFRAGMENTFACECHILE: {
          if ("layout/itme_fragment_face_chile_0".equals(tag)) {
            return new ItmeFragmentFaceChileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itme_fragment_face_chile is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWADDITEM: {
          if ("layout/show_add_item_0".equals(tag)) {
            return new ShowAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWIMAGEITEM: {
          if ("layout/show_image_item_0".equals(tag)) {
            return new ShowImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_image_item is invalid. Received: " + tag);
        }
        // This is the one case whose binding class, LabelItemImpl, is not named after its layout.
        // The case, not the class name, ties show_label_item to it.
        case  LAYOUT_SHOWLABELITEM: {
          if ("layout/show_label_item_0".equals(tag)) {
            return new LabelItemImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWPRODUCTITEM: {
          if ("layout/show_product_item_0".equals(tag)) {
            return new ShowProductItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_product_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWTEXTITEM: {
          if ("layout/show_text_item_0".equals(tag)) {
            return new ShowTextItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_text_item is invalid. Received: " + tag);
        }
        // Keys from 30 on are handled the same way as the first 29. The order of the cases only
        // follows the constants and does not change which case runs.
        case  LAYOUT_ACTIVITYCENTERATTENTION: {
          if ("layout/activity_center_attention_0".equals(tag)) {
            return new ActivityCenterAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_center_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORMAKEUP: {
          if ("layout/activity_color_make_up_0".equals(tag)) {
            return new ActivityColorMakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_make_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONHOME: {
          if ("layout/activity_notification_home_0".equals(tag)) {
            return new ActivityNotificationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOFFICALMESSAGE: {
          if ("layout/activity_offical_message_0".equals(tag)) {
            return new ActivityOfficalMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offical_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPERATIONPIC: {
          if ("layout/activity_operation_pic_0".equals(tag)) {
            return new ActivityOperationPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_operation_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMAKEUP: {
          if ("layout/activity_product_makeup_0".equals(tag)) {
            return new ActivityProductMakeupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_makeup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTMARK: {
          if ("layout/activity_product_mark_0".equals(tag)) {
            return new ActivityProductMarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_mark is invalid. Received: " + tag);
        }
        // fragment_attention_brand (key 3), fragment_attention_topic (37) and
        // fragment_attention_user (38) are separate entries. Their place in the switch follows the
        // key value, not the name.
        case  LAYOUT_FRAGMENTATTENTIONTOPIC: {
          if ("layout/fragment_attention_topic_0".equals(tag)) {
            return new FragmentAttentionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENTIONUSER: {
          if ("layout/fragment_attention_user_0".equals(tag)) {
            return new FragmentAttentionUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attention_user is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCENTERCOLLECT: {
          if ("layout/fragment_mycenter_collect_0".equals(tag)) {
            return new FragmentMycenterCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mycenter_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTSTYLE: {
          if ("layout/fragment_product_style_0".equals(tag)) {
            return new FragmentProductStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_style is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEM: {
          if ("layout/home_item_0".equals(tag)) {
            return new HomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONBRAND: {
          if ("layout/item_attention_brand_0".equals(tag)) {
            return new ItemAttentionBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTENTIONTOPIC: {
          if ("layout/item_attention_topic_0".equals(tag)) {
            return new ItemAttentionTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attention_topic is invalid. Received: " + tag);
        }
        // item_dispatch_operation_filter_pic and item_dispath_filter_pic differ in spelling. Each
        // tag string has to match its own layout name exactly as written.
        case  LAYOUT_ITEMDISPATCHOPERATIONFILTERPIC: {
          if ("layout/item_dispatch_operation_filter_pic_0".equals(tag)) {
            return new ItemDispatchOperationFilterPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispatch_operation_filter_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPATHFILTERPIC: {
          if ("layout/item_dispath_filter_pic_0".equals(tag)) {
            return new ItemDispathFilterPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispath_filter_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISPATHOPERATIONPIC: {
          if ("layout/item_dispath_operation_pic_0".equals(tag)) {
            return new ItemDispathOperationPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispath_operation_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONDISCUSS: {
          if ("layout/item_notification_discuss_0".equals(tag)) {
            return new ItemNotificationDiscussBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_discuss is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONFANS: {
          if ("layout/item_notification_fans_0".equals(tag)) {
            return new ItemNotificationFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_fans is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONHOME: {
          if ("layout/item_notification_home_0".equals(tag)) {
            return new ItemNotificationHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONLIKE: {
          if ("layout/item_notification_like_0".equals(tag)) {
            return new ItemNotificationLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONOFFICAL: {
          if ("layout/item_notification_offical_0".equals(tag)) {
            return new ItemNotificationOfficalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_offical is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECYCLVIEWSINGLEPRODUCT: {
          if ("layout/item_recyclview_single_product_0".equals(tag)) {
            return new ItemRecyclviewSingleProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recyclview_single_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWELFAREHOMETESTACTION: {
          if ("layout/item_welfare_home_test_action_0".equals(tag)) {
            return new ItemWelfareHomeTestActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_welfare_home_test_action is invalid. Received: " + tag);
        }
        case  LAYOUT_JIFENADDRESSDIALOG: {
          if ("layout/jifen_address_dialog_0".equals(tag)) {
            return new JifenAddressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jifen_address_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MIRRORITEMADD: {
          if ("layout/mirror_item_add_0".equals(tag)) {
            return new MirrorItemAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mirror_item_add is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONLIST: {
          if ("layout/module_makeup_recycle_item_production_list_0".equals(tag)) {
            return new ModuleMakeupRecycleItemProductionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_makeup_recycle_item_production_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONSTYLELIST: {
          if ("layout/module_makeup_recycle_item_production_style_list_0".equals(tag)) {
            return new ModuleMakeupRecycleItemProductionStyleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_makeup_recycle_item_production_style_list is invalid. Received: " + tag);
        }
        // This case checks the string ending in "list1_0", so a style_list tag never selects this
        // binding.
        case  LAYOUT_MODULEMAKEUPRECYCLEITEMPRODUCTIONSTYLELIST1: {
          if ("layout/module_makeup_recycle_item_production_style_list1_0".equals(tag)) {
            return new ModuleMakeupRecycleItemProductionStyleList1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_makeup_recycle_item_production_style_list1 is invalid. Received: " + tag);
        }
        case  LAYOUT_MODULERECYCLEITMEMAINMAKEUPK: {
          if ("layout/module_recycle_itme_main_makeup_k_0".equals(tag)) {
            return new ModuleRecycleItmeMainMakeupKBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for module_recycle_itme_main_makeup_k is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLVIEWITEMCOLORBOTTOM: {
          if ("layout/recyclview_item_color_bottom_0".equals(tag)) {
            return new RecyclviewItemColorBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclview_item_color_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOWITEM: {
          if ("layout/show_item_0".equals(tag)) {
            return new ShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERBADDRESSDIALOG: {
          if ("layout/verb_address_dialog_0".equals(tag)) {
            return new VerbAddressDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verb_address_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WELFSHOWITEMRL: {
          if ("layout/welf_show_item_rl_0".equals(tag)) {
            return new WelfShowItemRlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for welf_show_item_rl is invalid. Received: " + tag);
        }
        // select_pic_fragment uses the same "layout/<name>_0" tag form as the layouts whose names
        // start with fragment; the word order in the name makes no difference.
        case  LAYOUT_SELECTPICFRAGMENT: {
          if ("layout/select_pic_fragment_0".equals(tag)) {
            return new SelectPicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_pic_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEALBUMSHOWCREATE: {
          if ("layout/layout_title_album_show_create_0".equals(tag)) {
            return new LayoutTitleAlbumShowCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_title_album_show_create is invalid. Received: " + tag);
        }
        // The last case. A key with no case would leave the switch and reach the return null
        // below.
        case  LAYOUT_ITEMDISPATHSELECTPIC: {
          if ("layout/item_dispath_select_pic_0".equals(tag)) {
            return new ItemDispathSelectPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dispath_select_pic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every known key
    // has a case that returns or throws.
    return null;
  }

  /**
   * Version for a layout given as several root views. A null or empty array gives null at once.
   * Otherwise the same id lookup and tag check run on views[0]. The switch has no cases, so a
   * known layout with a tagged first view also ends in null, while an untagged first view still
   * throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] below from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases here, control always goes on to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, so "layout/home_item_0" gives
   * R.layout.home_item. A null tag, or a string that is not one of the 66 keys, gives 0, the same
   * value this class uses for layouts it does not know.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer, which becomes 0 here, so unboxing only happens when an
    // entry exists.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup, so 17 gives "viewModel" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules whose bindings this one sits beside: the data binding base
   * adapters, com.chad.library and com.fenranex.mine, the package of the view models above. A new
   * list is built on each call, with capacity 3 for its three entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mine module's own mapper is added so that its layouts are resolved by that class and not
    // by this one.
    result.add(new com.fenranex.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id, from 0 to 18 with no gaps. Index 0 is "_all", and the
   * rest follow in alphabetical order. A SparseArray allows int lookups without boxing.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 19 equals the number of names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is the data binding library's reserved "_all" entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "brandBean");
      sKeys.put(4, "clickHelp");
      sKeys.put(5, "imgUrl");
      sKeys.put(6, "isWhole");
      sKeys.put(7, "itemBean");
      sKeys.put(8, "itemClickHelp");
      sKeys.put(9, "newBaseDataInfo");
      sKeys.put(10, "newWelfInfo");
      sKeys.put(11, "position");
      sKeys.put(12, "singleBean");
      sKeys.put(13, "topicBean");
      sKeys.put(14, "tv");
      sKeys.put(15, "userBean");
      // userBean and userBean1 are separate variables, with ids 15 and 16.
      sKeys.put(16, "userBean1");
      sKeys.put(17, "viewModel");
      // The last id, 18. Adding a variable needs a new put here and a capacity one higher to keep
      // the two equal.
      sKeys.put(18, "wholeBean");
    }
  }

  /**
   * Maps each tag string to a layout resource id for all 66 layouts, and only getLayoutId uses it.
   * Each key is the same literal that the switch in getDataBinder compares against, so both have
   * to change together when a layout is renamed.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap is used because the keys are strings. The initial capacity of 66 matches the
     * number of entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each value is the R.layout id also used as a key of INTERNAL_LAYOUT_ID_LOOKUP. So a tag
      // resolved by getLayoutId and passed to getDataBinder with a view carrying that tag reaches
      // the matching binding.
      sKeys.put("layout/activity_keyboard_0", com.fenranex.mup004.R.layout.activity_keyboard);
      sKeys.put("layout/activity_my_attention_persion_0", com.fenranex.mup004.R.layout.activity_my_attention_persion);
      sKeys.put("layout/fragment_attention_brand_0", com.fenranex.mup004.R.layout.fragment_attention_brand);
      sKeys.put("layout/fragment_fuli_0", com.fenranex.mup004.R.layout.fragment_fuli);
      sKeys.put("layout/fragment_jifen_0", com.fenranex.mup004.R.layout.fragment_jifen);
      sKeys.put("layout/fragment_keyboard_face_0", com.fenranex.mup004.R.layout.fragment_keyboard_face);
      sKeys.put("layout/fragment_keyboard_face_child_0", com.fenranex.mup004.R.layout.fragment_keyboard_face_child);
      sKeys.put("layout/fragment_single_product_0", com.fenranex.mup004.R.layout.fragment_single_product);
      sKeys.put("layout/fragment_verb_0", com.fenranex.mup004.R.layout.fragment_verb);
      sKeys.put("layout/item_attention_fans_0", com.fenranex.mup004.R.layout.item_attention_fans);
      sKeys.put("layout/item_attention_fans_empty_0", com.fenranex.mup004.R.layout.item_attention_fans_empty);
      sKeys.put("layout/item_huifu_verb_0", com.fenranex.mup004.R.layout.item_huifu_verb);
      sKeys.put("layout/item_huojiang_name_0", com.fenranex.mup004.R.layout.item_huojiang_name);
      sKeys.put("layout/item_img_0", com.fenranex.mup004.R.layout.item_img);
      sKeys.put("layout/item_img1_0", com.fenranex.mup004.R.layout.item_img1);
      sKeys.put("layout/item_imgae_0", com.fenranex.mup004.R.layout.item_imgae);
      sKeys.put("layout/item_keyboard_attention_fans_0", com.fenranex.mup004.R.layout.item_keyboard_attention_fans);
      sKeys.put("layout/item_notice_0", com.fenranex.mup004.R.layout.item_notice);
      sKeys.put("layout/item_recimg_0", com.fenranex.mup004.R.layout.item_recimg);
      sKeys.put("layout/item_score_go_0", com.fenranex.mup004.R.layout.item_score_go);
      sKeys.put("layout/item_sign_day_0", com.fenranex.mup004.R.layout.item_sign_day);
      sKeys.put("layout/item_text_0", com.fenranex.mup004.R.layout.item_text);
      sKeys.put("layout/item_verb_fuli_0", com.fenranex.mup004.R.layout.item_verb_fuli);
      sKeys.put("layout/itme_fragment_face_chile_0", com.fenranex.mup004.R.layout.itme_fragment_face_chile);
      sKeys.put("layout/show_add_item_0", com.fenranex.mup004.R.layout.show_add_item);
      sKeys.put("layout/show_image_item_0", com.fenranex.mup004.R.layout.show_image_item);
      // show_label_item's tag resolves here like every other tag, although its binding class is
      // named differently.
      sKeys.put("layout/show_label_item_0", com.fenranex.mup004.R.layout.show_label_item);
      sKeys.put("layout/show_product_item_0", com.fenranex.mup004.R.layout.show_product_item);
      sKeys.put("layout/show_text_item_0", com.fenranex.mup004.R.layout.show_text_item);
      sKeys.put("layout/activity_center_attention_0", com.fenranex.mup004.R.layout.activity_center_attention);
      sKeys.put("layout/activity_color_make_up_0", com.fenranex.mup004.R.layout.activity_color_make_up);
      sKeys.put("layout/activity_notification_home_0", com.fenranex.mup004.R.layout.activity_notification_home);
      sKeys.put("layout/activity_offical_message_0", com.fenranex.mup004.R.layout.activity_offical_message);
      sKeys.put("layout/activity_operation_pic_0", com.fenranex.mup004.R.layout.activity_operation_pic);
      sKeys.put("layout/activity_product_makeup_0", com.fenranex.mup004.R.layout.activity_product_makeup);
      sKeys.put("layout/activity_product_mark_0", com.fenranex.mup004.R.layout.activity_product_mark);
      sKeys.put("layout/fragment_attention_topic_0", com.fenranex.mup004.R.layout.fragment_attention_topic);
      sKeys.put("layout/fragment_attention_user_0", com.fenranex.mup004.R.layout.fragment_attention_user);
      sKeys.put("layout/fragment_mycenter_collect_0", com.fenranex.mup004.R.layout.fragment_mycenter_collect);
      sKeys.put("layout/fragment_product_style_0", com.fenranex.mup004.R.layout.fragment_product_style);
      sKeys.put("layout/home_item_0", com.fenranex.mup004.R.layout.home_item);
      sKeys.put("layout/item_attention_brand_0", com.fenranex.mup004.R.layout.item_attention_brand);
      sKeys.put("layout/item_attention_topic_0", com.fenranex.mup004.R.layout.item_attention_topic);
      sKeys.put("layout/item_dispatch_operation_filter_pic_0", com.fenranex.mup004.R.layout.item_dispatch_operation_filter_pic);
      sKeys.put("layout/item_dispath_filter_pic_0", com.fenranex.mup004.R.layout.item_dispath_filter_pic);
      sKeys.put("layout/item_dispath_operation_pic_0", com.fenranex.mup004.R.layout.item_dispath_operation_pic);
      sKeys.put("layout/item_notification_discuss_0", com.fenranex.mup004.R.layout.item_notification_discuss);
      sKeys.put("layout/item_notification_fans_0", com.fenranex.mup004.R.layout.item_notification_fans);
      sKeys.put("layout/item_notification_home_0", com.fenranex.mup004.R.layout.item_notification_home);
      sKeys.put("layout/item_notification_like_0", com.fenranex.mup004.R.layout.item_notification_like);
      sKeys.put("layout/item_notification_offical_0", com.fenranex.mup004.R.layout.item_notification_offical);
      sKeys.put("layout/item_recyclview_single_product_0", com.fenranex.mup004.R.layout.item_recyclview_single_product);
      sKeys.put("layout/item_welfare_home_test_action_0", com.fenranex.mup004.R.layout.item_welfare_home_test_action);
      sKeys.put("layout/jifen_address_dialog_0", com.fenranex.mup004.R.layout.jifen_address_dialog);
      sKeys.put("layout/mirror_item_add_0", com.fenranex.mup004.R.layout.mirror_item_add);
      sKeys.put("layout/module_makeup_recycle_item_production_list_0", com.fenranex.mup004.R.layout.module_makeup_recycle_item_production_list);
      sKeys.put("layout/module_makeup_recycle_item_production_style_list_0", com.fenranex.mup004.R.layout.module_makeup_recycle_item_production_style_list);
      sKeys.put("layout/module_makeup_recycle_item_production_style_list1_0", com.fenranex.mup004.R.layout.module_makeup_recycle_item_production_style_list1);
      sKeys.put("layout/module_recycle_itme_main_makeup_k_0", com.fenranex.mup004.R.layout.module_recycle_itme_main_makeup_k);
      sKeys.put("layout/recyclview_item_color_bottom_0", com.fenranex.mup004.R.layout.recyclview_item_color_bottom);
      sKeys.put("layout/show_item_0", com.fenranex.mup004.R.layout.show_item);
      sKeys.put("layout/verb_address_dialog_0", com.fenranex.mup004.R.layout.verb_address_dialog);
      sKeys.put("layout/welf_show_item_rl_0", com.fenranex.mup004.R.layout.welf_show_item_rl);
      sKeys.put("layout/select_pic_fragment_0", com.fenranex.mup004.R.layout.select_pic_fragment);
      sKeys.put("layout/layout_title_album_show_create_0", com.fenranex.mup004.R.layout.layout_title_album_show_create);
      // The last entry, making 66 pairs, one for each private layout key.
      sKeys.put("layout/item_dispath_select_pic_0", com.fenranex.mup004.R.layout.item_dispath_select_pic);
    }
  }
}
