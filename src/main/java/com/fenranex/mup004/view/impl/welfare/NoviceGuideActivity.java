/*
 * Shows the novice-guide screen. onCreate reads the stored UID, with "-1" when none is saved, then
 * inflates the layout and runs initUI, addListeners and loadDatas in that order. addListeners must
 * come after initUI because it attaches the click handler to the back view that initUI looks up.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.legacy.widget.Space;

import com.fenranex.mup004.R;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.view.BaseActivity;
import com.branetro.common.util.SharedPreferencesUtil;

import org.json.JSONException;

/**
* 文件名：NoviceGuideActivity
* ==================================================
* 功能描述：新手指南  页面
* ==================================================
*/
public class NoviceGuideActivity extends BaseActivity implements View.OnClickListener, ResponseCallbackNew {

    ImageView back;
    TextView title;
    Space space;
    String uid;
    SharedPreferencesUtil sp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sp = new SharedPreferencesUtil(NoviceGuideActivity.this);
        // The UID is read before setContentView, so it is set before any view work; "-1" is the
        // fallback when the key is absent.
        uid = sp.get("UID", "-1").toString();
        setContentView(R.layout.activity_novice_guide);
        initUI();
        addListeners();
        loadDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void initUI() {
        space = findViewById(R.id.space_status_bar);
        // Sizes the top spacer to the inherited statusBarHeight so the title bar sits below the
        // system status bar.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        space.setLayoutParams(params);
        back = (ImageView) findViewById(R.id.backIv);
        title = (TextView) findViewById(R.id.title);
        title.setText("新手指南");

    }

    public void addListeners() {
        back.setOnClickListener(this);
    }

    public void loadDatas() {
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is registered with this listener, so the back id is the only case
        // that acts.
        switch (view.getId()) {
            case R.id.backIv:
                finish();
                break;
        }

    }

    @Override
    public void getResponse(String response, String menthod) throws JSONException {
        // Matches the method name passed back with a network response; the one listed name takes
        // no action.
        switch (menthod) {
            case "WebJoinCampaignNew":
                break;
        }
    }
}
