/*
 * Centered popup offering two choices, camera and album. Each row routes its tap to its own
 * optional listener and then always closes the popup.
 */
package com.zaldevia.imitate.dialog;

import android.content.Context;
import android.widget.LinearLayout;

import com.lxj.xpopup.core.CenterPopupView;
import com.zaldevia.imitate.R;

public class ImitateTakePicDialog extends CenterPopupView {
    private ImitateTakePicCameraOnClickListener cameraOnClickListener;
    private ImitateTakePicAlbumOnClickListener albumOnClickListener;

    /**
     * Both overloads take interfaces whose only methods are void and parameterless, so a bare
     * lambda or method reference matches either one and the call is ambiguous. Pass a typed
     * variable or a cast instead.
     */
    public void setListener(ImitateTakePicCameraOnClickListener listener) {
        this.cameraOnClickListener = listener;
    }

    public void setListener(ImitateTakePicAlbumOnClickListener listener) {
        this.albumOnClickListener = listener;
    }

    public ImitateTakePicDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout takePictureLayout = findViewById(R.id.dialog_take_picture_layout);
        LinearLayout albumLayout = findViewById(R.id.dialog_album_layout);
        takePictureLayout.setOnClickListener(v -> {
            if (cameraOnClickListener != null) {
                cameraOnClickListener.onCameraClick();
            }
            // Dismissal runs whether or not a listener was set, after the callback returns.
            dismiss();
        });

        albumLayout.setOnClickListener(v -> {
            if (albumOnClickListener != null) {
                albumOnClickListener.onAlbumClick();
            }
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.imitate_take_picture_dialog;
    }

    public interface ImitateTakePicCameraOnClickListener {
        void onCameraClick();
    }

    public interface ImitateTakePicAlbumOnClickListener {
        void onAlbumClick();
    }
}
