/*
 * Stands in for the gomobile native library ("gojni") behind BelvaRia.BelvaRia_2: the request
 * signatures, device tokens and the UID/text encryption that the app's requests carry. The
 * original is not here; this computes what the names say, keyed with a secret it shares with the
 * stand-in server (standin.server.Signing does the same in Java and checks it):
 *
 *   mac(label, a, b, ...)      = HMAC-SHA256(SECRET, label "\n" a "\n" b ...), strings as UTF-8
 *   generateSignKey(5 fields)  = hex(mac("sign-key", fields...))           64 hex digits
 *   genDeviceToken(4 fields)   = hex(mac("device-token", fields...))       64 hex digits
 *   signApiRequest(params, salt, payload)
 *                              = hex(mac("url", params, payload))[0..32]
 *                              + hex(mac("body", salt, payload))[0..32]
 *     (the interceptors pass the path and query, the body and the sign key: the first half signs
 *      the address, the second the body, so a server can check each where it sees it)
 *   encryptUID(key, uid)       = hex(uid as 8 bytes big-endian XOR mac("uid", key)[0..8]
 *                                    + mac("uid-tag", key, hex(that))[0..8])   32 hex digits
 *   decryptUID(text, key)      = the uid, or 0 when the text is not one made with this key
 *   encryptPlainText(text, key)= hex(nonce16 + text XOR keystream + tag16), nonce and tag from
 *                                mac("nonce"/"tag", ...); decryptCipherText gives "" on a bad text
 *   zaldeviaEncrypt/Decrypt    = the same with the key "zaldevia"
 *
 * Plain C (SHA-256 written out), so it builds with gcc on x86 and Arm alike.
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

static const char SECRET[] = "standin-gojni:BelvaRia_2";

/* ---- SHA-256 ---- */

typedef struct {
    uint32_t h[8];
    uint64_t len;
    unsigned char buf[64];
    size_t n;
} sha256;

static const uint32_t K[64] = {
    0x428a2f98, 0x71374491, 0xb5c0fbcf, 0xe9b5dba5, 0x3956c25b, 0x59f111f1, 0x923f82a4, 0xab1c5ed5,
    0xd807aa98, 0x12835b01, 0x243185be, 0x550c7dc3, 0x72be5d74, 0x80deb1fe, 0x9bdc06a7, 0xc19bf174,
    0xe49b69c1, 0xefbe4786, 0x0fc19dc6, 0x240ca1cc, 0x2de92c6f, 0x4a7484aa, 0x5cb0a9dc, 0x76f988da,
    0x983e5152, 0xa831c66d, 0xb00327c8, 0xbf597fc7, 0xc6e00bf3, 0xd5a79147, 0x06ca6351, 0x14292967,
    0x27b70a85, 0x2e1b2138, 0x4d2c6dfc, 0x53380d13, 0x650a7354, 0x766a0abb, 0x81c2c92e, 0x92722c85,
    0xa2bfe8a1, 0xa81a664b, 0xc24b8b70, 0xc76c51a3, 0xd192e819, 0xd6990624, 0xf40e3585, 0x106aa070,
    0x19a4c116, 0x1e376c08, 0x2748774c, 0x34b0bcb5, 0x391c0cb3, 0x4ed8aa4a, 0x5b9cca4f, 0x682e6ff3,
    0x748f82ee, 0x78a5636f, 0x84c87814, 0x8cc70208, 0x90befffa, 0xa4506ceb, 0xbef9a3f7, 0xc67178f2};

#define ROR(x, n) (((x) >> (n)) | ((x) << (32 - (n))))

static void sha_block(sha256 *s, const unsigned char *p) {
    uint32_t w[64], a, b, c, d, e, f, g, h, t1, t2;
    int i;
    for (i = 0; i < 16; i++)
        w[i] = (uint32_t)p[4 * i] << 24 | (uint32_t)p[4 * i + 1] << 16 | (uint32_t)p[4 * i + 2] << 8 | p[4 * i + 3];
    for (i = 16; i < 64; i++)
        w[i] = (ROR(w[i - 2], 17) ^ ROR(w[i - 2], 19) ^ (w[i - 2] >> 10)) + w[i - 7]
             + (ROR(w[i - 15], 7) ^ ROR(w[i - 15], 18) ^ (w[i - 15] >> 3)) + w[i - 16];
    a = s->h[0]; b = s->h[1]; c = s->h[2]; d = s->h[3];
    e = s->h[4]; f = s->h[5]; g = s->h[6]; h = s->h[7];
    for (i = 0; i < 64; i++) {
        t1 = h + (ROR(e, 6) ^ ROR(e, 11) ^ ROR(e, 25)) + ((e & f) ^ (~e & g)) + K[i] + w[i];
        t2 = (ROR(a, 2) ^ ROR(a, 13) ^ ROR(a, 22)) + ((a & b) ^ (a & c) ^ (b & c));
        h = g; g = f; f = e; e = d + t1; d = c; c = b; b = a; a = t1 + t2;
    }
    s->h[0] += a; s->h[1] += b; s->h[2] += c; s->h[3] += d;
    s->h[4] += e; s->h[5] += f; s->h[6] += g; s->h[7] += h;
}

