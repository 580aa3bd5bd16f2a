/*
 * Horizontal scroll view that works as a sliding side menu; its single LinearLayout child holds
 * the menu first and the content second. The first measure passes size the menu to the screen
 * width minus twice the right padding and the content to the full screen width. Each changed
 * layout scrolls to the menu width so the menu starts hidden. Scrolling drives a fade, shift,
 * scale and rotation of both panes, a released drag snaps to the nearer end, and each snap, open
 * or close is reported through the TheDoorOpen listener.
 */
package com.fenranex.mup004.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.screen.ScreenUtil;

public class HomeActivity_SlidingMenu extends HorizontalScrollView {
    /**
     * Stays false until the first changed layout, so onMeasure resizes the children on every pass
     * before that.
     */
    private boolean once;
    private int mScreenWidth;
    /**
     * Stays 0 when the styled attributes have no entries, which makes the menu as wide as the
     * screen.
     */
    private int mMenuRightPadding;
    /**
     * 菜单的宽度
     */
    private int mMenuWidth;
    /**
     * Scroll offset beyond which a released drag closes the menu instead of opening it.
     */
    private int mHalfMenuWidth;
    private ViewGroup mMenu;
    private ViewGroup mContent;
    /**
     * Tracks whether the last snap, open or close left the menu shown; it decides whether moves
     * far from the left edge are intercepted.
     */
    private boolean isOpen;
    /**
     * 用户申明是否用版本的SDK版本是否在19以上
     */
    private static final boolean API_20 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    public HomeActivity_SlidingMenu( Context context ) {
        this( context,null );
    }

    public HomeActivity_SlidingMenu( Context context, AttributeSet attrs ) {
        this( context, attrs,0 );
    }

    public HomeActivity_SlidingMenu( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        /**
         * 获取屏幕的宽度
         */
        mScreenWidth = ScreenUtil.getScreenSize( context ).x;
        /**
         * 获取我们定义的属性 右内边距
         */
        TypedArray a = context.getTheme( ).obtainStyledAttributes( attrs, R.styleable.HomeActivity_SlidingMenu, defStyleAttr, 0 );
        int n = a.getIndexCount();
        for ( int i = 0; i < n; i++ ){
            int attr = a.getIndex( i );
            switch ( attr ){
                // Only the first attribute of the styleable is read, with a 50dp default converted
                // to pixels.
                case 0:
                    mMenuRightPadding = a.getDimensionPixelSize( attr,(int) TypedValue.applyDimension( TypedValue.COMPLEX_UNIT_DIP,50,getResources().getDisplayMetrics() ) );
                    break;
                default:break;
            }
        }
        a.recycle();
    }

