package standin.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** A user of the stand-in server, made by the first login with a phone and a code. */
public final class User {

    /** An AI report (skin, face, hair...) the user's features produced; unread until opened. */
    public static final class Report {
        public final long id;
        public final int type;
        public final long createdAt;
        public boolean read;
        public final Map<String, Object> data = new LinkedHashMap<>();

        public Report(long id, int type, long createdAt) {
            this.id = id;
            this.type = type;
            this.createdAt = createdAt;
        }
    }

    public final long uid;
    public final long createdAt;
    public String phone;
    public String nickName;
    public String avatar;
    /** The session token (ZaldeviaToken) of the latest login. */
    public String token;
    /** True until the first login that finds this user already there. */
    public boolean isNew = true;
    public String sex = "0";
    public String signature = "";
    public String birthday = "";
    public String occupy = "";
    public String address = "";
    public String bgImage = "";
    public int points;
    /** Until when the user is VIP, 0 for never: VIP is only bought, and nobody can pay here. */
    public long vipUntil;
    /** yyyy-MM-dd of the last daily sign-in, or null. */
    public String lastSignDay;
    public final Set<Long> following = new LinkedHashSet<>();
    public final Set<Long> followers = new LinkedHashSet<>();
    /** Counters other parts keep for the profile: InfoCount, LikeCount, SaveCount, productSaveCount. */
    public final Map<String, Integer> stats = new HashMap<>();
    public final List<Report> reports = new ArrayList<>();
    /** Pop-up kind or banner id to the day it last showed. */
    public final Map<String, String> popupShown = new HashMap<>();
    /** Pop-up banners the user asked never to see again. */
    public final Set<String> hiddenBanners = new HashSet<>();
    /** What the app reported about its device (UserHunt, Device, OAID). */
    public final Map<String, String> device = new LinkedHashMap<>();

    User(long uid, long createdAt) {
        this.uid = uid;
        this.createdAt = createdAt;
    }

    public int stat(String name) {
        return stats.getOrDefault(name, 0);
    }

    /** How a user shows beside posts, comments and lists. */
    public Map<String, Object> summary() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("UID", uid);
        m.put("NickName", nickName);
        m.put("Avatar", avatar);
        return m;
    }
}
