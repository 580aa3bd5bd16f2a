/*
 * Derives every value with HMAC-SHA256 under one fixed key, feeding a label first so each use gets
 * its own digest. Fingerprints and device tokens are plain hex digests, and the Token header joins
 * two 32-digit halves. A UID is XORed with a pad derived from the key and followed by a 16-digit
 * tag. Texts are XORed with a keystream built from 32-byte blocks over a 16-byte nonce and a
 * counter, then tagged. Decryption checks the tag before anything else and gives 0 or an empty
 * string when the tag does not match.
 */
package standin.server;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The server's side of what the stand-in native library (stubs/native/gojni.c, behind
 * BelvaRia.BelvaRia_2) computes: the same HMAC-SHA256 with the secret they share, so the server
 * can check request signatures and read encrypted UIDs. See gojni.c for the scheme.
 */
public final class Signing {

    private static final byte[] SECRET = "standin-gojni:BelvaRia_2".getBytes(StandardCharsets.UTF_8);

    private Signing() {
    }

    static byte[] mac(String label, String... parts) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            mac.update(label.getBytes(StandardCharsets.UTF_8));
            for (String part : parts) {
                mac.update((byte) '\n');
                mac.update(utf8(part));
            }
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] mac(String label, String key, byte[] data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            mac.update(label.getBytes(StandardCharsets.UTF_8));
            mac.update((byte) '\n');
            mac.update(utf8(key));
            mac.update((byte) '\n');
            mac.update(data);
            return mac.doFinal();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] utf8(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    /** BelvaRia_2.generateSignKey: the device fingerprint the clients send as DeviceFingerPrint. */
    public static String signKey(String... fields) {
        return hex(mac("sign-key", fields));
    }

    /** BelvaRia_2.genDeviceToken: the key the app encrypts UIDs with. */
    public static String deviceToken(String deviceId, String appKey, String appSecret, String nonce) {
        return hex(mac("device-token", deviceId, appKey, appSecret, nonce));
    }

    /** BelvaRia_2.signApiRequest(params, salt, payload): the request's Token header. */
    public static String sign(String params, String salt, String payload) {
        return urlHalf(params, payload) + bodyHalf(salt, payload);
    }

    static String urlHalf(String params, String payload) {
        return hex(mac("url", params, payload)).substring(0, 32);
    }

    static String bodyHalf(String salt, String payload) {
        return hex(mac("body", salt, payload)).substring(0, 32);
    }

    /** BelvaRia_2.encryptUID(key, uid). */
    public static String encryptUid(String key, long uid) {
        byte[] pad = mac("uid", key);
        byte[] ct = new byte[8];
        for (int i = 0; i < 8; i++) {
            ct[i] = (byte) ((uid >>> (56 - 8 * i)) ^ pad[i]);
        }
        String head = hex(ct);
        byte[] tag = mac("uid-tag", key, head);
        return head + hex(tag).substring(0, 16);
    }

    /** BelvaRia_2.decryptUID(text, key): the UID, or 0 when the text was not made with this key. */
    public static long decryptUid(String text, String key) {
        if (text == null || text.length() != 32) {
            return 0;
        }
        byte[] ct = unhex(text.substring(0, 16));
        byte[] given = unhex(text.substring(16));
        if (ct == null || given == null) {
            return 0;
        }
        byte[] tag = mac("uid-tag", key, text.substring(0, 16));
        if (!MessageDigest.isEqual(java.util.Arrays.copyOf(tag, 8), given)) {
            return 0;
        }
        byte[] pad = mac("uid", key);
        long uid = 0;
        for (int i = 0; i < 8; i++) {
            uid = uid << 8 | ((ct[i] ^ pad[i]) & 0xff);
        }
        return uid;
    }

    /** BelvaRia_2.encryptPlainText(text, key). */
    public static String encryptText(String plain, String key) {
        byte[] text = utf8(plain);
        byte[] nonce = java.util.Arrays.copyOf(mac("nonce", key, plain == null ? "" : plain), 16);
        byte[] out = new byte[32 + text.length];
        System.arraycopy(nonce, 0, out, 0, 16);
        stream(key, nonce, text, out, 16);
        byte[] tag = mac("tag", key, java.util.Arrays.copyOf(out, 16 + text.length));
        System.arraycopy(tag, 0, out, 16 + text.length, 16);
        return hex(out);
    }

    /** BelvaRia_2.decryptCipherText(text, key): the plain text, or "" for a text not made with this key. */
    public static String decryptText(String cipher, String key) {
        byte[] in = cipher == null || cipher.length() < 64 ? null : unhex(cipher);
        if (in == null) {
            return "";
        }
        int n = in.length - 32;
        byte[] tag = mac("tag", key, java.util.Arrays.copyOf(in, 16 + n));
        if (!MessageDigest.isEqual(java.util.Arrays.copyOf(tag, 16), java.util.Arrays.copyOfRange(in, 16 + n, in.length))) {
            return "";
        }
        byte[] plain = new byte[n];
        stream(key, java.util.Arrays.copyOf(in, 16), java.util.Arrays.copyOfRange(in, 16, 16 + n), plain, 0);
        return new String(plain, StandardCharsets.UTF_8);
    }

    private static void stream(String key, byte[] nonce, byte[] in, byte[] out, int offset) {
        byte[] block = null;
        for (int i = 0; i < in.length; i++) {
            if (i % 32 == 0) {
                byte[] counter = java.util.Arrays.copyOf(nonce, 20);
                int c = i / 32;
                counter[16] = (byte) (c >>> 24);
                counter[17] = (byte) (c >>> 16);
                counter[18] = (byte) (c >>> 8);
                counter[19] = (byte) c;
                block = mac("stream", key, counter);
            }
            out[offset + i] = (byte) (in[i] ^ block[i % 32]);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 15, 16)).append(Character.forDigit(b & 15, 16));
        }
        return sb.toString();
    }

    private static byte[] unhex(String s) {
        if (s.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) (hi << 4 | lo);
        }
        return out;
    }

    static boolean same(String a, String b) {
        return a != null && b != null
                && MessageDigest.isEqual(a.getBytes(StandardCharsets.UTF_8), b.getBytes(StandardCharsets.UTF_8));
    }
}
