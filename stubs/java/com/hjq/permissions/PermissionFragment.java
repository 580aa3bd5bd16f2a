// Stand-in for XXPermissions' com.hjq.permissions.PermissionFragment (the library is not served
// here): a headless fragment that opens the settings page for each special permission still
// refused, then asks the platform for the normal ones, then reports through the interceptor.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 1025;

    private ArrayList<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;
    private final List<String> mSpecialAsked = new ArrayList<>();
    private boolean mStarted;

    public static void launch(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor,
                              OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mStarted) {
            mStarted = true;
            askNext();
        }
    }

    private void askNext() {
        Activity activity = getActivity();
        for (String permission : mPermissions) {
            if (XXPermissions.isSpecial(permission) && !mSpecialAsked.contains(permission)
                    && !XXPermissions.isGranted(activity, permission)) {
                mSpecialAsked.add(permission);
                try {
                    startActivityForResult(XXPermissions.settingsIntent(activity, Collections.singletonList(permission)), REQUEST_CODE);
                    return;
                } catch (ActivityNotFoundException ignored) {
                    // no settings page for it: it stays refused
                }
            }
        }
        List<String> normal = new ArrayList<>();
        for (String permission : mPermissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(activity, permission)) {
                normal.add(permission);
            }
        }
        if (normal.isEmpty()) {
            report();
        } else {
            // All still-refused normal permissions go out in one requestPermissions call here,
            // whereas XXPermissions asks a background permission such as BODY_SENSORS_BACKGROUND
            // in a later round, after its foreground permission is granted.
            requestPermissions(normal.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            askNext();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            report();
        }
    }

    private void report() {
        Activity activity = getActivity();
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        List<String> denied = XXPermissions.getDenied(activity, mPermissions);
        List<String> granted = new ArrayList<>(mPermissions);
        granted.removeAll(denied);
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissionRequest(activity, mPermissions, granted, denied.isEmpty(), mCallback);
        }
        if (!denied.isEmpty()) {
            boolean never = false;
            for (String permission : denied) {
                // refused again after the dialog with no rationale left to show: "don't ask again"
                if (!XXPermissions.isSpecial(permission) && !activity.shouldShowRequestPermissionRationale(permission)) {
                    never = true;
                }
            }
            mInterceptor.deniedPermissionRequest(activity, mPermissions, denied, never, mCallback);
        }
        mInterceptor.finishPermissionRequest(activity, mPermissions, false, mCallback);
    }
}
