/*
 * Drives a style list in two modes chosen by setAdapter's item type. Types 0 and 2 give
 * single-select items whose clicks go to OnItemClickCallback. Type 1 gives eye-shadow items with
 * up to three color boxes, and only one item's boxes are live at a time; BindShadowData or the
 * first selectColor call binds them. selectColor paints the box in the selected state and moves
 * the selection on, while onClick lets the user pick a box by hand. Each box's ColorBoxBean tag
 * holds its color and state (1 selected, 0 not), tempColor0..2 let initColorBox repaint a rebound
 * holder, and shadowProducts records which child filled each box.
 */
package com.fenranex.mup004.customview.makeup_mirror.makeuplist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.makeup.starmakeup.StarMakeupBean;
import com.fenranex.mup004.bean.home.makeup.wheel.StyleListBean;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.makeup_mirror.model.ColorBoxBean;
import com.fenranex.mup004.customview.makeup_mirror.model.Order;
import com.fenranex.mup004.customview.makeup_mirror.model.Params;

import java.util.ArrayList;
import java.util.HashMap;

/**
 仿妆 新妆选物的 配方管理器
 */
public class MakeupStyleManager implements View.OnClickListener, MakeupStyleAdapter.ShadowCallback, MakeupStyleAdapter.NormalClickCallback {

    private RecyclerView recyclerView_style;
    private Context mContext;
    private int mHeight;
    private MakeupStyleAdapter adapter;
    private ObtainDrawable obtainDrawable;
    /**
     * Shared highlight border for the chosen item: corner radius 4, fill -1 (opaque white as an
     * ARGB int), stroke width 6.
     */
    private Drawable OutermostBorder_selected;


    private ArrayList<StyleListBean> styleListBeans;
    private ArrayList<StarMakeupBean> starMakeupBeans;

    /**
     * True until an eye-shadow item is bound; while it is true, selectColor binds adapter position
     * 0 itself.
     */
    private boolean isFirst = true;

    private OnItemClickCallback onItemClickCallback;
    /**
     * Number of color boxes the bound eye-shadow item uses, parsed from its level, or -1 before
     * binding; initColorBox and selectColor act only on 1, 2 or 3.
     */
    private int shadowLevel = -1;
    private int shadowPosition = -1;
    private int normalPosition = -1;
    /**
     * Maps LEFT, MIDDLE and RIGHT to the child index passed to selectColor for that box, with -1
     * when cleared; it is created only for item type 1, so it stays null for the other types.
     */
    private HashMap<String, Integer> shadowProducts = null;


    private MakeupStyleAdapter.ShadowHolder shadowHolder = null;
    private MakeupStyleAdapter.NormalHolder normalHolder = null;
    private RecyclerView.OnScrollListener scrollListener = null;

    private View view_left;
    private View view_middle;
    private View view_right;

    public static String LEFT = "LEFT";
    public static String MIDDLE = "MIDDLE";
    public static String RIGHT = "RIGHT";

    /**
     * Colors last painted into the left, middle and right box, kept across rebinding so
     * initColorBox can restore them; 0 means empty, and only clear() resets all three.
     */
    private int tempColor0 = 0;
    private int tempColor1 = 0;
    private int tempColor2 = 0;
    /**
     * Color handed in by the latest selectColor call; onClick sets it back to 0.
     */
    private int currentColor = 0;


    public MakeupStyleManager(RecyclerView recyclerView_style, int mHeight, Context mContext) {
        this.recyclerView_style = recyclerView_style;
        this.mContext = mContext;
        this.mHeight = mHeight;
        obtainDrawable = new ObtainDrawable();
        OutermostBorder_selected = obtainDrawable.getDrawable(4, -1, 6, Params.StrokeColor_selected);
    }


