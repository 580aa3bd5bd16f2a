/*
 * Turns Android permission strings into user-facing names and joins those names into one message
 * for a permission prompt. permissionsToNames maps each permission to a localized string resource.
 * It merges related permissions into one group name and picks the name by the running API level.
 * getPermissionString feeds that list into listToString, which adds a usage sentence to names
 * containing certain Chinese keywords and puts each on its own line. listToStringNew is another
 * join that only separates names with the Chinese enumeration comma. All methods are static, share
 * no state and do every lookup through the passed Context.
 */
package com.zaldevia.maccoidphoto.utils;

import android.content.Context;
import android.os.Build;

import com.zaldevia.maccoidphoto.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限描述转换
 */
public final class PermissionNameConvert {

    /**
     * 拼装 需要权限的文字描述
     */
    public static String getPermissionString(Context context, List<String> permissions) {
        // The mapped list has no duplicates and keeps the order in which each group was first
        // seen; an empty permissions list gives an empty list, which listToString turns into the
        // unknown-permission text.
        List<String> permissionNameList = permissionsToNames(context, permissions);
        return listToString(context,permissionNameList);
    }

    /**
     * Builds one line per name, choosing the usage sentence by the first keyword the name
     * contains, checked in order camera, storage, microphone, calendar, notification bar; a name
     * matching none of them is dropped. So a list whose names match no keyword yields an empty
     * string, while the unknown-permission text is returned only for null or empty input.
     */
    public static String listToString(Context context, List<String> listPermissions) {
        if (listPermissions==null || listPermissions.isEmpty()) return context.getString(R.string.common_permission_unknown);
                StringBuilder permissionsDes = new StringBuilder();
                for (String permisson : listPermissions) {
                    // An empty builder marks the first written entry, which gets no leading
                    // newline; because dropped names write nothing, the first matching name counts
                    // as first even if earlier names were skipped. Example: [storage name,
                    // unmatched name, camera name] gives the storage line, a newline, then the
                    // camera line.
                    if (permissionsDes.length() == 0){
                        // Matching is by substring on the already-resolved name, so the output
                        // depends on the string resources containing these Chinese words.
                        if (permisson.contains("相机")){
                            permissionsDes.append(permisson+"：用于拍照，录制视频等场景");
                        }else if (permisson.contains("存储")){
                            permissionsDes.append(permisson+"：用于选择照片媒体文件等场景");
                        }else if (permisson.contains("麦克风")){
                            permissionsDes.append(permisson+"：用于录制声音场景");
                        }else if (permisson.contains("日历")){
                            permissionsDes.append(permisson+"：用于活动上线提醒");
                        }else if (permisson.contains("通知栏")){
                            permissionsDes.append(permisson+"：用于在通知栏中提醒用户");
                        }
                    }else {
                        // This chain must stay in step with the one above; a keyword added to only
                        // one branch would describe a name only when it happens to be first, or
                        // only when it is not.
                        if (permisson.contains("相机")){
                            permissionsDes.append("\n"+permisson+"：用于拍照，录制视频等场景");
                        }else if (permisson.contains("存储")){
                            permissionsDes.append("\n"+permisson+"：用于选择照片媒体文件等场景");
                        }else if (permisson.contains("麦克风")){
                            permissionsDes.append("\n"+permisson+"：用于录制声音场景");
                        }else if (permisson.contains("日历")){
                            permissionsDes.append("\n"+permisson+"：用于活动上线提醒");
                        }else if (permisson.contains("通知栏")){
                            permissionsDes.append("\n"+permisson+"：用于在通知栏中提醒用户");
                        }
                    }
                }
                return permissionsDes.toString();
    }

    /**
     * Joins names in list order with the Chinese enumeration comma and no trailing separator, so
     * [A, B, C] becomes "A、B、C" and a single name is returned as is; null or empty input gives the
     * unknown-permission text.
     */
    public static String listToStringNew(Context context, List<String> listPermissions) {
        if (listPermissions==null || listPermissions.isEmpty()) return context.getString(R.string.common_permission_unknown);
        StringBuilder permissionsDes = new StringBuilder();
        for (String permisson : listPermissions) {
            if (permissionsDes.length() == 0){
               permissionsDes.append(permisson);
            }else {
                permissionsDes.append("、").append(permisson);
            }
        }
        return permissionsDes.toString();
    }