static void sha_init(sha256 *s) {
    static const uint32_t iv[8] = {0x6a09e667, 0xbb67ae85, 0x3c6ef372, 0xa54ff53a,
                                   0x510e527f, 0x9b05688c, 0x1f83d9ab, 0x5be0cd19};
    memcpy(s->h, iv, sizeof iv);
    s->len = 0;
    s->n = 0;
}

static void sha_update(sha256 *s, const void *data, size_t len) {
    const unsigned char *p = data;
    s->len += len;
    while (len > 0) {
        size_t k = 64 - s->n < len ? 64 - s->n : len;
        memcpy(s->buf + s->n, p, k);
        s->n += k; p += k; len -= k;
        if (s->n == 64) { sha_block(s, s->buf); s->n = 0; }
    }
}

static void sha_final(sha256 *s, unsigned char out[32]) {
    uint64_t bits = s->len * 8;
    unsigned char pad = 0x80, zero = 0, lenbuf[8];
    int i;
    sha_update(s, &pad, 1);
    while (s->n != 56) sha_update(s, &zero, 1);
    for (i = 0; i < 8; i++) lenbuf[i] = (unsigned char)(bits >> (56 - 8 * i));
    sha_update(s, lenbuf, 8);
    for (i = 0; i < 8; i++) {
        out[4 * i] = (unsigned char)(s->h[i] >> 24); out[4 * i + 1] = (unsigned char)(s->h[i] >> 16);
        out[4 * i + 2] = (unsigned char)(s->h[i] >> 8); out[4 * i + 3] = (unsigned char)s->h[i];
    }
}

/* ---- HMAC-SHA256 over label "\n" part "\n" part ... ---- */

typedef struct { const unsigned char *p; size_t n; } part;

static void mac(const char *label, const part *parts, int count, unsigned char out[32]) {
    unsigned char key[64], ipad[64], opad[64], inner[32];
    sha256 s;
    int i;
    memset(key, 0, sizeof key);
    memcpy(key, SECRET, sizeof SECRET - 1);
    for (i = 0; i < 64; i++) { ipad[i] = key[i] ^ 0x36; opad[i] = key[i] ^ 0x5c; }
    sha_init(&s);
    sha_update(&s, ipad, 64);
    sha_update(&s, label, strlen(label));
    for (i = 0; i < count; i++) {
        sha_update(&s, "\n", 1);
        sha_update(&s, parts[i].p, parts[i].n);
    }
    sha_final(&s, inner);
    sha_init(&s);
    sha_update(&s, opad, 64);
    sha_update(&s, inner, 32);
    sha_final(&s, out);
}

static void hex(const unsigned char *in, size_t n, char *out) {
    static const char digits[] = "0123456789abcdef";
    size_t i;
    for (i = 0; i < n; i++) { out[2 * i] = digits[in[i] >> 4]; out[2 * i + 1] = digits[in[i] & 15]; }
    out[2 * n] = 0;
}

static int unhex(const char *in, size_t n, unsigned char *out) {
    size_t i;
    for (i = 0; i < n; i++) {
        int v = 0, j;
        for (j = 0; j < 2; j++) {
            char c = in[2 * i + j];
            v <<= 4;
            if (c >= '0' && c <= '9') v |= c - '0';
            else if (c >= 'a' && c <= 'f') v |= c - 'a' + 10;
            else if (c >= 'A' && c <= 'F') v |= c - 'A' + 10;
            else return 0;
        }
        out[i] = (unsigned char)v;
    }
    return 1;
}

/* ---- Java strings as UTF-8 (standard UTF-8, as String.getBytes(UTF_8) gives) ---- */