    /**
     * Resets and unhooks the previously bound item before taking over the holder at this position,
     * so the old views stop driving this manager. The holder lookup finds only laid-out positions,
     * and the level string must parse as an int. Setting isFirst to false stops selectColor from
     * binding position 0 on its own.
     */
    @Override
    public void BindShadowData(int position, boolean isCreate) {
        isFirst = false;
        if (shadowHolder != null) {
            clearShadowState();
        }
        shadowHolder = (MakeupStyleAdapter.ShadowHolder) recyclerView_style.findViewHolderForAdapterPosition(position);
        shadowHolder.frame_shadow.setBackground(OutermostBorder_selected);

        view_left = shadowHolder.view_color_left;
        view_middle = shadowHolder.view_color_middle;
        view_right = shadowHolder.view_color_right;


        shadowLevel = Integer.parseInt(styleListBeans.get(position).getLevel());

        shadowPosition = position;
        // Must run after the three views are captured because it reads their tags; the remembered
        // tempColors, not this item's own data, decide which box starts selected.
        initColorBox(shadowLevel);
        view_left.setOnClickListener(this);
        view_middle.setOnClickListener(this);
        view_right.setOnClickListener(this);
    }

    /**
     * Clears the previous item's highlight before selecting the new one, then reports the
     * position; the toast shows the isCreate flag.
     */
    @Override
    public void OnNormalClick(int position, boolean isCreate) {
        ToastUtil.makeText(mContext, ">>>  " + isCreate);
        if (normalHolder != null) {
            clearNormoalState();
        }
        normalHolder = (MakeupStyleAdapter.NormalHolder) recyclerView_style.findViewHolderForAdapterPosition(position);
        normalHolder.linear_normal.setBackground(OutermostBorder_selected);
        normalHolder.linear_normal.setSelected(true);

        if (onItemClickCallback != null) {
            onItemClickCallback.OnItemClick(position);
        }
    }


    /**
     * Drops the adapter, holders, data and box colors so the next setAdapter starts fresh, and
     * returns isFirst to true so selectColor binds position 0 again. shadowProducts and the scroll
     * listener are kept.
     */
    public void clear() {
        adapter = null;
        shadowHolder = null;
        normalHolder = null;
        styleListBeans = null;
        starMakeupBeans = null;
        isFirst = true;
        shadowLevel = -1;
        shadowPosition = -1;
        normalPosition = -1;
        tempColor0 = 0;
        tempColor1 = 0;
        tempColor2 = 0;
        if (recyclerView_style.getChildCount() > 0) {
            recyclerView_style.removeAllViews();
        }
        System.gc();
    }

    private void clearNormoalState() {
        normalHolder.linear_normal.setSelected(false);
        normalHolder.linear_normal.setBackgroundResource(R.drawable.style_single_makeup_border_unselected);
        normalHolder = null;
        System.gc();
    }

    /**
     * Returns the bound eye-shadow item to its unselected look and replaces each box tag with a
     * new bean of color 0 and state 0. It then detaches the click listeners so the old views no
     * longer reach onClick.
     */
    private void clearShadowState() {
        shadowHolder.frame_shadow.setSelected(false);
        shadowHolder.frame_shadow.setBackgroundResource(R.drawable.style_single_makeup_border_unselected);
        shadowHolder.view_color_left.setBackgroundResource(R.drawable.style_single_makeup_borderinner_unselected);
        shadowHolder.view_color_middle.setBackgroundResource(R.drawable.style_single_makeup_borderinner_unselected);
        shadowHolder.view_color_right.setBackgroundResource(R.drawable.style_single_makeup_borderinner_unselected);

        shadowHolder.view_color_left.setTag(new ColorBoxBean(0, 0, Order.LEFT));
        shadowHolder.view_color_middle.setTag(new ColorBoxBean(0, 0, Order.MIDDLE));
        shadowHolder.view_color_right.setTag(new ColorBoxBean(0, 0, Order.RIGHT));
        shadowHolder = null;

        if (view_left != null) {
            view_left.setOnClickListener(null);
            view_left = null;
        }
        if (view_middle != null) {
            view_middle.setOnClickListener(null);
            view_middle = null;
        }
        if (view_right != null) {
            view_right.setOnClickListener(null);
            view_right = null;
        }
        System.gc();
    }


