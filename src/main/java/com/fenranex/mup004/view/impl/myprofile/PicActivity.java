/*
 * Lets the user pick an image from external storage, preview it in a screen-wide square header,
 * and then either send it to the crop screen for an avatar or upload it. Folders are scanned on a
 * background thread. Back on the main thread, empty folders are dropped, the rest are sorted by
 * image count, and the largest folder's images are listed newest first after a placeholder entry.
 * The chosen path and the upload type sit on the MyApplication singleton, which Next reads. Upload
 * results come back through getResponse, which stores the URL and closes the screen.
 */
package com.fenranex.mup004.view.impl.myprofile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.activity_anim.ActivityAnimation;
import com.fenranex.mup004.adapter.myprofile.PicAdapter;
import com.fenranex.mup004.adapter.myprofile.Pic_titleAdapter;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.cropper.CropImageActivity;
import com.fenranex.mup004.customview.ToastUtil;
import com.fenranex.mup004.customview.ZoomView;
import com.fenranex.mup004.customview.recyclerView.DividerGridItemDecoration;
import com.fenranex.mup004.customview.recyclerView.RecyclerViewHeader;
import com.fenranex.mup004.dialog.LoadingDialog;
import com.fenranex.mup004.library.network.volley.ResponseCallback;
import com.fenranex.mup004.library.view.BaseActivity;
import com.fenranex.mup004.presenter.impl.myprofile.MyProfileFraPImpl;
import com.fenranex.mup004.presenter.impl.photo.AlbumActPImpl;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.CurImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.json.JSONException;