static part utf8(JNIEnv *env, jstring str) {
    part r = {NULL, 0};
    jsize len, i;
    jchar *chars;
    unsigned char *out;
    size_t n = 0;
    if (str == NULL) {
        r.p = calloc(1, 1);
        return r;
    }
    len = (*env)->GetStringLength(env, str);
    chars = malloc((len + 1) * sizeof(jchar));
    out = malloc(len * 3 + 1);
    (*env)->GetStringRegion(env, str, 0, len, chars);
    for (i = 0; i < len; i++) {
        uint32_t c = chars[i];
        if (c >= 0xD800 && c <= 0xDBFF && i + 1 < len && chars[i + 1] >= 0xDC00 && chars[i + 1] <= 0xDFFF) {
            c = 0x10000 + ((c - 0xD800) << 10) + (chars[i + 1] - 0xDC00);
            i++;
        } else if (c >= 0xD800 && c <= 0xDFFF) {
            c = '?';
        }
        if (c < 0x80) out[n++] = (unsigned char)c;
        else if (c < 0x800) { out[n++] = 0xC0 | (c >> 6); out[n++] = 0x80 | (c & 63); }
        else if (c < 0x10000) { out[n++] = 0xE0 | (c >> 12); out[n++] = 0x80 | ((c >> 6) & 63); out[n++] = 0x80 | (c & 63); }
        else {
            out[n++] = 0xF0 | (c >> 18); out[n++] = 0x80 | ((c >> 12) & 63);
            out[n++] = 0x80 | ((c >> 6) & 63); out[n++] = 0x80 | (c & 63);
        }
    }
    out[n] = 0;
    free(chars);
    r.p = out;
    r.n = n;
    return r;
}

/* Builds a Java string from UTF-8 bytes (NewStringUTF wants modified UTF-8, so go through Java). */
static jstring jstr(JNIEnv *env, const unsigned char *p, size_t n) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jmethodID ctor = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
    jbyteArray bytes = (*env)->NewByteArray(env, (jsize)n);
    (*env)->SetByteArrayRegion(env, bytes, 0, (jsize)n, (const jbyte *)p);
    return (jstring)(*env)->NewObject(env, cls, ctor, bytes, (*env)->NewStringUTF(env, "UTF-8"));
}

static void release(part *parts, int count) {
    int i;
    for (i = 0; i < count; i++) free((void *)parts[i].p);
}

static jstring hex_mac(JNIEnv *env, const char *label, part *parts, int count) {
    unsigned char d[32];
    char out[65];
    mac(label, parts, count, d);
    release(parts, count);
    hex(d, 32, out);
    return (*env)->NewStringUTF(env, out);
}

/* ---- text encryption ---- */

static jstring encrypt_text(JNIEnv *env, part key, part plain) {
    unsigned char nonce[32], block[32], tag[32];
    unsigned char *buf = malloc(16 + plain.n + 16);
    char *out = malloc(2 * (32 + plain.n) + 1);
    size_t i;
    uint32_t counter;
    part p[3];
    jstring r;
    p[0] = key; p[1] = plain;
    mac("nonce", p, 2, nonce);
    memcpy(buf, nonce, 16);
    for (i = 0; i < plain.n; i++) {
        if (i % 32 == 0) {
            unsigned char cb[20];
            counter = (uint32_t)(i / 32);
            memcpy(cb, nonce, 16);
            cb[16] = counter >> 24; cb[17] = counter >> 16; cb[18] = counter >> 8; cb[19] = counter;
            p[1].p = cb; p[1].n = 20;
            mac("stream", p, 2, block);
        }
        buf[16 + i] = plain.p[i] ^ block[i % 32];
    }
    p[1].p = buf; p[1].n = 16 + plain.n;
    mac("tag", p, 2, tag);
    memcpy(buf + 16 + plain.n, tag, 16);
    hex(buf, 32 + plain.n, out);
    r = (*env)->NewStringUTF(env, out);
    free(buf);
    free(out);
    return r;
}

static jstring decrypt_text(JNIEnv *env, part key, part text) {
    unsigned char *buf, *plain, block[32], tag[32];
    size_t n, i;
    uint32_t counter;
    part p[2];
    jstring r;
    if (text.n < 64 || text.n % 2 != 0) return (*env)->NewStringUTF(env, "");
    n = text.n / 2;
    buf = malloc(n);
    if (!unhex((const char *)text.p, n, buf)) { free(buf); return (*env)->NewStringUTF(env, ""); }
    p[0] = key; p[1].p = buf; p[1].n = n - 16;
    mac("tag", p, 2, tag);
    if (memcmp(tag, buf + n - 16, 16) != 0) { free(buf); return (*env)->NewStringUTF(env, ""); }
    plain = malloc(n - 32 + 1);
    for (i = 0; i < n - 32; i++) {
        if (i % 32 == 0) {
            unsigned char cb[20];
            counter = (uint32_t)(i / 32);
            memcpy(cb, buf, 16);
            cb[16] = counter >> 24; cb[17] = counter >> 16; cb[18] = counter >> 8; cb[19] = counter;
            p[1].p = cb; p[1].n = 20;
            mac("stream", p, 2, block);
        }
        plain[i] = buf[16 + i] ^ block[i % 32];
    }
    r = jstr(env, plain, n - 32);
    free(buf);
    free(plain);
    return r;
}

