package cn.com.zf.library;

import android.Manifest;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions by Android permission group, for ZPermissions.requestPermissions. Only the
 * groups that NativeHomeActivity asks for.
 */
public class PermissionGroup {

    public static String[] MICROPHONE() {
        return new String[]{Manifest.permission.RECORD_AUDIO};
    }

    public static String[] CAMERA() {
        return new String[]{Manifest.permission.CAMERA};
    }

    public static String[] PHONE() {
        return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE,
                Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.USE_SIP, Manifest.permission.PROCESS_OUTGOING_CALLS};
    }

    public static String[] SENSORS() {
        return new String[]{Manifest.permission.BODY_SENSORS};
    }

    public static String[] LOCATION() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }

    /** External storage. */
    public static String[] SD() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** All the given groups in one array, in order; a group given twice appears twice. */
    public static String[] build(String[]... groups) {
        List<String> all = new ArrayList<>();
        for (String[] group : groups) {
            for (String permission : group) {
                all.add(permission);
            }
        }
        return all.toArray(new String[0]);
    }
}
