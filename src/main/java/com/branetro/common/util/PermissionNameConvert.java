/*
 * Turns Android permission strings into localized display names, then joins those names into text
 * shown to the user. permissionsToNames maps each permission to a string resource and merges
 * related permissions under one group name. It keeps each name once, in the order it first
 * appears. listToString and listToStringNew then join such a list into one string, and
 * getPermissionString chains the first of these with listToString. Several names depend on the
 * running SDK level, so the same input can give different output on different devices.
 */
package com.branetro.common.util;

import android.Manifest;
import android.content.Context;
import android.os.Build;

import com.branetro.common.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static methods and no fields, so nothing is shared between calls except the Context passed
 * in.
 */
public final class PermissionNameConvert {

    /** 获取权限说明*/
    public static String getPermissionString(Context context, List<String> list) {
        // The names arrive already deduplicated, so listToString sees each group once. A list
        // holding only unrecognised permissions maps to an empty list, and that yields the
        // unknown-permission text.
        return listToString(context, permissionsToNames(context, list));
    }

    /** list转String*/
    public static String listToString(Context context, List<String> list) {
        // Null and empty both give the unknown-permission resource. A non-empty list whose names
        // match none of the keywords below gives an empty string instead, because nothing is
        // appended.
        if (list == null || list.isEmpty()) return context.getString(R.string.common_permission_unknown);

        StringBuilder sb = new StringBuilder();
        for (String permission : list) {
            // Testing the builder's length rather than the loop position means the first name that
            // actually matched gets no leading newline, even if earlier names were skipped.
            if (sb.length() == 0) {
                // Each name is matched by substring against five fixed keywords (camera, storage,
                // microphone, calendar, notification bar) and gets a fixed usage sentence. The
                // first keyword that matches wins. Any other name, such as contacts or phone, is
                // dropped, so the output relies on the resolved resource text containing these
                // exact keywords.
                if (permission.contains("相机")) sb.append(permission + "：用于拍照，录制视频等场景");
                else if (permission.contains("存储")) sb.append(permission + "：用于选择照片媒体文件等场景");
                else if (permission.contains("麦克风")) sb.append(permission + "：用于录制声音场景");
                else if (permission.contains("日历")) sb.append(permission + "：用于活动上线提醒");
                else if (permission.contains("通知栏")) sb.append(permission + "：用于在通知栏中提醒用户");
            } else {
                // Same five branches, each prefixed with a newline, so the result has one line per
                // matched name; camera followed by storage gives two lines.
                if (permission.contains("相机")) sb.append("\n" + permission + "：用于拍照，录制视频等场景");
                else if (permission.contains("存储")) sb.append("\n" + permission + "：用于选择照片媒体文件等场景");
                else if (permission.contains("麦克风")) sb.append("\n" + permission + "：用于录制声音场景");
                else if (permission.contains("日历")) sb.append("\n" + permission + "：用于活动上线提醒");
                else if (permission.contains("通知栏")) sb.append("\n" + permission + "：用于在通知栏中提醒用户");
            }
        }
        return sb.toString();
    }

    /** list转String 新*/
    public static String listToStringNew(Context context, List<String> list) {
        // Unlike listToString, every name is kept exactly as given, with no keyword filter and no
        // usage sentence.
        if (list == null || list.isEmpty()) return context.getString(R.string.common_permission_unknown);

        StringBuilder sb = new StringBuilder();
        // Joins with the enumeration comma, so [A, B, C] becomes A、B、C and a single name comes
        // back unchanged.
        for (String permission : list) {
            if (sb.length() == 0) {
                sb.append(permission);
            } else {
                sb.append("、").append(permission);
            }
        }
        return sb.toString();
    }

    // 系统权限转权限名称
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        // A new list is returned on every path. A null context or null permissions give it back
        // empty rather than throwing.
        List<String> names = new ArrayList<>();
        if (context == null) return names;
        if (permissions == null) return names;

