package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The SMS gateway of the stand-in server: the codes it "sent" go to this outbox (and to the
 * console), where a tester reads them, since no phone gets them here. A code holds five minutes,
 * allows five wrong tries, and a login or bind uses it up.
 */
public final class Sms {

    public static final long VALID_MS = 5 * 60 * 1000L;
    public static final int TRIES = 5;

    public static final class Message {
        public final String phone;
        public final String code;
        public final long sentAt;

        Message(String phone, String code, long sentAt) {
            this.phone = phone;
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private static final class Pending {
        final String code;
        final long sentAt;
        int wrong;

        Pending(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final Random random = new Random();
    private final Map<String, Pending> pending = new HashMap<>();
    private final List<Message> outbox = new ArrayList<>();

    synchronized Message send(String phone, long now) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        pending.put(phone, new Pending(code, now));
        Message message = new Message(phone, code, now);
        outbox.add(message);
        System.out.println("standin sms: to " + phone + ": verification code " + code);
        return message;
    }

    /** Checks a code; fails with the message the user sees. Use consumes it. */
    synchronized void check(String phone, String code, long now, boolean use) {
        Pending p = pending.get(phone);
        if (p == null) {
            throw new Fail(400, "请先获取验证码");
        }
        if (now - p.sentAt > VALID_MS || p.wrong >= TRIES) {
            pending.remove(phone);
            throw new Fail(400, "验证码已失效，请重新获取");
        }
        if (code == null || !p.code.equals(code.trim())) {
            p.wrong++;
            throw new Fail(400, "验证码错误");
        }
        if (use) {
            pending.remove(phone);
        }
    }

    /** The last code sent to the phone, or null. */
    public synchronized String lastCode(String phone) {
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).phone.equals(phone)) {
                return outbox.get(i).code;
            }
        }
        return null;
    }

    public synchronized List<Message> outbox() {
        return Collections.unmodifiableList(new ArrayList<>(outbox));
    }
}
