/*
 * Lets the user adjust one body measurement on a ruler, seeded with a precomputed value, and
 * reports choices to a host through FragmentDataBridge under position 1. main() resolves the
 * bridge, seeds the label, ruler and gender image from the arguments, and then wires the ruler
 * listener and the bottom button. The callbacks share mResult and two flags that only ever go from
 * 0 to 1. Each release reports with isEnd false, and the button reports the latest value with
 * isEnd true.
 */
package com.zaldevia.verifybody.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.branetro.common.activity.base.AbsFragment;
import com.zaldevia.verifybody.R;
import com.zaldevia.verifybody.utils.RulerViewNew;

public class VerifyBodyTwoFragment extends AbsFragment {
    /**
     * Newest ruler string from either callback; it is null before any callback, and a button tap
     * would then send null.
     */
    private String mResult;
    /**
     * 0 means no value: the label shows "--cm" and the ruler starts at 40.
     */
    private int myData;//这里获取的是系统计算出来的值
    /**
     * Set to 1 by the first scroll callback, so myData is shown only that once.
     */
    private int isFirst = 0;
    /**
     * Stays 1 after the first release, so every later scroll reading is shown live.
     */
    private int isEndResult = 0;//0代表没有抬起手，1代表抬起手
    private FragmentDataBridge bridge;

    /**
     * The bridge is kept only in a field, not in the arguments. After recreation it is taken from
     * the parent fragment or activity when either implements it; otherwise reports are skipped.
     */
    public static VerifyBodyTwoFragment newInstance(int keyData, int gender, FragmentDataBridge bridge) {
        VerifyBodyTwoFragment fragment = new VerifyBodyTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_data", keyData);
        bundle.putInt("gender", gender);
        fragment.setArguments(bundle);
        fragment.bridge = bridge;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_body_two;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        ImageView imageView = (ImageView) getView().findViewById(R.id.fragment_two_image);
        TextView showResult = (TextView) getView().findViewById(R.id.fragment_two_rule_text);
        TextView bottomBtn = (TextView) getView().findViewById(R.id.fragment_two_bottom_btn);
        RulerViewNew rulerView = (RulerViewNew) getView().findViewById(R.id.fragment_two_rule);

        // Checked on each view creation, parent fragment first and activity second; a bridge
        // passed to newInstance is kept because it is non-null.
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

            // For example, key_data 85 shows "85cm" and starts the ruler at 85, while 0 shows
            // "--cm" and starts it at 40.
            if(0 != myData) {
                showResult.setText(String.valueOf(myData) + "cm");
                rulerView.setFirstScale(myData);
            } else {
                showResult.setText("--cm");
                rulerView.setFirstScale(40);
            }

            // 2 = girl
            if(2 == gender) {
                imageView.setImageResource(R.drawable.icon_breast_weight_girl);
            } else {
                // Used for every gender except 2, including 0 when the argument is absent.
                imageView.setImageResource(R.drawable.icon_breast_weight_boy);
            }
        }

        rulerView.setOnChooseResulterListener(new RulerViewNew.OnChooseResulterListener() {
            @Override
            public void onEndResult(String result) {
                // Runs on release: it marks that a release happened, shows the value and sends an
                // interim report.
                if(0 == isEndResult) {
                    isEndResult = 1;
                }
                mResult = result;
                showResult.setText(result + "cm");
                notifyBridge(mResult);
            }

            @Override
            public void onScrollResult(String result) {
                // The first scroll callback keeps the seeded label ("85cm" or "--cm") in place of
                // the ruler reading.
                if(0 == isFirst) {
                    isFirst = 1;
                    showResult.setText(String.valueOf(myData) + "cm");
                    if(0 != myData) {
                        showResult.setText(String.valueOf(myData) + "cm");
                    } else {
                        showResult.setText("--cm");
                    }
                } else {
                    // Before the first release, scroll readings update only mResult and not the
                    // label.
                    if(1 == isEndResult) {
                        showResult.setText(result + "cm");
                    }
                }
                // Set on every scroll, so the button sends the latest position even if the label
                // lags.
                mResult = result;
            }
        });

        // Final report with isEnd true; the tap is ignored when no bridge was resolved.
        bottomBtn.setOnClickListener(v -> {
            if (bridge != null) {
                bridge.sendDataFromFragment(1, mResult, true);
            }
        });
    }

    /**
     * Interim report after each release, with position 1 and isEnd false.
     */
    private void notifyBridge(String result){
        if (bridge != null) {
            bridge.sendDataFromFragment(1, result,false);
        }
    }

    /**
     * Implemented by the host; pos identifies the sending page, and data is the ruler string or
     * null.
     */
    public interface FragmentDataBridge{
        void sendDataFromFragment(int pos, String data, boolean isEnd);
    }
}