        // Output order follows the first member of each group seen in the input; [CAMERA,
        // READ_CALENDAR, WRITE_CALENDAR] gives [camera, calendar]. Strings not listed here fall to
        // default and add nothing.
        for (String permission : permissions) {
            switch (permission) {
                case Manifest.permission.READ_CALENDAR:
                case Manifest.permission.WRITE_CALENDAR: {
                    String name = context.getString(R.string.common_permission_calendar);
                    // Every case checks contains before adding, so permissions sharing a name,
                    // like the two calendar ones, add it once; each check is a linear scan of the
                    // list built so far.
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.CAMERA: {
                    String name = context.getString(R.string.common_permission_camera);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.READ_CONTACTS:
                case Manifest.permission.WRITE_CONTACTS:
                case Manifest.permission.GET_ACCOUNTS: {
                    String name = context.getString(R.string.common_permission_contacts);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                case Manifest.permission.WRITE_EXTERNAL_STORAGE: {
                    String name = context.getString(R.string.common_permission_storage);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.RECORD_AUDIO: {//麦克风
                    String name = context.getString(R.string.common_permission_microphone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.READ_CALL_LOG:
                case Manifest.permission.WRITE_CALL_LOG:
                case Manifest.permission.PROCESS_OUTGOING_CALLS: {
                    // From Android 10 (Q) call-log permissions get their own call-logs name. Below
                    // that they resolve to the phone name, so the contains check merges them with
                    // the phone group further down.
                    String name = context.getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ?
                            R.string.common_permission_call_logs : R.string.common_permission_phone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.READ_MEDIA_AUDIO: {
                    // Below Android 13 (TIRAMISU) this permission adds no name at all, so an input
                    // holding only it yields an empty list. The media-location, post-notification,
                    // image/video, nearby Wi-Fi and Bluetooth cases below follow the same pattern
                    // with their own minimum level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name = context.getString(R.string.common_permission_music_and_audio);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case Manifest.permission.READ_SMS:
                case Manifest.permission.RECEIVE_WAP_PUSH:
                case Manifest.permission.RECEIVE_MMS:
                case Manifest.permission.RECEIVE_SMS:
                case Manifest.permission.SEND_SMS: {
                    String name = context.getString(R.string.common_permission_sms);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.ANSWER_PHONE_CALLS:
                case Manifest.permission.READ_PHONE_NUMBERS:
                case Manifest.permission.READ_PHONE_STATE:
                case Manifest.permission.CALL_PHONE:
                case Manifest.permission.USE_SIP:
                case Manifest.permission.ADD_VOICEMAIL: {
                    String name = context.getString(R.string.common_permission_phone);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.BODY_SENSORS:
                case Manifest.permission.BODY_SENSORS_BACKGROUND: {
                    // On Android 13 and above, the background name is used only when plain
                    // BODY_SENSORS is absent from the whole input. So [BODY_SENSORS_BACKGROUND]
                    // alone gives the background name, while [BODY_SENSORS,
                    // BODY_SENSORS_BACKGROUND] gives the plain name once. Below 13 both map to the
                    // plain name.
                    String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                            !permissions.contains(Manifest.permission.BODY_SENSORS) ?
                            context.getString(R.string.common_permission_body_sensors_background) :
                            context.getString(R.string.common_permission_body_sensors);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.ACTIVITY_RECOGNITION: {
                    // API 30 (R) and up use one resource, API 29 and below the other; the choice
                    // depends only on the device, not on the input.
                    String name = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ?
                            context.getString(R.string.common_permission_activity_recognition_api30) :
                            context.getString(R.string.common_permission_activity_recognition_api29);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.ACCESS_MEDIA_LOCATION: {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        String name = context.getString(R.string.common_permission_access_media_location);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case Manifest.permission.POST_NOTIFICATIONS: {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name = context.getString(R.string.common_permission_post_notifications);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                // This string is not a Manifest constant, so it is matched by its literal text. It
                // maps to a different resource from POST_NOTIFICATIONS and has no version check,
                // so both names can appear in one result.
                case "android.permission.NOTIFICATION_SERVICE": {
                    String name = context.getString(R.string.common_permission_allow_notifications);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                // This case and the special-access cases after it, down to WRITE_SETTINGS, each
                // map one permission to one name with no version check.
                case Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS: {//忽略电池优化
                    String name = context.getString(R.string.common_permission_ignore_battery_optimize);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.SYSTEM_ALERT_WINDOW: {//悬浮窗
                    String name = context.getString(R.string.common_permission_display_over_other_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.REQUEST_INSTALL_PACKAGES: {//未知应用安装
                    String name = context.getString(R.string.common_permission_install_unknown_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.PACKAGE_USAGE_STATS: {//使用情况访问权限
                    String name = context.getString(R.string.common_permission_apps_with_usage_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE: {//通知使用权限
                    String name = context.getString(R.string.common_permission_allow_notifications_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.BIND_VPN_SERVICE: {//VPN权限
                    String name = context.getString(R.string.common_permission_vpn);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.SCHEDULE_EXACT_ALARM: {
                    String name = context.getString(R.string.common_permission_alarms_reminders);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.ACCESS_NOTIFICATION_POLICY: {
                    String name = context.getString(R.string.common_permission_do_not_disturb_access);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.WRITE_SETTINGS: {
                    String name = context.getString(R.string.common_permission_modify_system_settings);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case Manifest.permission.READ_MEDIA_VIDEO:
                case Manifest.permission.READ_MEDIA_IMAGES:
                case Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED: {
                    // Video, images and user-selected visual media all merge into one
                    // image-and-video name, only from Android 13.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name = context.getString(R.string.common_permission_image_and_video);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case Manifest.permission.NEARBY_WIFI_DEVICES: {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        String name = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                case Manifest.permission.BLUETOOTH_SCAN:
                case Manifest.permission.BLUETOOTH_ADVERTISE:
                case Manifest.permission.BLUETOOTH_CONNECT: {
                    // The Bluetooth trio needs Android 12 (S) and shares the nearby-devices
                    // resource with NEARBY_WIFI_DEVICES. On 13, [BLUETOOTH_SCAN,
                    // NEARBY_WIFI_DEVICES] therefore gives one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        String name = context.getString(R.string.common_permission_nearby_devices);
                        if (!names.contains(name)) {
                            names.add(name);
                        }
                    }
                    break;
                }
                // This case and the next are literal strings rather than Manifest constants, so
                // only those exact texts match.
                case "android.permission.PICTURE_IN_PICTURE": {//画中画
                    String name = context.getString(R.string.common_permission_picture_in_picture);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                case "com.android.permission.GET_INSTALLED_APPS": {//获取应用安装列表
                    String name = context.getString(R.string.common_permission_get_installed_apps);
                    if (!names.contains(name)) {
                        names.add(name);
                    }
                    break;
                }
                // Any other permission, location ones included, leaves the list unchanged.
                default: {
                    break;
                }
            }
        }

        return names;
    }
}
