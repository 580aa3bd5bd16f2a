/*
 * Fills an ItemHolder's seven view fields from a campaign row layout and clears them again. bind
 * finds each id in source and casts the view to the field's type. unbind nulls every field, so the
 * holder keeps no views.
 */
package com.fenranex.mup004.adapter.home;

import android.view.View;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;

public class WelfareShow_Adapter$ItemHolder$$ViewBinder<T extends WelfareShow_Adapter.ItemHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing id makes the finder fail, and the quoted field is named in
   * the message. castView takes the field's declared type, such as RecyclerView for rel.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rel = finder.castView((View) finder.findRequiredView(source, R.id.rel, "field 'rel'"), R.id.rel, "field 'rel'");
    target.welf_show_imge = finder.castView((View) finder.findRequiredView(source, R.id.welf_show_imge, "field 'welf_show_imge'"), R.id.welf_show_imge, "field 'welf_show_imge'");
    target.welf_show_title = finder.castView((View) finder.findRequiredView(source, R.id.welf_show_title, "field 'welf_show_title'"), R.id.welf_show_title, "field 'welf_show_title'");
    target.welf_show_num = finder.castView((View) finder.findRequiredView(source, R.id.welf_show_num, "field 'welf_show_num'"), R.id.welf_show_num, "field 'welf_show_num'");
    target.welf_show_imge1 = finder.castView((View) finder.findRequiredView(source, R.id.welf_show_imge1, "field 'welf_show_imge1'"), R.id.welf_show_imge1, "field 'welf_show_imge1'");
    target.welf_show_imge2 = finder.castView((View) finder.findRequiredView(source, R.id.welf_show_imge2, "field 'welf_show_imge2'"), R.id.welf_show_imge2, "field 'welf_show_imge2'");
    target.welf_show_imge3 = finder.castView((View) finder.findRequiredView(source, R.id.welf_show_imge3, "field 'welf_show_imge3'"), R.id.welf_show_imge3, "field 'welf_show_imge3'");
  }

  /**
   * Nulls the same seven fields that bind set, in the same order.
   */
  @Override public void unbind(T target) {
    target.rel = null;
    target.welf_show_imge = null;
    target.welf_show_title = null;
    target.welf_show_num = null;
    target.welf_show_imge1 = null;
    target.welf_show_imge2 = null;
    target.welf_show_imge3 = null;
  }
}