    /**
     * Repaints the boxes from tempColors: earlier filled slots get the inner stroke and the first
     * empty slot is marked selected. Example at level 3 with tempColor0 red and tempColor1 0: left
     * is painted red with state 0, middle gets state 1 with the selected stroke, and right is left
     * as it was. Levels 1 and 2 zero the tempColors they do not use.
     */
    private void initColorBox(int level) {
        ColorBoxBean left = (ColorBoxBean) view_left.getTag();
        ColorBoxBean middle = (ColorBoxBean) view_middle.getTag();
        ColorBoxBean right = (ColorBoxBean) view_right.getTag();
        switch (level) {
            case 1:
                initBoxState(left, tempColor0, 1, Params.StrokeColor_selected, view_left);
                tempColor1 = 0;
                tempColor2 = 0;
                break;

            case 2:
                if (tempColor0 == 0) {
                    initBoxState(left, tempColor0, 1, Params.StrokeColor_selected, view_left);
                } else {
                    initBoxState(left, tempColor0, 0, Params.StrokeColor_inner, view_left);
                    initBoxState(middle, tempColor1, 1, Params.StrokeColor_selected, view_middle);
                }
                tempColor2 = 0;

                break;

            case 3:

                if (tempColor0 == 0) {
                    initBoxState(left, tempColor0, 1, Params.StrokeColor_selected, view_left);

                } else {
                    if (tempColor1 == 0) {
                        initBoxState(left, tempColor0, 0, Params.StrokeColor_inner, view_left);
                        initBoxState(middle, tempColor1, 1, Params.StrokeColor_selected, view_middle);
                    } else {
                        initBoxState(left, tempColor0, 0, Params.StrokeColor_inner, view_left);
                        initBoxState(middle, tempColor1, 0, Params.StrokeColor_inner, view_middle);
                        initBoxState(right, tempColor2, 1, Params.StrokeColor_selected, view_right);
                    }
                }

                break;
        }
    }

