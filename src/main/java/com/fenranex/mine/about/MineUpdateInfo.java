/*
 * Holds the update-check response data; AboutUsActivity reads isUpdate to decide whether to open
 * the market page.
 */
package com.fenranex.mine.about;

import java.util.List;

public final class MineUpdateInfo {
    public String NewVersion;
    public List<String> ChangeLog;
    public String forcedUpdating;
    public boolean isUpdate;
    public String ApkUrl;
}
