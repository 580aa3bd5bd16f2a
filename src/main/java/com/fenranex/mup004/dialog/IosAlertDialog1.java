/*
 * A two-button confirm dialog whose panel is 70% of the screen width. It shows a title, an
 * optional message and fixed cancel and confirm labels. Callers set the title, the message and a
 * yes listener before showing it. onCreate then applies them by calling initUI, and wires the
 * buttons in addListeners. Cancel dismisses the dialog. Confirm only calls the yes listener, so
 * that listener must dismiss the dialog if it should close.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.branetro.common.base.BaseDialog;
import com.fenranex.mup004.util.StringUntil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.branetro.common.util.DensityUtil;

public class IosAlertDialog1 extends BaseDialog implements View.OnClickListener {

	private Context context;
	
	private Display display;
	
	private LinearLayout lLayout_bg;
	private TextView txt_title;
	private TextView txt_msg;
	private Button btn_neg;
	private Button btn_pos;
	private ImageView img_line;

	private String titleStr, contentStr;
	private boolean showTitle = false;
	private boolean showMsg = false;
	private boolean showPosBtn = false;
	private boolean showNegBtn = false;

	/**
	 * Holds the button text size passed to setTextSize, whose unit is scaled pixels.
	 */
	private int textSize = 11;

	/**
	 * These are color resource ids, not color values; initUI resolves them through
	 * getResources().getColor.
	 */
	private int textYesColor = R.color.ios_dialog_text_yes_color;
	private int textNoColor = R.color.ios_dialog_text_color;
	
	public IosAlertDialog1 (Context context) {
		super(context,R.style.Dialog_No_Title);
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must come before setContentView, because Android rejects window features requested
		// after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.view_alert_dialog);
		// WRAP_CONTENT on both axes lets the panel width set in initUI decide the dialog's size.
		getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
		initUI();
		textSize = DensityUtil.getDimensDp(context,R.dimen.dp_11);
		addListeners();
	}

	@Override
	public void initUI() {
		lLayout_bg = (LinearLayout) findViewById(R.id.lLayout_bg);
		ViewGroup.LayoutParams layoutParams = lLayout_bg.getLayoutParams();
		// Example: a 1080 px wide screen gives a 756 px panel; the cast drops any fraction.
		layoutParams.width = (int)(ScreenUtil.getScreenWidth(context)*0.7);
		lLayout_bg.setLayoutParams(layoutParams);
		txt_title = (TextView) findViewById(R.id.txt_title);
		txt_msg = (TextView) findViewById(R.id.txt_msg);
		btn_neg = (Button) findViewById(R.id.btn_neg);
		btn_pos = (Button) findViewById(R.id.btn_pos);
		img_line = (ImageView) findViewById(R.id.img_line);
		txt_title.setText(titleStr);
		// The message view is made visible only for a non-empty message; otherwise it keeps the
		// visibility from the layout.
		if(!StringUntil.isEmpty(contentStr)){
			txt_msg.setVisibility(View.VISIBLE);
		}
		txt_msg.setText(contentStr);
		btn_neg.setTextSize(textSize);
		btn_pos.setTextSize(textSize);
		btn_pos.setTextColor(context.getResources().getColor(textYesColor));
		btn_neg.setTextColor(context.getResources().getColor(textNoColor));
		btn_neg.setText("取消");
		btn_pos.setText("确定");
	}

	@Override
	public void addListeners() {
		btn_neg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		btn_pos.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Confirm never dismisses by itself; if no listener is set, the tap has no effect.
				if (yesOnclickListener != null) {
					yesOnclickListener.onYesClick();
				}
			}
		});
	}

	
	/**
	 * This takes a String, so it overloads rather than replaces Dialog.setTitle(CharSequence); the
	 * stored value reaches the view only when initUI runs.
	 */
	public void setTitle(String title) {
		this.titleStr = title;
	}

	public void setMsg(String msg) {
		this.contentStr = msg;
	}

	/**
	 * Stays null until setYesOnclickListener is called; the confirm button checks for this.
	 */
	private onYesOnclickListener yesOnclickListener;
	public interface onYesOnclickListener {
		public void onYesClick();
	}
	public void setYesOnclickListener( onYesOnclickListener yesOnclickListener) {
		this.yesOnclickListener = yesOnclickListener;
	}

	/**
	 * 取消监听
	 */
	public interface onNoOnclickListener {
		public void onNoClick();
	}

	@Override
	public void onClick(View v) {

	}
}
