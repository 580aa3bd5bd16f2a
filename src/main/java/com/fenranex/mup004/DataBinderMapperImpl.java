package com.fenranex.mup004;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenranex.mup004.databinding.ActivityKeyboardBindingImpl;
import com.fenranex.mup004.databinding.ActivityMyAttentionPersionBindingImpl;
import com.fenranex.mup004.databinding.FragmentAttentionBrandBindingImpl;
import com.fenranex.mup004.databinding.FragmentFuliBindingImpl;
import com.fenranex.mup004.databinding.FragmentJifenBindingImpl;
import com.fenranex.mup004.databinding.FragmentKeyboardFaceBindingImpl;
import com.fenranex.mup004.databinding.FragmentKeyboardFaceChildBindingImpl;
import com.fenranex.mup004.databinding.FragmentSingleProductBindingImpl;
import com.fenranex.mup004.databinding.FragmentVerbBindingImpl;
import com.fenranex.mup004.databinding.ItemAttentionFansBindingImpl;
import com.fenranex.mup004.databinding.ItemAttentionFansEmptyBindingImpl;
import com.fenranex.mup004.databinding.ItemHuifuVerbBindingImpl;
import com.fenranex.mup004.databinding.ItemHuojiangNameBindingImpl;
import com.fenranex.mup004.databinding.ItemImg1BindingImpl;
import com.fenranex.mup004.databinding.ItemImgBindingImpl;
import com.fenranex.mup004.databinding.ItemImgaeBindingImpl;
import com.fenranex.mup004.databinding.ItemKeyboardAttentionFansBindingImpl;
import com.fenranex.mup004.databinding.ItemNoticeBindingImpl;
import com.fenranex.mup004.databinding.ItemRecimgBindingImpl;
import com.fenranex.mup004.databinding.ItemScoreGoBindingImpl;
import com.fenranex.mup004.databinding.ItemSignDayBindingImpl;
import com.fenranex.mup004.databinding.ItemTextBindingImpl;
import com.fenranex.mup004.databinding.ItemVerbFuliBindingImpl;
import com.fenranex.mup004.databinding.ItmeFragmentFaceChileBindingImpl;
import com.fenranex.mup004.databinding.LabelItemImpl;
import com.fenranex.mup004.databinding.ShowAddItemBindingImpl;
import com.fenranex.mup004.databinding.ShowImageItemBindingImpl;
import com.fenranex.mup004.databinding.ShowProductItemBindingImpl;
import com.fenranex.mup004.databinding.ShowTextItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and view tags to their generated binding classes. Layouts
 * from other modules are resolved by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYKEYBOARD = 1;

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
   * The capacity of 29 equals the number of layouts. Adding a layout needs a new constant, a put
   * here, a switch case and an InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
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
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, skips the block and ends in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated. An untagged view is rejected
      // before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKEYBOARD: {
          // Only the exact tag "layout/<name>_0" is accepted. Any other tag for a known layout
          // throws instead of returning null.
          if ("layout/activity_keyboard_0".equals(tag)) {
            return new ActivityKeyboardBindingImpl(component, view);
          }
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
      }
    }
    // null here means the layout is not in this module's table, so the caller can try the
    // dependency mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout returns null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unregistered tag map to 0, never to an exception.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 18.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Each one resolves its own module's
    // layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.fenranex.mine.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes are initialised only on first access, so these tables are built only
   * when a name or tag lookup is requested.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // These ids must match the constants in BR.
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
      sKeys.put(16, "userBean1");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "wholeBean");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must be exactly the tag strings tested in getDataBinder, and the values the same
     * R.layout ids used in INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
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
      sKeys.put("layout/show_label_item_0", com.fenranex.mup004.R.layout.show_label_item);
      sKeys.put("layout/show_product_item_0", com.fenranex.mup004.R.layout.show_product_item);
      sKeys.put("layout/show_text_item_0", com.fenranex.mup004.R.layout.show_text_item);
    }
  }
}
