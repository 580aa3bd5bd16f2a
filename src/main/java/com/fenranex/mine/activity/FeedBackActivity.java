/*
 * Wires FeedBackViewManager and FeedBackViewModel for the feedback screen. The image panel calls
 * onSelectImage to pick more images and onShowCurrentPicture to preview one. The manager's
 * listener calls onListener on submit, which hands the current image list and the form bundle to
 * the view model's transitionMethod. The view model's isSuccess LiveData then either finishes the
 * screen or calls setBtn and shows a toast. mTransferee lives from initData to onDestroy.
 */
package com.fenranex.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.MineConfig;
import com.fenranex.mine.R;
import com.fenranex.mine.activity.manager.FeedBackViewManager;
import com.fenranex.mine.bundle.FeedBackBundle;
import com.fenranex.mine.listener.FeedBackListener;
import com.fenranex.mine.listener.FeedBackSelectImagesListener;
import com.fenranex.mine.selector.activity.MineSelectPicActivity;
import com.fenranex.mine.util.loader.GlideImageLoader;
import com.fenranex.mine.vm.FeedBackViewModel;
import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.style.progress.ProgressBarIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.branetro.common.activity.CommonViewModelActivity;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback form with up to four images. Picked images arrive by activity result or by an
 * EVENT_FEEDBACK_PIC_CROP event, and either way they are added to the current list.
 */
public class FeedBackActivity extends CommonViewModelActivity<FeedBackViewModel, FeedBackViewManager>
		implements FeedBackSelectImagesListener, FeedBackListener
{

	/**
	 * Created in initData, reused for every preview, and destroyed in onDestroy.
	 */
	protected Transferee mTransferee;    // 大图查看器

	@Override
	protected Class<FeedBackViewManager> initViewPanel()
	{
		return FeedBackViewManager.class;
	}

	@Override
	protected Class<FeedBackViewModel> initViewModel()
	{
		return FeedBackViewModel.class;
	}

	@Override
	protected void initData(Bundle savedInstanceState)
	{
		mTransferee = Transferee.getDefault(this);
		// Both listeners are set here, so submit and image taps route back to this activity's
		// callbacks.
		mViewManager.setListener(this);
		mViewManager.mSelectImage.setListener(this);
	}


	@Override
	protected void initObserver(FeedBackViewModel viewModel)
	{
		mViewModel.isSuccess.observe(this, isSuccess ->
		{
			if (isSuccess)
			{
				ToastUtil.toastSuccess("反馈成功");
				finish();
			}
			else
			{
				mViewManager.setBtn();
				ToastUtil.toastSuccess("反馈失败，请重试");
			}
		});
	}

	@Override
	public void onSelectImage()
	{
		// The remaining slots are 4 minus the images already chosen; for example, 1 picked allows
		// 3 more. Request code 1 is the one onActivityResult checks.
		MineSelectPicActivity.startActivity(this, 1 ,4 - mViewManager.mSelectImage.getList().size(),false, "3");
	}

	@Override
	protected void dealEvent(MessageEvent event)
	{
		super.dealEvent(event);
		if (event.getCodes().equals(MineConfig.EVENT_FEEDBACK_PIC_CROP))
		{
			// The cast assumes this event carries an ArrayList<String>.
			ArrayList<String> list = (ArrayList<String>) event.getObject();
			mViewManager.mSelectImage.setList(list);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// This requires result code 1, not RESULT_OK (-1), so the picker must finish with result
		// code 1 for the list to be read.
		if (requestCode == 1 && resultCode == 1)
		{
			if(data != null){
				ArrayList<String> list = data.getStringArrayListExtra("list");
				mViewManager.mSelectImage.setList(list);
			}
		}
	}


	@Override
	public void onShowCurrentPicture(RecyclerView rv, List<String> data, int position) {
		TransferConfig.Builder build = TransferConfig.build()
				.setProgressIndicator(new ProgressBarIndicator())  // 进度指示器样式
				.setIndexIndicator(new NumberIndexIndicator())     // 图片下标指示器样式
				.setImageLoader(GlideImageLoader.with(mContext));  // 图片加载引擎
		// position is the tapped index within data; bindRecyclerView links thumbnails to rv's
		// items through that image view id.
		build.setNowThumbnailIndex(position)                         // 设置初始位置
				.setSourceUrlList(data)    // 设置图片源地址（网络 或 本地）
				.bindRecyclerView(rv, R.id.iv_mine_upload_box_panel3_state1);

		mTransferee.apply(build).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the viewer created in initData, after super.onDestroy has run.
		mTransferee.destroy();                                       // 销毁
	}

	@Override
	public void onListener(FeedBackBundle bean)
	{
		// Passes the panel's current list, so images added by either pick path are included.
		mViewModel.transitionMethod(this, mViewManager.mSelectImage.getList(),bean);
	}
}
