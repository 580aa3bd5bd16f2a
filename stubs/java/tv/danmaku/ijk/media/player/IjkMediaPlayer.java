// Stand-in for ijkplayer's tv.danmaku.ijk.media.player.IjkMediaPlayer (ijkplayer is not served
// here). Its native libraries are not on this build: loading them fails, as on a device without
// them, and callers go on without ijkplayer.
package tv.danmaku.ijk.media.player;

public final class IjkMediaPlayer {

    private IjkMediaPlayer() {
    }

    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
        throw new UnsatisfiedLinkError("ijkplayer's native libraries are not available");
    }

    public static void native_profileBegin(String libName) {
        throw new UnsatisfiedLinkError("ijkplayer's native libraries are not available");
    }
}
