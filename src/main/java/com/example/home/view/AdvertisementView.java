/*
 * Splash-ad overlay: the inflated container stays hidden until start() shows it and runs a
 * five-second countdown that rewrites the skip label each second. end(), reached when the
 * countdown finishes or the skip label is tapped, clears the timer, hides the container and tells
 * the callback. The Glide target bitmapSimpleTarget sets the loaded picture and, if a countdown
 * exists, shows the container and restarts that countdown. isShowing guards start() and end(), so
 * each takes effect once per showing.
 */
package com.example.home.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.home.R;

//开屏广告view
public class AdvertisementView extends FrameLayout {

	private static final String TAG = "AdvertisementView";

	//监听器
	public AdvertisementViewCallBack callBack;
	//背景图
	private ImageView imgBg;
	//跳过 “ 5”
	private TextView skip;
	private TextView tvLink;
	//整个的容器
	private RelativeLayout container;
	//timer 一个五秒的定时器
	private CountDownTimer timer;
	//上下文
	private Context mContext;
	private LinearLayout textLayout;


	public boolean isEnd = true;
	//是否在显示
	private boolean isShowing = false;

	//图片回调
	public SimpleTarget<Bitmap> bitmapSimpleTarget = new SimpleTarget<Bitmap>() {
		@Override
		public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
			// Without a countdown (start() not yet called, or end() or release() already cleared
			// it), only the picture is set and the container keeps its current visibility.
			if (timer == null) {
				imgBg.setImageBitmap(resource);
				return;
			}
			container.setVisibility(VISIBLE);
			imgBg.setImageBitmap(resource);
			isEnd = true;
			// CountDownTimer.start() counts again from the full 5000 ms, so a picture that arrives
			// after start() still gets its whole five seconds once it is visible.
			timer.start();
		}
	};

	/**
	 * The one-argument form leads to the two-argument constructor, which calls init() to
	 * inflate the layout and find the child views, as the three-argument constructor does.
	 */
	public AdvertisementView(Context context) {
        this(context, null);
    }

    public AdvertisementView(Context context, AttributeSet attrs) {
		//attrs:属性集
        super(context, attrs, 0);
        mContext = context;
        init();
    }

    public AdvertisementView(Context context, AttributeSet attrs, int defStyleAttr) {
		//defStyleAttr:这是一个int类型的值，表示的是当前主题中的某个属性，其值为指向style的引用。该参数可以为0，表示不从主题中获取属性值。
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        // attachToRoot true adds the layout's views as children of this FrameLayout, which is what
        // lets the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_advertisement_layout, this, true);

        //container 整个的容器图
		//skip 跳过5
		//imBg 背景图
        container = findViewById(R.id.view_advertisement_container);
        imgBg = findViewById(R.id.view_advertisement_iv);
        skip = findViewById(R.id.view_advertisement_skip);
        // The ad stays hidden until start() runs.
        container.setVisibility(GONE);
		//监听，结束
        skip.setOnClickListener(view -> end());


    }

    //广告的开始
    public void start() {
        //防止重复开始
        if (isShowing) {
            return;
        }

        //空指针
        if (container == null) {
            Log.e("AdView", "init not finished!");
            return;
        }

        isShowing = true;

        //显示
        container.setVisibility(VISIBLE);

        //用一个定时器
        if (timer != null) {
            // Cancelling a leftover timer keeps two countdowns from both calling end().
            timer.cancel();
        }
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms remaining shows as "跳过 4".
                skip.setText("跳过 " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
				//广告的结束
                end();
            }
        };
        //开始定时器
        timer.start();

    }

	//广告结束
    public void end() {
		//没显示就返回
        if (!isShowing) {
            return;
        }
        // With isShowing cleared first, a later skip tap or timer finish returns at the guard. The
        // null timer also makes a late image load only set the picture.
        isShowing = false;
		//取消定时器，置空
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        //container 整个的容器图
        container.setVisibility(GONE);
        if (callBack != null) {
            // The callback is optional; with none set, the ad only hides.
            callBack.advertisementEnd();
        }
    }

	//释放
    public void release() {
        // Only stops the countdown: isShowing and the container's visibility stay as they were,
        // and advertisementEnd() is not called.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

	//设置接口对象
    public void setCallBack(AdvertisementViewCallBack callBack) {
        this.callBack = callBack;
    }

    //自定义接口
    public interface AdvertisementViewCallBack {
		//广告结束的方法
        void advertisementEnd();

        void onClickAdvertisement();
    }
}