    /**
     * 设置子View的宽和高，设置自己的宽和高
     */
    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        if (!once){
            /**
             * 获取父布局的对象
             */
            LinearLayout wlLayout = (LinearLayout) getChildAt( 0 );
            mMenu = (ViewGroup) wlLayout.getChildAt( 0 );
            mContent = (ViewGroup) wlLayout.getChildAt( 1 );
            // For a 1080px screen and a 150px padding, the menu is 780px wide and the close
            // threshold is 390px.
            mMenuWidth = mScreenWidth - mMenuRightPadding * 2;
            mHalfMenuWidth = mMenuWidth / 2;
            mMenu.getLayoutParams().width = mMenuWidth;
            mContent.getLayoutParams().width = mScreenWidth;
        }
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
    }

    /**
     * 布局完成后滚动到菜单隐藏的位置
     */
    @Override
    protected void onLayout( boolean changed, int l, int t, int r, int b ) {
        try{
            super.onLayout( changed, l, t, r, b );
        }catch ( Exception e ){

        }
        if (changed){
            try{
                // Offset mMenuWidth puts the content at the left edge and the menu off screen;
                // offset 0 shows the whole menu.
                this.scrollTo( mMenuWidth,0 );
                once = true;
            }catch (Exception e){

            }
        }
    }

    /**
     * 监听ScrollView滚动过时候，回调这个方法
     */
    @Override
    protected void onScrollChanged( int l, int t, int oldl, int oldt ) {
        super.onScrollChanged( l, t, oldl, oldt );
        // scale runs from 1 with the menu hidden to 0 with it fully shown. At offset 390 of 780,
        // scale is 0.5: content scales 0.9 wide by 0.85 high on API 19 and up, menu alpha is 0.8
        // and content rotation is 7.5 degrees.
        float scale = l * 1.0f / mMenuWidth;//1~0

        float rightScale = 0.8f + scale * 0.2f;
        float leftScale;
        if (API_20){
            leftScale = 0.7f + scale * 0.3f;
        }else{
            leftScale = rightScale;
        }

        float alphaScale = 0.6f + (1 - scale) * 0.4f;
        float translationX = scale;

        float rotation = (1 - scale) * 15;

        mMenu.setAlpha( alphaScale );

        // The menu is shifted by exactly the scroll offset, so it keeps its on-screen position
        // while the content slides over it.
        mMenu.setTranslationX( translationX * mMenuWidth );

        /**
         * 缩放
         */
        mContent.setPivotX( mContent.getWidth() / 2 );
        mContent.setPivotY( mContent.getHeight() / 2 );
        mContent.setScaleX( rightScale );
        mContent.setScaleY( leftScale );

        // Below API 19, both scale axes use rightScale and no rotation is applied.
        if (!API_20){
            return;
        }
        mContent.setRotationY( rotation );

    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev ) {
        if ( ev.getAction() == MotionEvent.ACTION_MOVE) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // While the menu is closed, a move more than 200px from the left is left to the
            // children, so a closed menu can only be dragged open from near the left edge.
            if (x > 200 && !isOpen) {
                return false;
            }
        }
        return super.onInterceptTouchEvent( ev );
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev ) {
        int action = ev.getAction();
        switch ( action ){
            case MotionEvent.ACTION_UP:
                int scrollX = getScrollX();
                // With a 780px menu, a release at offset 400 snaps closed and one at 300 snaps
                // open.
                if (scrollX > mHalfMenuWidth){
                    /**
                     * 隐藏菜单
                     */
                    this.smoothScrollTo( mMenuWidth,0 );
                    isOpen = false;
                    theDoorOpen.doorOpenMatch( false );
                }else{
                    this.smoothScrollTo( 0,0 );
                    isOpen = true;
                    theDoorOpen.doorOpenMatch( true );
                }
                return true;
        }
        return super.onTouchEvent( ev );
    }

    /**
     * 打开菜单
     */
    public void openMenu(){
        // Returns at once when already open, so the listener is not told twice.
        if (isOpen){
            return;
        }
        this.smoothScrollTo( 0,0 );
        isOpen = true;
        theDoorOpen.doorOpenMatch( true );

    }

    /**
     * 关闭菜单
     */
    public void closeMenu(){
        // Does nothing when the menu is already closed.
        if (isOpen){
                /**
                 * 隐藏菜单
                 */
            this.smoothScrollTo( mMenuWidth,0 );
            isOpen = false;
            theDoorOpen.doorOpenMatch( false );
        }
    }

    /**
     * 切换菜单
     */
    public void toggle(){
        if (isOpen){
            closeMenu();
        }else{
            openMenu();
        }
    }
    private TheDoorOpen theDoorOpen;
    /**
     * The listener is called without a null check, so it must be set before the first touch
     * release, openMenu or closeMenu.
     */
    public void setTheDoorOpen(TheDoorOpen theDoorOpen){
        this.theDoorOpen = theDoorOpen;
    }

    /***
     * ****************************************************************
     *                            事件处理
     *                         -----------------
     *                                开门了                        关门了
     */
    public interface TheDoorOpen{
        /**
         * door打开还是关闭
         */
        public void doorOpenMatch(boolean open);
    }
}
