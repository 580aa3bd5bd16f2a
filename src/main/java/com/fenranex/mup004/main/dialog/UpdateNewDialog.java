/*
 * Shows an app-update dialog that lists release notes, downloads a new APK through
 * UpdateApkViewModel, mirrors the progress in a silent notification and opens the package
 * installer once the file is ready. initView binds the views, and initData fills the notes,
 * empties the download folder, picks a fresh target file and hands it with mPath to the view
 * model. The view model then reports through onStart, onProgress, onComplete or onError, and
 * onEnd. The flags those callbacks set decide what a tap on the update button does. mIsForce hides
 * the close icon and consumes key events, and it turns true as soon as a download starts.
 */
package com.fenranex.mup004.main.dialog;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.example.home.update.UpdateApkViewModelListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.fenranex.mup004.R;
import com.fenranex.mup004.main.adapter.DescListAdapter;
import com.fenranex.mup004.main.vm.UpdateApkViewModel;
import com.fenranex.mup004.view.player.NetworkUtils;
import com.branetro.common.util.PermissionInterceptor;
import com.branetro.common.activity.mvvm.BaseViewModelDialogFragment;
import com.branetro.common.util.FileUtil;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class UpdateNewDialog extends BaseViewModelDialogFragment<UpdateApkViewModel>
        implements UpdateApkViewModelListener, View.OnClickListener, DialogInterface.OnKeyListener {

    private static final String TAG = "UpdateDialog";

    /**
     * Target APK, created in initData with a random UUID in its name so each dialog instance
     * writes to a new path; install, retry and the notification's tap intent all point at it.
     */
    private File mApkFile;
    private String mCode;
    private String mPath;
    /**
     * True from onStart until onEnd; while it is set, a tap on the update button starts nothing.
     */
    private boolean mDownloading;
    /**
     * Set only in onComplete. Afterwards a tap installs the existing file, or downloads again if
     * the file is gone.
     */
    private boolean mDownloadComplete;
    /**
     * 是否强制更新
     */
    private boolean mIsForce;
    /**
     * Release notes passed unchanged to DescListAdapter.
     */
    private List<String> mDesc;
    private ProgressBar mProgressView;
    private RecyclerView mContentView;
    private TextView mUpdateView;
    private RelativeLayout mUpdateContainerView;
    private ImageView mDismissView;
    private TextView mProgressTv;
    private RelativeLayout mProgressContainer;

    /**
     * mCode becomes part of the APK file name, mPath goes to the view model as the download
     * source, and mIsForce and mDesc shape the UI in initData.
     */
    public UpdateNewDialog(String mCode, String mPath, boolean mIsForce, List<String> mDesc) {
        this.mCode = mCode;
        this.mPath = mPath;
        this.mIsForce = mIsForce;
        this.mDesc = mDesc;
    }

    /**
     * With this constructor every field keeps its default, so initData passes a null list and
     * path, and string concatenation puts "v_null" into the file name.
     */
    public UpdateNewDialog() {
    }

    @Override
    protected Class<UpdateApkViewModel> viewModelClass() {
        return UpdateApkViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }


    @Override
    protected int initStyle() {
        return R.style.IOSAnimStyle;
    }

    @Override
    protected void initView() {

        mProgressView = (ProgressBar) findViewById(R.id.pb_update_progress);
        mDismissView = (ImageView) findViewById(R.id.dismiss_dialog_update);
        mDismissView.setOnClickListener(this);
        mContentView = (RecyclerView) findViewById(R.id.title_update_apk_dialog);
        mUpdateView = (TextView) findViewById(R.id.btn_update_apk_dialog);
        mUpdateContainerView = (RelativeLayout) findViewById(R.id.container_btn_update_apk_dialog);
        mUpdateContainerView.setOnClickListener(this);
        mProgressTv = (TextView) findViewById(R.id.tv_update_progress);
        mProgressContainer = (RelativeLayout) findViewById(R.id.update_progress_container);
        // Registers onKey on the dialog, which consumes key events while mIsForce is true.
        getDialog().setOnKeyListener(this);

    }

    @Override
    protected void initData() {

        DescListAdapter descAdapter = new DescListAdapter();
        mContentView.setAdapter(descAdapter);
        descAdapter.setList(mDesc);

        // INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift.
        if (mIsForce) {
            mDismissView.setVisibility(View.INVISIBLE);
        }

        // 清理 app/files/downloads 下的缓存
        FileUtil.getInstance().deleteAllFiles(new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MeiDeNi/Version/"));

        // The file is placed in the folder just emptied. For example, mCode "12" yields "v_12"
        // followed by a 36-character UUID and ".apk".
        mApkFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MeiDeNi/Version/v_" + mCode + UUID.randomUUID().toString() + ".apk");

        // The data is set and the dialog registered as listener here, before any tap can call
        // loadApk.
        mViewModel.setData(mContext, mPath, mApkFile);
        mViewModel.setListener(this);

        // 进度通知
        notificationManager = getContext().getSystemService(NotificationManager.class);
        // Using the app's uid as the id makes every notify call replace the same notification, and
        // lets onError cancel it by that id.
        notificationId = getContext().getApplicationInfo().uid;
        String notificationChannelId = "";
        // Notification channels exist only from Android O on. On older versions the builder keeps
        // the initial channel id, which NotificationCompat does not use there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("update",
                    "升级通知", NotificationManager.IMPORTANCE_LOW);
            // 关闭指示灯
            notificationChannel.enableLights(false);
            // 关闭震动
            notificationChannel.enableVibration(false);
            // 设置震动模式
            notificationChannel.setVibrationPattern(new long[]{0});
            // 静音
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationChannelId = notificationChannel.getId();
        }
        // The builder is kept in a field and reused by onProgress and onComplete, each of which
        // overwrites text, progress and flags before build.
        notificationBuilder = new NotificationCompat.Builder(getContext(), notificationChannelId)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo))
                .setDefaults(Notification.FLAG_ONLY_ALERT_ONCE)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setPriority(Notification.PRIORITY_DEFAULT);


    }

    private void installApk() {
        getContext().startActivity(getInstallIntent());
    }

    /**
     * ACTION_VIEW on a FileProvider content URI with the APK MIME type opens the installer. The
     * URI grant flags let it read the file, and NEW_TASK allows starting it from a non-activity
     * context and from the notification's PendingIntent.
     */
    private Intent getInstallIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri data = FileProvider.getUriForFile(getContext(), "com.fenranex.mup004.fileProvider", mApkFile);

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Locks the dialog once a download begins: mIsForce turns true so canCancel returns false and
     * onKey consumes keys, and the close icon is hidden.
     */
    @Override
    public void onStart(File file) {
        mDownloading = true;
        mDownloadComplete = false;
        mIsForce = true;
        mDismissView.setVisibility(View.INVISIBLE);

        // 点击外部区域不可消失
        getDialog().setCancelable(false);
        mUpdateView.setText(R.string.update_status_start);
    }

    /**
     * Progress is treated as a percentage, matching the notification maximum of 100. For example,
     * 42 shows "42%", sets the bar to 42 and posts an ongoing 42/100 notification that cannot be
     * swiped away.
     */
    @Override
    public void onProgress(File file, int progress) {
        Log.d(TAG, "onProgress: " + progress);
        mUpdateContainerView.setVisibility(View.GONE);
        mProgressContainer.setVisibility(View.VISIBLE);

        mUpdateView.setText(String.format(getString(R.string.update_status_running), progress));
        mProgressTv.setText(progress + "%");
        mProgressView.setProgress(progress);
        notificationManager.notify(
                notificationId,
                notificationBuilder
                        .setContentText(String.format(getString(R.string.update_status_running), progress))
                        .setProgress(100, progress, false)
                        .setAutoCancel(false)
                        .setOngoing(true)
                        .build()
        );

        // 网络判断
        networkType = NetworkUtils.getNetworkType(getContext());
        // For network types 1, 2 or 4, onError runs with a null exception. Because networkType is
        // no longer -1, it shows the network-failure text, cancels the notification and deletes
        // the file.
        if (networkType == 1
                || networkType == 2
                || networkType == 4) {
            onError(file, null);
        }

    }

    /**
     * Stays -1 until the first onProgress. onError uses it to choose between the generic and the
     * network failure text.
     */
    private int networkType = -1; //记录网络状态

    /**
     * Swaps the progress bar for the button and replaces the notification with a dismissable one.
     * Tapping it fires the same install intent once, as FLAG_ONE_SHOT marks it single use. The
     * method then marks completion and opens the installer at once.
     */
    @Override
    public void onComplete(File file) {
        Log.d(TAG, "onComplete: ");
        // 显示按钮
        mProgressContainer.setVisibility(View.GONE);
        mUpdateContainerView.setVisibility(View.VISIBLE);

        notificationManager.notify(
                notificationId,
                notificationBuilder
                        .setContentText("下载完成")
                        .setProgress(100, 100, false)
                        .setContentIntent(PendingIntent.getActivity(getContext(), 1, getInstallIntent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build()
        );

        mUpdateView.setText(R.string.update_status_successful);
        mDownloadComplete = true;
        installApk();
    }

    /**
     * mDownloadComplete stays false here, so the next tap calls loadApk again unless mDownloading
     * is still set.
     */
    @Override
    public void onError(File file, Exception e) {
        Log.d(TAG, "onError: ");
        // 显示按钮
        mProgressContainer.setVisibility(View.GONE);
        mUpdateContainerView.setVisibility(View.VISIBLE);

        notificationManager.cancel(notificationId);
        if (networkType == -1) {
            mUpdateView.setText(R.string.update_status_failed);
        } else {
            mUpdateView.setText(R.string.update_status_network_failed);
        }
        // Removes the partial file, so a retry never installs a broken APK.
        file.delete();
    }

    /**
     * Clearing mDownloading lets the update button start a new download.
     */
    @Override
    public void onEnd(File file) {
        mProgressView.setProgress(0);
        mProgressContainer.setVisibility(View.GONE);
        mDownloading = false;
    }

    /**
     * These three fields are filled in initData, so any callback that arrives before it would find
     * them null.
     */
    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private int notificationId;

    /**
     * The close icon dismisses the dialog. The update button first requests the storage permission
     * group through XXPermissions and acts only when every permission is granted.
     */
    @Override
    public void onClick(View v) {
        if (mDismissView == v) {
            dismiss();
        }


        if (mUpdateContainerView == v) {
            // 权限申请
            XXPermissions.with(getContext())
                    .permission(Permission.Group.STORAGE)
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                // Complete with the file present means install. Complete with the
                                // file gone means download again. Not complete and not downloading
                                // means start the download, and a running download means do
                                // nothing.
                                if (mDownloadComplete) {
                                    // 判断文件是否已下载
                                    if (mApkFile.isFile()){
                                        installApk();
                                    }else{
                                        mViewModel.loadApk();
                                    }
                                } else if (!mDownloading) {
                                    // 如果没有正在下载 继续下载
                                    mViewModel.loadApk();
                                }
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                            // 跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        }
                    });
        }
    }

    @Override
    protected boolean canCancel() {
        // Returns false for forced updates and after onStart, since onStart sets mIsForce.
        return !mIsForce;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // 如果 = true 强制更新 屏蔽返回键
        return mIsForce;
    }
}
