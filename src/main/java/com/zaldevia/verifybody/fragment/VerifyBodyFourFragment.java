/*
 * Lets the user adjust one body measurement on a ruler, seeded with a precomputed value, and
 * reports choices to a host through FragmentDataBridge under position 3. main() finds the views,
 * resolves the bridge, seeds the label and ruler from the arguments, then installs the ruler
 * listener and the button handler. The two flags and mResult are shared by the listener callbacks.
 * Each release sends the value with isEnd false, and the bottom button sends the latest value with
 * isEnd true.
 */
package com.zaldevia.verifybody.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetro.common.activity.base.AbsFragment;
import com.zaldevia.verifybody.R;
import com.zaldevia.verifybody.utils.RulerViewNew;

public class VerifyBodyFourFragment extends AbsFragment {
    /**
     * Last string from either ruler callback; it stays null until the first callback, so a button
     * tap before then sends null.
     */
    private String mResult;
    /**
     * 0 means no value: the label shows "--cm" and the ruler starts at 40.
     */
    private int myData;//这里获取的是系统计算出来的值
    /**
     * Set to 1 by the first onScrollResult and never reset, so only that first callback shows
     * myData instead of the ruler reading.
     */
    private int isFirst = 0;
    /**
     * Never reset after the first release, so from then on every scroll reading is shown live.
     */
    private int isEndResult = 0;//0代表没有抬起手，1代表抬起手
    private FragmentDataBridge bridge;

    /**
     * The bridge is kept only in a field, not in the arguments. After a recreation it is taken from
     * the parent fragment or activity when either implements it, so build instances through this method.
     */
    public static VerifyBodyFourFragment newInstance(int keyData, int gender, FragmentDataBridge bridge) {
        VerifyBodyFourFragment fragment = new VerifyBodyFourFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_data", keyData);
        bundle.putInt("gender", gender);
        fragment.setArguments(bundle);
        fragment.bridge = bridge;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_four;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.fragment_four_image);
        TextView showResult = (TextView) getView().findViewById(R.id.fragment_four_rule_text);
        TextView bottomBtn = (TextView) getView().findViewById(R.id.fragment_four_bottom_btn);
        RulerViewNew rulerView = (RulerViewNew) getView().findViewById(R.id.fragment_four_rule);

        // Runs on each view creation, checking the parent fragment before the activity; a bridge
        // given to newInstance stays because it is already non-null.
        if (bridge == null) {
            if (getParentFragment() instanceof FragmentDataBridge) {
                bridge = (FragmentDataBridge) getParentFragment();
            } else if (getActivity() instanceof FragmentDataBridge) {
                bridge = (FragmentDataBridge) getActivity();
            }
        }

        if (getArguments() != null) {
            myData = getArguments().getInt("key_data");
            int gender = getArguments().getInt("gender");

            // For example, key_data 52 shows "52cm" and starts the ruler at 52, while key_data 0
            // shows "--cm" and starts it at 40.
            if(0 != myData) {
                showResult.setText(String.valueOf(myData) + "cm");
                rulerView.setFirstScale(myData);
            } else {
                showResult.setText("--cm");
                rulerView.setFirstScale(40);
            }

            // 2 = girl
            if(2 == gender) {
                imageView.setImageResource(R.drawable.icon_hip_weight_girl);
            } else {
                // Any gender other than 2, including 0 when the argument is absent, gets this
                // image.
                imageView.setImageResource(R.drawable.icon_hip_weight_boy);
            }
        }

        rulerView.setOnChooseResulterListener(new RulerViewNew.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Called when the user releases the ruler: it records that a release happened,
                // shows the value and sends an interim report.
                if(0 == isEndResult) {
                    isEndResult = 1;
                }
                mResult = result;
                showResult.setText(result + "cm");
                notifyBridge(mResult);
            }

            @Override
            public void onScrollResult(String result) {
                // The first scroll callback keeps the seeded label ("52cm" or "--cm") instead of
                // the ruler's reading.
                if(0 == isFirst) {
                    isFirst = 1;
                    showResult.setText(String.valueOf(myData) + "cm");
                    if(0 != myData) {
                        showResult.setText(String.valueOf(myData) + "cm");
                    } else {
                        showResult.setText("--cm");
                    }
                } else {
                    // Later readings reach the label only after the first release; before that
                    // only mResult changes.
                    if(1 == isEndResult) {
                        showResult.setText(result + "cm");
                    }
                }
                // Updated on every scroll, so the button sends the latest position even when the
                // label was not refreshed.
                mResult = result;
            }
        });

        // Final report with isEnd true; if no bridge was resolved, the tap does nothing.
        bottomBtn.setOnClickListener(
                v-> {
                    if (bridge != null) {
                        bridge.sendDataFromFragment(3, mResult, true);
                    }
                }
        );
    }

    /**
     * Interim report after each release, sent with the same position 3 as the button but isEnd
     * false.
     */
    private void notifyBridge(String result){
        if (bridge != null) {
            bridge.sendDataFromFragment(3, result,false);
        }
    }

    /**
     * Implemented by the host; pos names the sending page, and data is the ruler string as
     * received or null.
     */
    public interface FragmentDataBridge{
        void sendDataFromFragment(int pos, String data, boolean isEnd);
    }
}
