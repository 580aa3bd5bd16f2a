package jp.co.cyberagent.android.gpuimage.Encryption;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the key that the try-on screens fetch from the server (TryMakeup/GetKey) for the makeup
 * filters' shaders, which the app keeps encrypted. The decoder of those shaders is part of the app
 * that is not here, so getShaderInfo hands out no shader.
 */
public class EncryptionTools {
    private static final String TAG = "EncryptionTools";
    private static EncryptionTools instance;
    private Context mContext;
    private String mShaderInfo;

    public static synchronized EncryptionTools getInstance() {
        if (instance == null) {
            instance = new EncryptionTools();
        }
        return instance;
    }

    private EncryptionTools() {
    }

    public void setmContext(Context context) {
        mContext = context;
    }

    /**
     * The key the server handed out for this session.
     */
    public void setShaderInfo(String shaderInfo) {
        mShaderInfo = shaderInfo;
    }

    /**
     * The fragment shader of the named file; null, since the shaders stay encrypted here.
     */
    public String getShaderInfo(String shaderFileName) {
        Log.w(TAG, "encrypted shader " + shaderFileName + " is not available");
        return null;
    }

    /**
     * A picture from the app's assets, or null when it is missing.
     */
    public Bitmap loadBitmapFromAssets(String fileName) {
        if (mContext == null) {
            return null;
        }
        try (InputStream in = mContext.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.w(TAG, "asset " + fileName + " not found");
            return null;
        }
    }
}