public class PicActivity extends BaseActivity implements View.OnClickListener,ResponseCallback {
	private MyProfileFraPImpl myProfileFraPre;
	private AlbumActPImpl mAlbumActPre;
	/**
	 * Reassigned to the newest instance in every onCreate. Being static, it keeps pointing at that
	 * instance after it finishes, until another onCreate replaces it.
	 */
	public static Activity activity;
	private final String mPageName = "图片选择页面";
	/**
	 * Guards Next: the first tap clears it, and only an UploadImg response or onResume sets it
	 * back, so further taps in between do nothing.
	 */
	private boolean canClick = true;
	private ImageView btn_back, image_arrow;
	/**
	 * title
	 */
	private LinearLayout layout_title;
	private RecyclerView recycler_photo;
	View space;
	/**
	 * 文件夹集合
	 */
	private ArrayList<ImageFloderBean> mImageFloders;
	private LoadingDialog dialog_progress;
	private TextView btn_next, text_folder;
	/**
	 * 图片路径集合
	 */
	private ArrayList<String> mImagePaths;
	/**
	 * 文件夹标题列表
	 */
	private RecyclerView recycler_title;
	/**
	 * header
	 */
	private RecyclerViewHeader headerView;
	private Handler mHandler;
	private ZoomView zoomView_header;
	private ImageView image_btn_header, image_header;
	/**
	 * text title标题adapter
	 */
	private Pic_titleAdapter adapter_title;
	/**
	 * item photo
	 */
	private PicAdapter adapter_photo;
	/**
	 * Last directory visited by setPhotoData. When a folder entry holds several comma-separated
	 * directories, this ends up as the final one, and it is what PicAdapter receives.
	 */
	private File mImageFloder;
	/**
	 * Fallback upload type, written by PicActivity$$ARouter$$Autowired.inject from the
	 * "/personal/data" extra. It is used only when no non-empty "imgType" extra is present.
	 */
	public String types;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The no-title feature must be requested before the content view is set, so this comes
		// before setContentView.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pic);
		activity = this;
		// initUI must run first, because addListeners and loadDatas use the views, presenters and
		// handler it creates.
		initUI();
		setStatusBar();
		addListeners();
		loadDatas();
	}

	private void setStatusBar() {
	}

	@Override
	public void initUI() {
		space = findViewById(R.id.space_pic1);
		// Sizes the spacer to the status bar height supplied by BaseActivity.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
		space.setLayoutParams(params);
		myProfileFraPre = new MyProfileFraPImpl(this);
		// Created here on the main thread, so the runnable the scan thread posts through it runs
		// on the main thread.
		mHandler = new Handler();
		mAlbumActPre = new AlbumActPImpl(this);
		btn_back = (ImageView) findViewById(R.id.btn_back_pic);
		btn_next = (TextView) findViewById(R.id.image_next_title_showCreate);
		//标题
		image_arrow = (ImageView) findViewById(R.id.image_arrow_title_showCreate);
		layout_title = (LinearLayout) findViewById(R.id.layout_title_pic);
		text_folder = (TextView) findViewById(R.id.text_title_showCreate);
		recycler_title = (RecyclerView) findViewById(R.id.recyclerview_title_show_edit);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
		recycler_title.setLayoutManager(layoutManager);
		//图片展示  img
		recycler_photo = (RecyclerView) findViewById(R.id.recyclerview_show_create);
		recycler_photo.setHasFixedSize(true);
		// Four images per row.
		GridLayoutManager layoutManager_img = new GridLayoutManager(this, 4);
		layoutManager_img.setOrientation(OrientationHelper.VERTICAL);
		recycler_photo.setLayoutManager(layoutManager_img);
		recycler_photo.addItemDecoration(new DividerGridItemDecoration(this));
		//header
		headerView = (RecyclerViewHeader) findViewById(R.id.header_showcreate);
		zoomView_header = (ZoomView) headerView.findViewById(R.id.zoomView_showcreate_header);
		image_header = (ImageView) headerView.findViewById(R.id.image_showcreate_header);
		//调整头部大小
		zoomView_header.setLayoutParams(new FrameLayout.LayoutParams(mScreenWidth, mScreenWidth));
		image_header.setLayoutParams(new FrameLayout.LayoutParams(mScreenWidth, mScreenWidth));
		image_btn_header = (ImageView) headerView.findViewById(R.id.image_btn_showcreate_header);
		headerView.attachTo(recycler_photo);

		//圆心转圈赋值
		dialog_progress = new LoadingDialog(this, true);
	}

	@Override
	public void addListeners() {
		layout_title.setOnClickListener(this);
		btn_back.setOnClickListener(this);
		btn_next.setOnClickListener(this);
		// Upload results from the profile presenter come back through getResponse.
		myProfileFraPre.setResponseCallback(this);
	}

	@Override
	public void loadDatas() {
		//yes带过来 no 没带
		if (getIntent().getStringExtra("imgType") != null && getIntent().getStringExtra("imgType").length() > 0) {
			// A non-empty "imgType" extra wins over types. Either way, the value becomes the
			// upload type that onClick later compares with "UserAvatar".
			String s = getIntent().getStringExtra("imgType");
			MyApplication.getInstance().setUploadType(s);
		} else {
			MyApplication.getInstance().setUploadType(types);
		}
		// Only exceptions raised on this thread, before the scan thread starts, reach this catch.
		// The grid then gets a single "空数据" placeholder entry.
		try {
			getSystemAlbum();
		} catch (Exception e) {
			LogUtil.b_Log().d("e::" + e.getMessage());
			ArrayList<String> strings = new ArrayList<String>();
			strings.add(0, "空数据");
			PicAdapter adapter_none = new PicAdapter(PicActivity.this, strings);
			recycler_photo.setAdapter(adapter_none);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_back_pic:
				finishActivity();
				break;
			case R.id.layout_title_pic:
				// Tapping the title toggles the folder list and swaps the arrow icon to match.
				if (recycler_title.getVisibility() == View.GONE) {
					recycler_title.setVisibility(View.VISIBLE);
					image_arrow.setImageResource(R.drawable.show_create_arrow_dow);
				} else {
					recycler_title.setVisibility(View.GONE);
					image_arrow.setImageResource(R.drawable.show_create_arrow_nor);
				}
				break;
			case R.id.image_next_title_showCreate:
				if (canClick) {
					canClick = !canClick;
					// picPath starts as the newest image of the first folder, set in setPhotoData.
					String picPath = MyApplication.getInstance().picPath;
					String utype = MyApplication.getInstance().getUploadType();
					if (!TextUtils.isEmpty(picPath)) {
						// Avatar images go to the crop screen instead of being uploaded. canClick
						// stays false here, and onResume restores it when the user comes back.
						if (utype.equals("UserAvatar")) {
							//换头像
							Intent intent = new Intent(PicActivity.this, CropImageActivity.class);
							intent.putExtra("ImgPath", picPath);
							intent.putExtra("type", "换头像");
							startActivity(intent);
						} else {
							//开始上传
							if (dialog_progress == null) {
								dialog_progress = new LoadingDialog(PicActivity.this, true);
							}
							dialog_progress.show();
							// The result arrives in getResponse under the method name "UploadImg".
							myProfileFraPre.UploadImg(picPath, utype);
						}
					} else {
						ToastUtil.makeText(this, "请选择图片");
					}
				}
				break;
		}
	}

	@Override
	public void getResponse(Object object, String method) throws JSONException {
		switch (method) {
			case "UploadImg":
				// Re-enabled whatever the outcome, so the user can retry after a failure.
				canClick = true;
				if (dialog_progress != null) {
					dialog_progress.dismiss();
					dialog_progress = null;
				}
				// The presenter's result is read as a Map whose "isSuccess" entry is a Boolean and
				// whose "url" entry holds the uploaded image address on success.
				Map map = (Map) object;
				boolean isSuccess = (boolean) map.get("isSuccess");
				if (isSuccess) {
					String imgPath = (String) map.get("url");
					// The uploaded URL is kept on MyApplication before the screen closes.
					MyApplication.getInstance().setUploadImg(imgPath);
					finishActivity();
				} else {
					ToastUtil.makeText(PicActivity.this, "上传未成功，请再试一次");
				}
				break;
			default:
				break;
		}
	}

	/**
	 * 获取手机图片
	 */
	private void getSystemAlbum() {
		// 是否有外部存储卡
		if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			// Without mounted external storage nothing is scanned, and the grid is left without an
			// adapter.
			ToastUtil.makeText(PicActivity.this, "没有找到外部存储...");
			return;
		}
		// Shown here and dismissed in the posted callback once setAlbumData has run.
		dialog_progress.show();
		//后台线程扫描图片
		new Thread(new Runnable() {
			@Override
			public void run() {
				// Runs off the main thread; setAlbumData reads back the folder list this builds.
				mAlbumActPre.getPictures();
				// View updates must run on the main thread, so the result handling is posted
				// through mHandler.
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						setAlbumData();
						// The dialog can be null here if getResponse has already cleared it.
						if (dialog_progress != null) {
							dialog_progress.dismiss();
						}
					}
				});
			}
		}).start();
	}

	/**
	 * 显示getSystemAlbum扫描到的文件夹
	 */
	private void setAlbumData() {
		// The folder list the scan produced is filtered and sorted in place below.
		mImageFloders = mAlbumActPre.getImageFloders();
		//去除size=0的文件夹
		Iterator<ImageFloderBean> iterator = mImageFloders.iterator();
		// Removing through the iterator avoids a ConcurrentModificationException while filtering
		// out folders whose count is 0.
		while (iterator.hasNext()) {
			ImageFloderBean listItem = iterator.next();
			int count = listItem.getCount();
			if (count == 0) {
				iterator.remove();
			}
		}
		// With no folders found, or none left with images, the grid gets a single "空数据"
		// placeholder and the folder arrow is hidden.
		if (mImageFloders.size() == 0) {
			ToastUtil.makeText(PicActivity.this.getApplicationContext(), "一张图片都没有扫描到...");
			image_arrow.setVisibility(View.GONE);
			ArrayList<String> strings = new ArrayList<String>();
			strings.add(0, "空数据");
			PicAdapter adapter_none = new PicAdapter(PicActivity.this, strings);
			recycler_photo.setAdapter(adapter_none);
			return;
		} else {
			image_arrow.setVisibility(View.VISIBLE);
		}
		// Largest folder first, so index 0 is the one titled and shown. For example, counts 3, 10,
		// 7 become 10, 7, 3.
		Collections.sort(mImageFloders, descendingOrder());
		text_folder.setText(mImageFloders.get(0).getName());
		adapter_title = new Pic_titleAdapter(this, mImageFloders, text_folder, recycler_photo, image_header, recycler_title, text_folder, image_arrow, zoomView_header);
		recycler_title.setAdapter(adapter_title);
		// setPhotoData shows index 0, which is the folder with the most images.
		setPhotoData();
	}

	/**
	 * 文件夹按图片数量降序排序
	 */
	private Comparator descendingOrder() {
		// Returns a raw Comparator whose anonymous class compares image counts so that higher
		// counts sort first.
		return new Comparator<ImageFloderBean>() {
			@Override
			public int compare(ImageFloderBean lhs, ImageFloderBean rhs) {
				int comp1 = lhs.getCount();
				int comp2 = rhs.getCount();
				// Returns -1 when lhs has more images, for example 10 against 7, which places lhs
				// earlier.
				if (comp1 > comp2) {
					return -1;
				} else if (comp1 < comp2) {
					return 1;
				}
				return 0;
			}
		};
	}

	/**
	 * 图片显示
	 */
	public void setPhotoData() {
		// Returns early both when no scan has filled the list and when it is empty.
		if (mImageFloders == null) {
			return;
		}
		if (mImageFloders.size() == 0) {
			return;
		}
		// getDir can hold several directories separated by commas. Each one is listed, and their
		// images are combined.
		String List = mImageFloders.get(0).getDir();
		LogUtil.b_Log().e("mImageFloders.List=" + List);
		String[] stringArr = List.split(",");
		File[] images = null;
		for (int i = 0; i < stringArr.length; i++) {
			mImageFloder = new File(stringArr[i]);
			String path = mImageFloder.getAbsolutePath() + "/";
			LogUtil.b_Log().d("文件夹图片：" + path);
			// listFiles returns null for a path that is not a directory or cannot be read.
			File[] images2 = mImageFloder.listFiles(new FileFilter() {
				@Override
				public boolean accept(File file) {
					String filename = file.getName().toLowerCase();
					// Names are lowercased first, so extensions match in any case. It drops names
					// containing "meideni" or "showcreate_addtag.png", and keeps only .png, .jpg and
					// .jpeg.
					return !filename.contains("meideni") && !filename.contains("showcreate_addtag.png") &&
							(filename.endsWith(".png") || filename.endsWith(".jpg") || filename.endsWith(".jpeg"));
				}
			});
			// commons-lang addAll returns a copy of the other array when one side is null, so the
			// first pass and null listings work. images stays null only if every listing is null.
			images = (File[]) ArrayUtils.addAll(images, images2);
		}
		if (images != null) {
			// Arrays.asList is backed by images, so sorting the list also reorders the array that
			// Paths is built from next.
			List<File> imageList = Arrays.asList(images);
			// Newest first. For example, files modified at times 5 and 9 end up as 9, then 5.
			Collections.sort(imageList, new FileComparator());
			String[] Paths = new String[images.length];
			for (int i = 0; i < images.length; i++) {
				Paths[i] = images[i].getAbsolutePath();
			}
			List<String> imageList2 = Arrays.asList(Paths);
			mImagePaths = new ArrayList<>();
			// Index 0 is a placeholder entry, so real images start at index 1. For example, two
			// images give a list of size 3.
			mImagePaths.add(0, "空数据");
			mImagePaths.addAll(imageList2);
			//初始化显示第一个 header
			if (mImagePaths.size() > 1) {
				CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage(mImagePaths.get(1), image_header);
				MyApplication.getInstance().setPicPath(mImagePaths.get(1));
			}
			// The adapter gets the last scanned directory, the path list and the header views.
			adapter_photo = new PicAdapter(PicActivity.this, mImageFloder.getAbsolutePath(), mImagePaths, image_header, zoomView_header, recycler_photo);
			recycler_photo.setAdapter(adapter_photo);
		}
	}

	/**
	 * 照片时间排序
	 */
	private class FileComparator implements Comparator<File> {
		@Override
		public int compare(File lhs, File rhs) {
			// Returning 1 when lhs is older places older files later.
			if (lhs.lastModified() < rhs.lastModified()) {
				return 1;
			} else if (lhs.lastModified() == rhs.lastModified()) {
				return 0;
			} else {
				return -1;
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-enables Next after returning, for example from the crop screen, and the camera tile
		// after returning from the camera.
		canClick = true;
		// Skipped when no adapter has been set yet, for example when external storage is missing.
		if (recycler_photo.getAdapter() != null) {
			((PicAdapter) recycler_photo.getAdapter()).setCanClick(true);
		}
		// The enter animation plays once per set flag, which is cleared right after.
		if (MyApplication.getInstance().isShowAnim()) {
			ActivityAnimation.activityEnterAnim(this);
			MyApplication.getInstance().setShowAnim(false);
		}
		MobclickAgent.onPageStart(mPageName); //统计页面
		MobclickAgent.onResume(this); //统计时长
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(mPageName);
		MobclickAgent.onPause(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back runs the exit path and then still hands the key to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finishActivity();
		}
		return super.onKeyDown(keyCode, event);
	}

	private void finishActivity() {
		this.finish();
		// The exit animation is applied after finish() has been called.
		ActivityAnimation.activityExitAnim(this);
	}
}
