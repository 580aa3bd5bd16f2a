/*
 * Keeps a process-wide static list of AliPlayer instances so that only one looping URL player
 * stays registered at a time. startVideo(AliPlayer, String) releases the others and registers the
 * new one, leaving the list with exactly one entry. The caller still has to prepare playback.
 * pauseVideo and the no-argument startVideo pause or resume whatever is registered.
 * releaseAllVideo releases everything and empties the list, after which pause and resume do
 * nothing until a player is registered again.
 */
package com.example.home.follow.other;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.source.UrlSource;

import java.util.ArrayList;

public class FollowVideoListControl {

    static ArrayList<AliPlayer> aliPlayers = new ArrayList<>();

    /**
     * Releases every other registered player first, then gives this one a looping URL source and
     * registers it. It does not prepare or start playback.
     */
    public static void startVideo(AliPlayer aliPlayer, String url) {
        for (int i = 0; i < aliPlayers.size(); i++) {
            AliPlayer currentPlayer = aliPlayers.get(i);
            // This is an identity check, so passing the already registered player again keeps it
            // alive. After the clear it is added once more, with no duplicate entry.
            if (currentPlayer != aliPlayer) {
                currentPlayer.release();
            }
        }
        // The list is cleared only after the loop, so each old player is released exactly once and
        // is never used again from here.
        aliPlayers.clear();
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.setLoop(true);
        aliPlayers.add(aliPlayer);
    }

    public static void createVideo() {

    }

    public static void releaseAllVideo() {
        for (int i = 0; i < aliPlayers.size(); i++) {
            AliPlayer currentPlayer = aliPlayers.get(i);
            currentPlayer.release();
        }
        aliPlayers.clear();
    }

    public static void pauseVideo() {
        for (int i = 0; i < aliPlayers.size(); i++) {
            AliPlayer currentPlayer = aliPlayers.get(i);
            currentPlayer.pause();
        }
    }

    /**
     * Resumes every registered player. It is separate from the overload that takes a URL, which
     * assigns a data source.
     */
    public static void startVideo() {
        for (int i = 0; i < aliPlayers.size(); i++) {
            AliPlayer currentPlayer = aliPlayers.get(i);
            currentPlayer.start();
        }
    }
}
