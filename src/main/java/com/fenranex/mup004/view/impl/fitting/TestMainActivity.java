/*
 * A test screen with a ring view, a button, a text view and a PhotoButton. onCreate sets the
 * layout, binds the fields through ButterKnife, and wires the PhotoButton so a long press starts
 * it and lifting the finger stops it. Tapping the button opens ProductMakeupActivity. The initUI,
 * loadDatas and addListeners hooks are empty, so all setup happens in onCreate.
 */
package com.fenranex.mup004.view.impl.fitting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.post.util.PhotoButton;
import com.fenranex.mup004.customview.RingView;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;

public class TestMainActivity extends BaseActivity {
    private static final String TAG = "TestMainActivity";
    @Bind(R.id.ring_rec_mirror_mp)
    RingView ringRecMirrorMp;
    @Bind(R.id.button)
    Button button;
    @Bind(R.id.textView5)
    TextView textView5;
    @Bind(R.id.phoneButton)
    PhotoButton phoneButton;

    @Override
    public void initUI() {

    }

    @Override
    public void loadDatas() {

    }

    @Override
    public void addListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_main);
        // Must follow setContentView: bind looks each id up in the content view, and any missing
        // id makes it fail.
        ButterKnife.bind(TestMainActivity.this);
        getSwipeBackLayout().setEnableGesture(false);

        // phoneButton is non-null only after bind, so this listener has to be set after the bind
        // call above.
        phoneButton.setOnProgressTouchListener(new PhotoButton.OnProgressTouchListener() {
            // A short tap does nothing, and onTimeLong and onFinish below are ignored as well;
            // only the long press and its release act.
            @Override
            public void onClick(PhotoButton photoButton) {

            }

            @Override
            public void onLongClick(PhotoButton photoButton) {
                // Uses the field rather than the photoButton parameter. The listener is registered
                // only on phoneButton, so both name the same button.
                phoneButton.start();
            }

            @Override
            public void onLongClickUp(PhotoButton photoButton) {
                phoneButton.onStop();
            }

            @Override
            public void onTimeLong(float progress) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only logs; onStart logs in the same way, so the two messages show the lifecycle order.
        LogUtil.b_Log().d("onResume_video_Path::");
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtil.b_Log().d("onStart_video_Path::");
    }

    /**
     * The generated binder wires this handler to the button through a debounced click listener.
     */
    @OnClick(R.id.button)
    public void onViewClicked() {
        Intent intent = new Intent(this, ProductMakeupActivity.class);
        startActivity(intent);
    }
}