    /**
     * Returns a new mutable list and never null: a null context or null permissions list yields an
     * empty list. Elements must be non-null, because a switch on a null String throws
     * NullPointerException. Permissions with no matching case are ignored, and each case adds its
     * name only if that exact string is absent, so several permissions in one group produce one
     * entry in first-seen order.
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionNames = new ArrayList<>();
        if(context == null) return permissionNames;
        if(permissions == null) return permissionNames;
        for (String permission : permissions) {
            switch (permission) {
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_calendar))) {
                        permissionNames.add(context.getString(R.string.common_permission_calendar));
                    }
                    break;

                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // On Android 10 (Q) and later the call-log permissions get their own call-log
                    // name; on older versions they fall under the phone name, which the phone case
                    // below also uses, so the two merge into one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_call_logs))) {
                            permissionNames.add(context.getString(R.string.common_permission_call_logs));
                        }
                    } else {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_phone))) {
                            permissionNames.add(context.getString(R.string.common_permission_phone));
                        }
                    }
                    break;

                case "android.permission.CAMERA":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_camera))) {
                        permissionNames.add(context.getString(R.string.common_permission_camera));
                    }
                    break;

                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                case "android.permission.GET_ACCOUNTS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_contacts))) {
                        permissionNames.add(context.getString(R.string.common_permission_contacts));
                    }
                    break;

                case "android.permission.RECORD_AUDIO":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_microphone))) {
                        permissionNames.add(context.getString(R.string.common_permission_microphone));
                    }
                    break;

                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.READ_PHONE_NUMBERS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                case "android.permission.ANSWER_PHONE_CALLS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_phone))) {
                        permissionNames.add(context.getString(R.string.common_permission_phone));
                    }
                    break;

                case "android.permission.BODY_SENSORS":
                case "android.permission.BODY_SENSORS_BACKGROUND":
                    // On Android 13 and later the background name is used only when plain
                    // BODY_SENSORS is absent from the whole input list. So [BODY_SENSORS,
                    // BODY_SENSORS_BACKGROUND] sends both entries to the else branch and yields
                    // the single body-sensors name, while [BODY_SENSORS_BACKGROUND] alone yields
                    // the background name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !permissions.contains("android.permission.BODY_SENSORS")) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_body_sensors_background))) {
                            permissionNames.add(context.getString(R.string.common_permission_body_sensors_background));
                        }
                    } else {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_body_sensors))) {
                            permissionNames.add(context.getString(R.string.common_permission_body_sensors));
                        }
                    }
                    break;

                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                case "android.permission.SEND_SMS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_sms))) {
                        permissionNames.add(context.getString(R.string.common_permission_sms));
                    }
                    break;

                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    // On Android 10 and later the background-location name appears only when
                    // neither fine nor coarse location is in the input:
                    // [ACCESS_BACKGROUND_LOCATION] alone gives the background name, while any list
                    // containing fine or coarse gives the plain location name for all three cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !permissions.contains("android.permission.ACCESS_FINE_LOCATION") && !permissions.contains("android.permission.ACCESS_COARSE_LOCATION")) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_location_background))) {
                            permissionNames.add(context.getString(R.string.common_permission_location_background));
                        }
                    } else {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_location))) {
                            permissionNames.add(context.getString(R.string.common_permission_location));
                        }
                    }
                    break;

                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_storage))) {
                        permissionNames.add(context.getString(R.string.common_permission_storage));
                    }
                    break;

                case "android.permission.ACTIVITY_RECOGNITION":
                    // Android 11 (R) and later use the api30 string resource, earlier versions the
                    // api29 one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_activity_recognition_api30))) {
                            permissionNames.add(context.getString(R.string.common_permission_activity_recognition_api30));
                        }
                    } else {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_activity_recognition_api29))) {
                            permissionNames.add(context.getString(R.string.common_permission_activity_recognition_api29));
                        }
                    }
                    break;

                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    // Below Android 13 this permission adds nothing, so a request for only
                    // MANAGE_EXTERNAL_STORAGE on such a device yields an empty list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_all_file_access))) {
                            permissionNames.add(context.getString(R.string.common_permission_all_file_access));
                        }
                    }
                    break;

                case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_ignore_battery_optimize))) {
                        permissionNames.add(context.getString(R.string.common_permission_ignore_battery_optimize));
                    }
                    break;
                case "android.permission.SCHEDULE_EXACT_ALARM":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_alarms_reminders))) {
                        permissionNames.add(context.getString(R.string.common_permission_alarms_reminders));
                    }
                    break;

                // NOTIFICATION_SERVICE, the listener service and POST_NOTIFICATIONS each resolve
                // to a different resource, so requesting several of them gives separate entries
                // rather than one merged name.
                case "android.permission.NOTIFICATION_SERVICE":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_allow_notifications))) {
                        permissionNames.add(context.getString(R.string.common_permission_allow_notifications));
                    }
                    break;

                case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_allow_notifications_access))) {
                        permissionNames.add(context.getString(R.string.common_permission_allow_notifications_access));
                    }
                    break;

                case "android.permission.ACCESS_NOTIFICATION_POLICY":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_do_not_disturb_access))) {
                        permissionNames.add(context.getString(R.string.common_permission_do_not_disturb_access));
                    }
                    break;

                case "android.permission.PACKAGE_USAGE_STATS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_apps_with_usage_access))) {
                        permissionNames.add(context.getString(R.string.common_permission_apps_with_usage_access));
                    }
                    break;

                case "android.permission.SYSTEM_ALERT_WINDOW":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_display_over_other_apps))) {
                        permissionNames.add(context.getString(R.string.common_permission_display_over_other_apps));
                    }
                    break;

                case "android.permission.WRITE_SETTINGS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_modify_system_settings))) {
                        permissionNames.add(context.getString(R.string.common_permission_modify_system_settings));
                    }
                    break;

                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_install_unknown_apps))) {
                        permissionNames.add(context.getString(R.string.common_permission_install_unknown_apps));
                    }
                    break;

                case "android.permission.PICTURE_IN_PICTURE":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_picture_in_picture))) {
                        permissionNames.add(context.getString(R.string.common_permission_picture_in_picture));
                    }
                    break;

                case "android.permission.BIND_VPN_SERVICE":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_vpn))) {
                        permissionNames.add(context.getString(R.string.common_permission_vpn));
                    }
                    break;

                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                case "android.permission.READ_MEDIA_VISUAL_USER_SELECTED":
                    // These media permissions, like the next three cases, add a name only on
                    // Android 13 and later and are skipped on older devices.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_image_and_video))) {
                            permissionNames.add(context.getString(R.string.common_permission_image_and_video));
                        }
                    }
                    break;

                case "android.permission.NEARBY_WIFI_DEVICES":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_nearby_devices))) {
                            permissionNames.add(context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;

                case "android.permission.READ_MEDIA_AUDIO":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_music_and_audio))) {
                            permissionNames.add(context.getString(R.string.common_permission_music_and_audio));
                        }
                    }
                    break;

                case "android.permission.POST_NOTIFICATIONS":
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_post_notifications))) {
                            permissionNames.add(context.getString(R.string.common_permission_post_notifications));
                        }
                    }
                    break;

                case "android.permission.BLUETOOTH_SCAN":
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                    // On Android 12 (S) and later the Bluetooth permissions share the
                    // nearby-devices name with NEARBY_WIFI_DEVICES, so requesting both kinds still
                    // produces one entry.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_nearby_devices))) {
                            permissionNames.add(context.getString(R.string.common_permission_nearby_devices));
                        }
                    }
                    break;

                case "android.permission.ACCESS_MEDIA_LOCATION":
                    // Media location is named only on Android 10 and later.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!permissionNames.contains(context.getString(R.string.common_permission_access_media_location))) {
                            permissionNames.add(context.getString(R.string.common_permission_access_media_location));
                        }
                    }
                    break;

                case "com.android.permission.GET_INSTALLED_APPS":
                    if (!permissionNames.contains(context.getString(R.string.common_permission_get_installed_apps))) {
                        permissionNames.add(context.getString(R.string.common_permission_get_installed_apps));
                    }
                    break;
            }
        }
        return permissionNames;
    }
}
