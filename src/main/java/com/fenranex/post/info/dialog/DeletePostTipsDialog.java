/*
 * Centered confirmation dialog for deleting one post, identified by the int id passed to
 * getInstance. Cancel just closes it. Confirm sends the delete request through the shared Retrofit
 * API. On a response, it posts a sticky MINE_DELETE_POST_LIST_POSITION event carrying that id,
 * closes the dialog and finishes the host activity. On an error it shows a warning toast and stays
 * open.
 */
package com.fenranex.post.info.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenranex.post.R;
import com.branetro.common.activity.base.AbsDialogFragment;
import com.branetro.common.base.BaseStringBean;
import com.branetro.common.eventbus.MessageEvent;
import com.branetro.common.net.RetrofitUtil;
import com.branetro.common.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class DeletePostTipsDialog extends AbsDialogFragment {

    private TextView mCancel, mNext;

    /**
     * Stores the post id under the "data" key. main() reads it back with a default of 0 if the
     * argument is missing.
     */
    public static DeletePostTipsDialog getInstance(int postId) {
        DeletePostTipsDialog deletePostTipsDialog = new DeletePostTipsDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("data", postId);
        deletePostTipsDialog.setArguments(bundle);
        return deletePostTipsDialog;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.CenterAnim;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.info_post_delete_post_tips_dialog;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        int keyNo = getArguments().getInt("data", 0);
        mCancel = (TextView) findViewById(R.id.cancel_info_post_delete_tips_dialog);
        mNext = (TextView) findViewById(R.id.next_info_post_delete_tips_dialog);
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap sends a new request. The call runs on the IO scheduler and its result
                // is delivered on the main thread, where dismissing and finishing the activity are
                // allowed.
                RetrofitUtil.getInstance().getApi().onDeletePostNew(keyNo).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseStringBean>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(BaseStringBean baseStringBean) {
                                // The fragment may already be detached when the response arrives.
                                // getActivity() is then null, so nothing is posted, dismissed or
                                // finished. The response body itself is not inspected.
                                if (getActivity() != null) {
                                    // Posted sticky so that a subscriber registering after this
                                    // activity finishes still receives the deleted id. The id is
                                    // sent as a decimal string, so post 57 is sent as "57".
                                    EventBus.getDefault().postSticky(new MessageEvent(MessageEvent.MINE_DELETE_POST_LIST_POSITION, String.valueOf(keyNo)));
                                    dismiss();
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // The dialog stays open on failure, so the user can tap confirm
                                // again or cancel.
                                ToastUtil.toastWarning("删除失败，请稍后再试");
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });

    }

}
