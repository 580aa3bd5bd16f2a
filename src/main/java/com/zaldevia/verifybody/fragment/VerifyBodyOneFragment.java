/*
 * Lets the user adjust one body measurement on a ruler seeded with a precomputed value, and
 * reports choices to a host through FragmentDataBridge under position 0. main() seeds the label,
 * ruler and gender image from the arguments, then wires the ruler listener and the bottom button.
 * Both paths go through sendToBridge, which looks up a missing bridge on every call rather than
 * once in main(). The listener callbacks share mResult and two one-way flags that decide when
 * scroll readings reach the label.
 */
package com.zaldevia.verifybody.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetro.common.activity.base.AbsFragment;
import com.zaldevia.verifybody.R;
import com.zaldevia.verifybody.utils.RulerViewNew;

public class VerifyBodyOneFragment extends AbsFragment {
    /**
     * Latest ruler string from either callback; it is null before the first one, and a button tap
     * sends it as it is.
     */
    private String mResult;
    /**
     * 0 stands for no value: the label shows "--cm" and the ruler is seeded at 40.
     */
    private int myData;//这里获取的是系统计算出来的值
    /**
     * Flips to 1 on the first scroll callback and stays there, so only that callback shows myData.
     */
    private int isFirst = 0;
    /**
     * Stays 1 after the first release, so all later scroll readings are shown live.
     */
    private int isEndResult = 0;//0代表没有抬起手，1代表抬起手
    private FragmentDataBridge bridge;

    /**
     * The bridge lives only in a field, not in the arguments. After recreation the handlers fall back
     * to a host that implements the bridge, else they skip the call, so create instances only here.
     */
    public static VerifyBodyOneFragment newInstance(int keyData, int gender, FragmentDataBridge bridge) {
        VerifyBodyOneFragment fragment = new VerifyBodyOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_data", keyData);
        bundle.putInt("gender", gender);
        fragment.setArguments(bundle);
        fragment.bridge = bridge;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_one;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.fragment_one_image);
        TextView showResult = (TextView) getView().findViewById(R.id.fragment_one_rule_text);
        TextView bottomBtn = (TextView) getView().findViewById(R.id.fragment_one_bottom_btn);
        RulerViewNew rulerView = (RulerViewNew) getView().findViewById(R.id.fragment_one_rule);

        if (getArguments() != null) {
            myData = getArguments().getInt("key_data");
            int gender = getArguments().getInt("gender");


            // For example, key_data 38 gives "38cm" and a ruler start of 38, while 0 gives "--cm"
            // and a start of 40.
            if(0 != myData) {
                showResult.setText(String.valueOf(myData) + "cm");
                rulerView.setFirstScale(myData);
            } else {
                showResult.setText("--cm");
                rulerView.setFirstScale(40);
            }

            // 2 = girl
            if(2 == gender) {
                imageView.setImageResource(R.drawable.icon_shoulder_weight_girl);
            } else {
                // Every gender but 2, including 0 when the argument is absent, uses this image.
                imageView.setImageResource(R.drawable.icon_shoulder_weight_boy);
            }
        }

        rulerView.setOnChooseResulterListener(new RulerViewNew.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Runs on release: it marks that a release happened, shows the value and sends an
                // interim report with isEnd false.
                if(0 == isEndResult) {
                    isEndResult = 1;
                }
                mResult = result;
                showResult.setText(result + "cm");
                notifyBridge(mResult);
            }

            @Override
            public void onScrollResult(String result) {
                // The first scroll callback leaves the seeded text ("38cm" or "--cm") in place
                // instead of the ruler's reading.
                if(0 == isFirst) {
                    isFirst = 1;
                    showResult.setText(String.valueOf(myData) + "cm");
                    if(0 != myData) {
                        showResult.setText(String.valueOf(myData) + "cm");
                    } else {
                        showResult.setText("--cm");
                    }
                } else {
                    // Before the first release, scroll readings change only mResult and not the
                    // label.
                    if(1 == isEndResult) {
                        showResult.setText(result + "cm");
                    }
                }
                // Kept on every scroll, so the button sends the newest position even if the label
                // lags.
                mResult = result;
            }
        });

        // Final report with isEnd true, carrying whatever mResult holds at the time of the tap.
        bottomBtn.setOnClickListener(v -> sendToBridge(mResult, true));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void notifyBridge(String result){
        sendToBridge(result, false);
    }

    /**
     * Lazy lookup checks the parent fragment before the activity and repeats on each call until a
     * bridge is found; when none exists the report is dropped.
     */
    private void sendToBridge(String data, boolean isEnd) {
        if (bridge == null) {
            if (getParentFragment() instanceof FragmentDataBridge) {
                bridge = (FragmentDataBridge) getParentFragment();
            } else if (getActivity() instanceof FragmentDataBridge) {
                bridge = (FragmentDataBridge) getActivity();
            }
        }
        if (bridge != null) {
            bridge.sendDataFromFragment(0, data, isEnd);
        }
    }


    /**
     * The host implements this; pos is 0 for this page, and data is the ruler string or null.
     */
    public interface FragmentDataBridge{
        void sendDataFromFragment(int pos, String data, boolean isEnd);
    }
}