/* ---- the natives of BelvaRia.BelvaRia_2 ---- */

JNIEXPORT void JNICALL Java_BelvaRia_BelvaRia_12__1init(JNIEnv *env, jclass cls) {
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_generateSignKey(JNIEnv *env, jclass cls,
        jstring first, jstring second, jstring third, jstring fourth, jstring fifth) {
    part p[5];
    p[0] = utf8(env, first); p[1] = utf8(env, second); p[2] = utf8(env, third);
    p[3] = utf8(env, fourth); p[4] = utf8(env, fifth);
    return hex_mac(env, "sign-key", p, 5);
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_genDeviceToken(JNIEnv *env, jclass cls,
        jstring deviceId, jstring appKey, jstring appSecret, jstring nonce) {
    part p[4];
    p[0] = utf8(env, deviceId); p[1] = utf8(env, appKey); p[2] = utf8(env, appSecret); p[3] = utf8(env, nonce);
    return hex_mac(env, "device-token", p, 4);
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_signApiRequest(JNIEnv *env, jclass cls,
        jstring params, jstring salt, jstring payload) {
    part p[2];
    unsigned char url[32], body[32];
    char out[65];
    p[0] = utf8(env, params); p[1] = utf8(env, payload);
    mac("url", p, 2, url);
    free((void *)p[0].p);
    p[0] = utf8(env, salt);
    mac("body", p, 2, body);
    release(p, 2);
    hex(url, 16, out);
    hex(body, 16, out + 32);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_encryptUID(JNIEnv *env, jclass cls, jstring key, jlong uid) {
    part p[2];
    unsigned char pad[32], tag[32], ct[8];
    char out[33];
    int i;
    p[0] = utf8(env, key);
    mac("uid", p, 1, pad);
    for (i = 0; i < 8; i++) ct[i] = (unsigned char)((uint64_t)uid >> (56 - 8 * i)) ^ pad[i];
    hex(ct, 8, out);
    p[1].p = (const unsigned char *)out; p[1].n = 16;
    mac("uid-tag", p, 2, tag);
    free((void *)p[0].p);
    hex(tag, 8, out + 16);
    return (*env)->NewStringUTF(env, out);
}

JNIEXPORT jlong JNICALL Java_BelvaRia_BelvaRia_12_decryptUID(JNIEnv *env, jclass cls, jstring encryptedUid, jstring key) {
    part text = utf8(env, encryptedUid), p[2];
    unsigned char ct[8], pad[32], tag[32], given[8];
    uint64_t uid = 0;
    int i, ok;
    ok = text.n == 32 && unhex((const char *)text.p, 8, ct) && unhex((const char *)text.p + 16, 8, given);
    if (ok) {
        p[0] = utf8(env, key);
        p[1].p = text.p; p[1].n = 16;
        mac("uid-tag", p, 2, tag);
        mac("uid", p, 1, pad);
        free((void *)p[0].p);
        ok = memcmp(tag, given, 8) == 0;
        for (i = 0; ok && i < 8; i++) uid = uid << 8 | (unsigned char)(ct[i] ^ pad[i]);
    }
    free((void *)text.p);
    return ok ? (jlong)uid : 0;
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_encryptPlainText(JNIEnv *env, jclass cls, jstring plainText, jstring key) {
    part k = utf8(env, key), t = utf8(env, plainText);
    jstring r = encrypt_text(env, k, t);
    free((void *)k.p); free((void *)t.p);
    return r;
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_decryptCipherText(JNIEnv *env, jclass cls, jstring cipherText, jstring key) {
    part k = utf8(env, key), t = utf8(env, cipherText);
    jstring r = decrypt_text(env, k, t);
    free((void *)k.p); free((void *)t.p);
    return r;
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_zaldeviaEncrypt(JNIEnv *env, jclass cls, jstring plainText) {
    part k = {(const unsigned char *)"zaldevia", 8}, t = utf8(env, plainText);
    jstring r = encrypt_text(env, k, t);
    free((void *)t.p);
    return r;
}

JNIEXPORT jstring JNICALL Java_BelvaRia_BelvaRia_12_zaldeviaDecrypt(JNIEnv *env, jclass cls, jstring cipherText) {
    part k = {(const unsigned char *)"zaldevia", 8}, t = utf8(env, cipherText);
    jstring r = decrypt_text(env, k, t);
    free((void *)t.p);
    return r;
}
