/*
 * Shows release notes and a version label, downloads an APK through UpdateApkViewModel, reports
 * progress in the dialog and in a notification, and starts the package installer when the download
 * completes. initView binds the views and must run before initData. initData fills the notes list,
 * clears the download folder, picks a fresh APK file, hands URL and file to the view model,
 * registers this dialog as its listener and prepares the notification. onClick starts the download
 * once storage permission is granted. The listener callbacks onStart, onProgress, onComplete,
 * onError and onEnd then switch the progress bar, the action button and the download flags.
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
import android.os.Build;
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

public class UpdateDialog extends BaseViewModelDialogFragment<UpdateApkViewModel> implements UpdateApkViewModelListener, View.OnClickListener, DialogInterface.OnKeyListener {

    private static final String TAG = "UpdateDialog";

    private int networkType = -1;
    /**
     * Keeps the force flag given to the constructor, because onStart also sets mIsForce to true;
     * onComplete checks this one to decide whether the close button may reappear.
     */
    private boolean flagForce = false;

    private TextView verCodeText;
    private RecyclerView mContentView;
    private ImageView imageBtn;
    private ImageView mDismissView;
    private ProgressBar mProgressView;
    private RelativeLayout mProgressContainer;
    private TextView mProgressTv;
    /**
     * Set only by the five-argument constructor; setVersionCode maps it to the shown version name.
     */
    private int code;

    private String mCode;
    private String mPath;
    private boolean mIsForce;
    private List<String> mDesc;
    private File mApkFile;

    private NotificationCompat.Builder notificationBuilder;
    private NotificationManager notificationManager;
    private int notificationId;
    /**
     * mDownloading is true from onStart until onEnd and makes onClick ignore taps;
     * mDownloadComplete is set by onComplete, cleared by onStart, and makes onClick install the
     * existing file instead.
     */
    private boolean mDownloading;
    private boolean mDownloadComplete;

    public UpdateDialog(){}

    /**
     * Without a version code, code stays 0, which matches no case in setVersionCode, so the
     * version text is left unchanged.
     */
    public UpdateDialog(String code, String url, boolean force, List<String> versionDescription) {
        mCode = code;
        mPath = url;
        mIsForce = force;
        mDesc = versionDescription;
    }

    public UpdateDialog(String code, String url, boolean force, List<String> versionDescription, int versionCode) {
        mCode = code;
        mPath = url;
        mIsForce = force;
        mDesc = versionDescription;
        this.code = versionCode;
    }

    @Override
    protected Class<UpdateApkViewModel> viewModelClass() {
        return UpdateApkViewModel.class;
    }

    @Override
    protected void initData() {
        DescListAdapter descListAdapter = new DescListAdapter();
        mContentView.setAdapter(descListAdapter);
        descListAdapter.setList(mDesc);

        // Hides the close button; canCancel and onKey also read mIsForce, so together they keep a
        // forced update on screen.
        if (mIsForce) {
            flagForce = true;
            mDismissView.setVisibility(View.INVISIBLE);
        }
        File apkPath = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MeiDeNi/Version/");
        // Every file in the download folder is deleted first, and the new name joins "v_", the
        // version string and a random UUID, so each dialog writes to a fresh path.
        FileUtil.getInstance().deleteAllFiles(apkPath);
        mApkFile = new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MeiDeNi/Version/v_" + mCode + UUID.randomUUID().toString() + ".apk");
        mViewModel.setData(mContext, mPath, mApkFile);
        mViewModel.setListener(this);


        notificationManager = getContext().getSystemService(NotificationManager.class);
        // The app's uid is the notification id, so progress and completion updates replace one
        // notification, and onError cancels it by the same id.
        notificationId = getContext().getApplicationInfo().uid;
        String id = "";

        // Channels exist only from Android O, so the low-importance "update" channel without
        // lights, vibration or sound is created, and its id used, only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("update", "升级通知", NotificationManager.IMPORTANCE_LOW);
            // 关闭灯光
            notificationChannel.enableLights(false);
            // 关闭震动
            notificationChannel.enableVibration(false);
            // 设置震动时间
            long[] longs = {0};
            // 设置震动
            notificationChannel.setVibrationPattern(longs);
            // 设置铃声
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
            id = notificationChannel.getId();
        }


        // The builder is kept and reused: each callback adds its text and progress before
        // building, with sound and vibration turned off so repeated progress updates stay silent.
        notificationBuilder = new NotificationCompat.Builder(getContext(), id)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(getString(R.string.app_name))
                .setSmallIcon(R.mipmap.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo))
                .setDefaults(NotificationCompat.FLAG_ONLY_ALERT_ONCE)
                .setVibrate(new long[]{0})
                .setSound(null)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

    }


    private void installApk() {
        getContext().startActivity(getInstallIntent());
    }

    /**
     * Exposes mApkFile through the app's FileProvider authority with read and write grants and the
     * package-archive MIME type so the system installer opens it; FLAG_ACTIVITY_NEW_TASK lets it
     * start from a plain context and from the notification.
     */
    private Intent getInstallIntent() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri contentUri = FileProvider.getUriForFile(getContext(), "com.fenranex.mup004.fileProvider", mApkFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        return intent;
    }


    /**
     * Hides the close button, sets mIsForce and makes the dialog uncancellable, so once a download
     * starts the dialog stays up even for an optional update.
     */
    @Override
    public void onStart(File apk) {
        mDownloading = true;
        mDownloadComplete = false;
        mIsForce = true;
        mDismissView.setVisibility(View.INVISIBLE);
        getDialog().setCancelable(false);
    }

    @Override
    public void onProgress(File apk, int progress) {
        Log.d(TAG, "onProgress: " + progress);
        imageBtn.setVisibility(View.GONE);
        mProgressContainer.setVisibility(View.VISIBLE);
        // A value such as 42 goes to the label as "42%", to the bar, and to the notification as 42
        // of 100, marked ongoing so it can't be swiped away.
        mProgressTv.setText(progress + "%");
        mProgressView.setProgress(progress);
        Notification build = notificationBuilder.setContentText(String.format(getString(R.string.update_status_running), progress))
                .setProgress(100, progress, false)
                .setAutoCancel(false)
                .setOngoing(true)
                .build();
        notificationManager.notify(notificationId, build);

        networkType = NetworkUtils.getNetworkType(getContext());
        // The network type is read again on every update; types 1, 2 or 4 make this method call
        // onError itself, hiding the progress and deleting the partial file.
        if (networkType == 1 || networkType == 2 || networkType == 4) {
            onError(apk, null);
        }
    }

    @Override
    public void onComplete(File apk) {
        Log.d(TAG, "onComplete: ");

        // flagForce is checked rather than mIsForce, because onStart has already set mIsForce to
        // true for every download.
        if (!flagForce) {
            mDismissView.setVisibility(View.VISIBLE);
        }
        mProgressContainer.setVisibility(View.GONE);
        imageBtn.setVisibility(View.VISIBLE);

        // The finished notification carries a PendingIntent for the same install intent (request
        // code 1, FLAG_IMMUTABLE) and clears itself on tap; installation is also started at once
        // below.
        notificationManager.notify(notificationId,
                notificationBuilder.setContentText("下载完成")
                        .setProgress(100, 100, false)
                        .setContentIntent(PendingIntent.getActivity(getContext(),
                                1,
                                getInstallIntent(),
                                PendingIntent.FLAG_IMMUTABLE))
                        .setAutoCancel(true)
                        .setOngoing(false)
                        .build());
        // With this set, a later tap of the action button installs the file, or downloads it again
        // if the file has gone.
        mDownloadComplete = true;
        installApk();
    }

    /**
     * Restores the action button, removes the notification and deletes the apk file; the exception
     * is not read, so the null passed from onProgress is accepted.
     */
    @Override
    public void onError(File apk, Exception e) {
        Log.d(TAG, "onError: ");
        mProgressContainer.setVisibility(View.GONE);
        imageBtn.setVisibility(View.VISIBLE);
        notificationManager.cancel(notificationId);
        apk.delete();
    }

    /**
     * Clearing mDownloading here is what lets onClick start another download.
     */
    @Override
    public void onEnd(File apk) {
        mProgressView.setProgress(0);
        mProgressContainer.setVisibility(View.GONE);
        mDownloading = false;
    }


    /**
     * Maps codes 252 to 279 onto "5.5." followed by code minus 250, so 260 becomes "5.5.10"; any
     * other code leaves the text as it is.
     */
    private void setVersionCode() {
        switch (code) {
            case 252:
                verCodeText.setText("5.5.2");
                break;
            case 253:
                verCodeText.setText("5.5.3");
                break;
            case 254:
                verCodeText.setText("5.5.4");
                break;
            case 255:
                verCodeText.setText("5.5.5");
                break;
            case 256:
                verCodeText.setText("5.5.6");
                break;
            case 257:
                verCodeText.setText("5.5.7");
                break;
            case 258:
                verCodeText.setText("5.5.8");
                break;
            case 259:
                verCodeText.setText("5.5.9");
                break;
            case 260:
                verCodeText.setText("5.5.10");
                break;
            case 261:
                verCodeText.setText("5.5.11");
                break;
            case 262:
                verCodeText.setText("5.5.12");
                break;
            case 263:
                verCodeText.setText("5.5.13");
                break;
            case 264:
                verCodeText.setText("5.5.14");
                break;
            case 265:
                verCodeText.setText("5.5.15");
                break;
            case 266:
                verCodeText.setText("5.5.16");
                break;
            case 267:
                verCodeText.setText("5.5.17");
                break;
            case 268:
                verCodeText.setText("5.5.18");
                break;
            case 269:
                verCodeText.setText("5.5.19");
                break;
            case 270:
                verCodeText.setText("5.5.20");
                break;
            case 271:
                verCodeText.setText("5.5.21");
                break;
            case 272:
                verCodeText.setText("5.5.22");
                break;
            case 273:
                verCodeText.setText("5.5.23");
                break;
            case 274:
                verCodeText.setText("5.5.24");
                break;
            case 275:
                verCodeText.setText("5.5.25");
                break;
            case 276:
                verCodeText.setText("5.5.26");
                break;
            case 277:
                verCodeText.setText("5.5.27");
                break;
            case 278:
                verCodeText.setText("5.5.28");
                break;
            case 279:
                verCodeText.setText("5.5.29");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        //设置版本号
        verCodeText = (TextView) findViewById(R.id.version_code_text);
        mProgressView = (ProgressBar) findViewById(R.id.pb_update_progress);
        mDismissView = (ImageView) findViewById(R.id.dismiss_dialog_update);
        mDismissView.setOnClickListener(this);
        mContentView = (RecyclerView) findViewById(R.id.title_update_apk_dialog);
        imageBtn = (ImageView) findViewById(R.id.image_btn);
        imageBtn.setOnClickListener(this);
        mProgressTv = (TextView) findViewById(R.id.tv_update_progress);
        mProgressContainer = (RelativeLayout) findViewById(R.id.update_progress_container);
        // onKey returns mIsForce, so this listener consumes key presses for forced updates and
        // during downloads.
        getDialog().setOnKeyListener(this);

        setVersionCode();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_new;
    }

    @Override
    protected int initGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int initStyle() {
        return R.style.IOSAnimStyle;
    }

    /**
     * A tap on the close button dismisses; a tap on the action button first asks for the storage
     * permission group through XXPermissions with the shared interceptor.
     */
    @Override
    public void onClick(View v) {

        if (mDismissView == v) {
            dismiss();
        }

        if (imageBtn == v) {
            XXPermissions.with(getContext())
                    // 申请多个权限
                    .permission(Permission.Group.STORAGE)
                    // 设置权限请求拦截器（局部设置）
                    .interceptor(new PermissionInterceptor())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                            // Acts only when every requested permission was granted. It installs a
                            // completed file that still exists and downloads again if the file has
                            // gone. A fresh download starts only when none is running, so taps
                            // during a download do nothing.
                            if (all) {

                                // 已有下载完的安装包
                                if (mDownloadComplete) {
                                    if (mApkFile.isFile()) {
                                        installApk();
                                    } else {
                                        mViewModel.loadApk();
                                    }

                                } else if (!mDownloading) {
                                    // 直接下载，下载完成后安装
                                    mViewModel.loadApk();
                                }
                            }
                        }

                        // Called on any denial; the never flag is not read, so the toast and
                        // settings page appear either way.
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            ToastUtil.toastWarning("被永久拒绝授权，请手动授予权限");
                            // 跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getContext(), permissions);
                        }
                    });
        }
    }


    /**
     * Inverse of mIsForce read at call time, so a forced update, and any download after onStart
     * sets the flag, cannot be cancelled.
     */
    @Override
    protected boolean canCancel() {
        return !mIsForce;
    }


    /**
     * Returning true marks the key event as handled, so while mIsForce is set the back key cannot
     * close the dialog.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return mIsForce;
    }

}
