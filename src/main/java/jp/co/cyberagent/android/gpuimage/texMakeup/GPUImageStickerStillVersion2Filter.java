package jp.co.cyberagent.android.gpuimage.texMakeup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.BeautifyFilters.GPUImageMakeupBlendFilter;

/**
 * A still (or slowly animated) full-frame sticker blended into the frame with a blend mode: the
 * picture is the blend bitmap, or frame i of {externalFilePath}/{materialFolderName}/
 * {materialName}{i}.png (i = 0 .. count-1, each shown frameGap frames) once those files exist; the
 * picture's alpha places it and threeCombineAlpha is its opacity.
 */
public class GPUImageStickerStillVersion2Filter extends GPUImageMakeupBlendFilter {
    private String externalFilePath;
    private String materialFolderName;
    private String materialName;
    private int count = 1;
    private int frameGap = 1;
    private int drawnFrames;
    private int shownIndex = -1;

    public GPUImageStickerStillVersion2Filter(int blendType) {
        setUseMaskColor(true);
        setLayerType(0, blendType);
    }

    public void setBlendBitmap(Bitmap bitmap) {
        setMask(bitmap);
    }

    public void setExternalFilePath(String externalFilePath) {
        this.externalFilePath = externalFilePath;
    }

    public void setMaterialFolderName(String materialFolderName) {
        this.materialFolderName = materialFolderName;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setCount(int count) {
        this.count = Math.max(1, count);
    }

    public void setFrameGap(int frameGap) {
        this.frameGap = Math.max(1, frameGap);
    }

    public void setThreeCombineAlpha(float alpha) {
        setOpacityValue(alpha);
    }

    @Override
    protected void onDrawArraysPre() {
        if (externalFilePath != null && materialFolderName != null && materialName != null) {
            int index = (drawnFrames / frameGap) % count;
            File file = new File(new File(externalFilePath, materialFolderName), materialName + index + ".png");
            if (index != shownIndex && file.exists()) {
                Bitmap frame = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (frame != null) {
                    shownIndex = index;
                    setMask(frame);
                }
            }
        }
        drawnFrames++;
        super.onDrawArraysPre();
    }
}