    /**
     * Writes color and state into the tag bean and paints a square box with a 2-wide stroke; color
     * 0 gives a transparent fill.
     */
    private void initBoxState(ColorBoxBean bean, int c, int state, int strokeColor, View view) {
        bean.setColor(c);
        bean.setState(state);
        view.setTag(bean);
        view.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, strokeColor));
    }


    /**
     * Single-box mode. A left box in state 0 is only reselected, so its color goes in on the next
     * call. A selected box takes currentColor when that is nonzero, stays selected, and becomes
     * the only recorded product, with MIDDLE and RIGHT set to -1.
     */
    private void setColorBox(int position) {
        ColorBoxBean left = (ColorBoxBean) view_left.getTag();
        int leftState = left.getState();
        if (leftState == 0) {
            setBox_Left(left, view_left);
        } else {
            if (currentColor != 0) {
                left.setColor(currentColor);
                view_left.setTag(left);
                view_left.setBackground(obtainDrawable.getDrawable(0, left.getColor(), 2, Params.StrokeColor_selected));
                tempColor0 = currentColor;
                tempColor1 = 0;
                tempColor2 = 0;

                shadowProducts.put(LEFT, position);
                shadowProducts.put(MIDDLE, -1);
                shadowProducts.put(RIGHT, -1);
            }
        }
    }

    /**
     * Two-box mode paints the selected box and hands the selection to the other, wrapping from
     * middle back to left. Example: with left selected, selectColor(c, 5) paints left c, selects
     * middle and stores LEFT=5; a following selectColor(d, 2) paints middle d, reselects left and
     * stores MIDDLE=2. RIGHT is forced to -1 because level 2 has no right box. With no box
     * selected, left is just reselected.
     */
    private void setColorBox2(int position) {
        ColorBoxBean left = (ColorBoxBean) view_left.getTag();
        ColorBoxBean middle = (ColorBoxBean) view_middle.getTag();

        int leftState = left.getState();
        int middleState = middle.getState();
        if (leftState == 1) {
            setBox_Fill(left, view_left);
            setBox_Fill_Next(middle, view_middle);
            tempColor0 = currentColor;

            shadowProducts.put(LEFT, position);
            shadowProducts.put(RIGHT, -1);
        } else {
            if (middleState == 1) {
                setBox_Fill(middle, view_middle);
                setBox_Fill_Next(left, view_left);
                tempColor1 = currentColor;

                shadowProducts.put(MIDDLE, position);
                shadowProducts.put(RIGHT, -1);
            } else {
                setBox_Left(left, view_left);
            }
        }
    }

    /**
     * Three-box mode works like two-box mode, but the selection moves left, middle, right and then
     * wraps to left, so a fourth color overwrites the left box and its LEFT entry.
     */
    private void setColorBox3(int position) {
        ColorBoxBean left = (ColorBoxBean) view_left.getTag();
        ColorBoxBean middle = (ColorBoxBean) view_middle.getTag();
        ColorBoxBean right = (ColorBoxBean) view_right.getTag();

        int leftState = left.getState();
        int middleState = middle.getState();
        int rightState = right.getState();
        if (leftState == 1) {
            setBox_Fill(left, view_left);
            setBox_Fill_Next(middle, view_middle);
            tempColor0 = currentColor;

            shadowProducts.put(LEFT, position);
        } else {
            if (middleState == 1) {
                setBox_Fill(middle, view_middle);
                setBox_Fill_Next(right, view_right);
                tempColor1 = currentColor;

                shadowProducts.put(MIDDLE, position);
            } else {
                if (rightState == 1) {
                    setBox_Fill(right, view_right);
                    setBox_Fill_Next(left, view_left);
                    tempColor2 = currentColor;


                    shadowProducts.put(RIGHT, position);
                } else {
                    setBox_Left(left, view_left);
                }
            }
        }
    }

    /*
    首次对盒子染色
     */
    private void setBox_Fill(ColorBoxBean bean, View view) {
        // State 0 with the inner stroke marks the box as filled and no longer waiting for a color.
        bean.setColor(currentColor);
        bean.setState(0);
        view.setTag(bean);
        view.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_inner));
    }

    /*
    首次对下一个盒子染色的时候 左边的盒子
    进入选中状态的等待染色
     */
    private void setBox_Left(ColorBoxBean bean, View view) {
        // Keeps the box's color and only marks it selected, so the next selectColor call paints
        // it.
        bean.setState(1);
        view.setTag(bean);
        view.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_selected));
    }

    /**
     * Same effect as setBox_Left; used for the box that takes the selection after a fill.
     */
    private void setBox_Fill_Next(ColorBoxBean bean, View view) {
        bean.setState(1);
        view.setTag(bean);
        view.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_selected));
    }

    /**
     * Drops a box to state 0 with the inner stroke and keeps its color; onClick uses it on the two
     * boxes that were not clicked.
     */
    private void setBoxState(View view) {
        ColorBoxBean bean = (ColorBoxBean) view.getTag();
        bean.setState(0);
        view.setTag(bean);
        view.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_inner));
    }


    /**
     * Manual box selection. An unselected box becomes selected; a selected box with a color is
     * deselected, while an empty selected box stays selected. The other two boxes are then forced
     * to state 0, so afterwards only the clicked box can be selected, and the next selectColor
     * fills it.
     */
    @Override
    public void onClick(View v) {
        ColorBoxBean bean = (ColorBoxBean) v.getTag();
        if (bean.getState() == 0) {
            bean.setState(1);
            v.setTag(bean);
            v.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_selected));
        } else {
            if (bean.getColor() == 0) {
                v.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_selected));
            } else {
                bean.setState(0);
                v.setTag(bean);
                v.setBackground(obtainDrawable.getDrawable(0, bean.getColor(), 2, Params.StrokeColor_inner));
            }
        }
        Order order = bean.getOrder();
        switch (order) {
            case LEFT:
                setBoxState(view_middle);
                setBoxState(view_right);
                break;
            case MIDDLE:
                setBoxState(view_left);
                setBoxState(view_right);
                break;
            case RIGHT:
                setBoxState(view_left);
                setBoxState(view_middle);
                break;
        }
        currentColor = 0;
    }


    /**
     * Installs the list only when it is non-empty; a null or empty list only makes the view
     * visible and re-registers the scroll listener, leaving the previous adapter in place. Each
     * type-1 call with a non-empty list starts a fresh product map.
     */
    public void setAdapter(ArrayList<StyleListBean> styleListBeans, final int itemType) {
        setVisibility(View.VISIBLE);
        if (styleListBeans != null && styleListBeans.size() > 0) {

            this.styleListBeans = styleListBeans;

            adapter = new MakeupStyleAdapter(mHeight, styleListBeans, itemType, OutermostBorder_selected, mContext);

            // item types 0 and 2 use the normal click callback, 1 is the eye shadow type
            switch (itemType) {
                case 0:
                case 2:
                    adapter.setNormalClickCallabck(this);
                    break;
                case 1:
                    shadowProducts = new HashMap<>();
                    adapter.setShadowCallback(this);
                    break;
            }

            recyclerView_style.setAdapter(adapter);
        }

        // Removing the earlier listener keeps this manager to a single scroll listener across
        // repeated setAdapter calls.
        if (scrollListener != null) {
            recyclerView_style.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            // After scrolling, the bound item's holder may have been recycled, so when its
            // position is visible the holder is looked up again and its border is reapplied. The
            // old box views are unhooked, and the new ones are repainted by initColorBox and
            // hooked up. A position off screen waits for a later scroll that shows it, and the
            // layout manager must be a LinearLayoutManager.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int first = layoutManager.findFirstVisibleItemPosition();
                int last = layoutManager.findLastVisibleItemPosition();
                switch (itemType) {
                    case 1:
                        if (shadowPosition != -1 && shadowPosition >= first && shadowPosition <= last) {
                            shadowHolder = null;
                            shadowHolder = (MakeupStyleAdapter.ShadowHolder) recyclerView.findViewHolderForAdapterPosition(shadowPosition);
                            shadowHolder.frame_shadow.setSelected(true);
                            shadowHolder.frame_shadow.setBackground(obtainDrawable.getDrawable(4, -1, 6, Params.StrokeColor_selected));
                            if (view_left != null) {
                                view_left.setOnClickListener(null);
                                view_left = null;
                            }
                            if (view_middle != null) {
                                view_middle.setOnClickListener(null);
                                view_middle = null;
                            }
                            if (view_right != null) {
                                view_right.setOnClickListener(null);
                                view_right = null;
                            }
                            System.gc();
                            view_left = shadowHolder.view_color_left;
                            view_middle = shadowHolder.view_color_middle;
                            view_right = shadowHolder.view_color_right;
                            initColorBox(shadowLevel);
                            view_left.setOnClickListener(MakeupStyleManager.this);
                            view_middle.setOnClickListener(MakeupStyleManager.this);
                            view_right.setOnClickListener(MakeupStyleManager.this);
                        }
                        break;
                    case 0:
                    case 2:
                        break;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
        recyclerView_style.addOnScrollListener(scrollListener);

    }

    public void setStarMakeupData(ArrayList<StarMakeupBean> starMakeupBeans) {
        this.starMakeupBeans = starMakeupBeans;
    }

    public void setVisibility(int visibility) {
        recyclerView_style.setVisibility(visibility);
    }

    public void setOnItemClickCallback(OnItemClickCallback onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }

    /**
     * Applies a palette color to the selected box of the bound eye-shadow item; child is stored in
     * shadowProducts as the product that supplied it. If nothing is bound yet, position 0 is bound
     * first. When that holder is not laid out the call is dropped and isFirst stays true, so a
     * later call retries.
     */
    public void selectColor(int color, int child) {

        if (isFirst) {
            shadowHolder = (MakeupStyleAdapter.ShadowHolder) recyclerView_style.findViewHolderForAdapterPosition(0);
            if (shadowHolder == null) {
                return;
            }
            view_left = shadowHolder.view_color_left;
            view_middle = shadowHolder.view_color_middle;
            view_right = shadowHolder.view_color_right;

            shadowLevel = Integer.parseInt(styleListBeans.get(0).getLevel());

            shadowPosition = 0;
            initColorBox(shadowLevel);
            view_left.setOnClickListener(this);
            view_middle.setOnClickListener(this);
            view_right.setOnClickListener(this);
            isFirst = false;
        }

        currentColor = color;
        switch (shadowLevel) {
            case 1:
                setColorBox(child);
                break;
            case 2:
                setColorBox2(child);
                break;
            case 3:
                setColorBox3(child);
                break;
        }

    }

    /**
     * Returns the map itself, not a copy; it is null unless setAdapter ran with item type 1 and a
     * non-empty list.
     */
    public HashMap<String, Integer> getShadowPositionSet() {
        return shadowProducts;
    }

    /**
     * Receives the adapter position of a clicked item of type 0 or 2.
     */
    public interface OnItemClickCallback {
        void OnItemClick(int position);
    }


}
