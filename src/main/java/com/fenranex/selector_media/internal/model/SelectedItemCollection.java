/*
 * Keeps the media picked in a picker in picking order and tracks whether they are pictures, videos
 * or both, so isAcceptable can turn away an item that would pass the count limit or mix kinds. add
 * and remove update the type as items come and go, unless setCollectionType has fixed it to
 * pictures. onSaveInstanceState and onCreate write and read the same parallel arrays, so order,
 * type and the fixed flag survive recreation. The type lives in a static field, so all instances
 * share one value.
 */
package com.fenranex.selector_media.internal.model;

import android.content.Context;
import android.os.Bundle;

import com.fenranex.selector_media.internal.entity.IncapableCause;
import com.fenranex.selector_media.internal.entity.Item;
import com.fenranex.selector_media.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The items picked so far, in the order they were picked. mCollectionType tells what the selection
 * holds: nothing yet, pictures only, or a video; the grids mask what can't join it.
 */
public class SelectedItemCollection {

    public static final int COLLECTION_UNDEFINED = 0;
    public static final int COLLECTION_IMAGE = 1;
    public static final int COLLECTION_VIDEO = 2;
    /**
     * Both bits set: the selection holds pictures and videos.
     */
    public static final int COLLECTION_MIXED = COLLECTION_IMAGE | COLLECTION_VIDEO;

    private static final String STATE_IDS = "state_selection_ids";
    private static final String STATE_MIME = "state_selection_mime";
    private static final String STATE_SIZE = "state_selection_size";
    private static final String STATE_DURATION = "state_selection_duration";
    private static final String STATE_PATH = "state_selection_path";
    private static final String STATE_COLLECTION_TYPE = "state_collection_type";
    private static final String STATE_FIXED = "state_collection_fixed";

    /** What the current selection holds (one picker is open at a time). */
    public static int mCollectionType = COLLECTION_UNDEFINED;

    private final Context mContext;
    /**
     * A LinkedHashSet drops duplicates and keeps insertion order, which gives both the save order
     * and checkedNumOf's numbers.
     */
    private Set<Item> mItems = new LinkedHashSet<>();
    /** Set by setCollectionType: the picker takes pictures only, whatever is picked or removed. */
    private boolean mFixedType;

    public SelectedItemCollection(Context context) {
        mContext = context;
        // Resets the shared static type, so a new collection also clears the type any other
        // instance sees.
        mCollectionType = COLLECTION_UNDEFINED;
    }

    public void onCreate(Bundle bundle) {
        if (bundle == null) {
            mItems = new LinkedHashSet<>();
            return;
        }
        mItems = new LinkedHashSet<>();
        long[] ids = bundle.getLongArray(STATE_IDS);
        String[] mimes = bundle.getStringArray(STATE_MIME);
        long[] sizes = bundle.getLongArray(STATE_SIZE);
        long[] durations = bundle.getLongArray(STATE_DURATION);
        String[] paths = bundle.getStringArray(STATE_PATH);
        // All five arrays were written together by onSaveInstanceState with the same length; if
        // any is missing, no items come back, but the fixed flag and type below are still
        // restored.
        if (ids != null && mimes != null && sizes != null && durations != null && paths != null) {
            for (int i = 0; i < ids.length; i++) {
                mItems.add(new Item(ids[i], mimes[i], sizes[i], durations[i], paths[i]));
            }
        }
        mFixedType = bundle.getBoolean(STATE_FIXED, false);
        // Restores into the static field, overwriting the type for every instance.
        mCollectionType = bundle.getInt(STATE_COLLECTION_TYPE, COLLECTION_UNDEFINED);
    }

    public void onSaveInstanceState(Bundle outState) {
        int n = mItems.size();
        long[] ids = new long[n];
        String[] mimes = new String[n];
        long[] sizes = new long[n];
        long[] durations = new long[n];
        String[] paths = new String[n];
        int i = 0;
        // Iteration follows picking order, so index i of every array describes the same item and
        // the order comes back intact in onCreate.
        for (Item item : mItems) {
            ids[i] = item.id;
            mimes[i] = item.mimeType;
            sizes[i] = item.size;
            durations[i] = item.duration;
            paths[i] = item.path;
            i++;
        }
        outState.putLongArray(STATE_IDS, ids);
        outState.putStringArray(STATE_MIME, mimes);
        outState.putLongArray(STATE_SIZE, sizes);
        outState.putLongArray(STATE_DURATION, durations);
        outState.putStringArray(STATE_PATH, paths);
        outState.putInt(STATE_COLLECTION_TYPE, mCollectionType);
        outState.putBoolean(STATE_FIXED, mFixedType);
    }

    /** The picker takes pictures only (a single picture for a tool, not a post). */
    public void setCollectionType() {
        // From here add, remove and clearItem leave the type at pictures, so typeConflict turns
        // away every video.
        mFixedType = true;
        mCollectionType = COLLECTION_IMAGE;
    }

    public int getCollectionType() {
        return mCollectionType;
    }

    public boolean add(Item item) {
        // An item the set already holds (by Item's equality) is not added again and leaves the
        // type alone; the fixed flag does not reject videos here, that is left to isAcceptable.
        boolean added = mItems.add(item);
        if (added && !mFixedType) {
            // Example: empty selection, add a picture gives IMAGE; then add a video gives MIXED.
            // An item that is neither picture nor video leaves UNDEFINED.
            if (mCollectionType == COLLECTION_UNDEFINED) {
                if (item.isImage()) {
                    mCollectionType = COLLECTION_IMAGE;
                } else if (item.isVideo()) {
                    mCollectionType = COLLECTION_VIDEO;
                }
            } else if ((mCollectionType == COLLECTION_IMAGE && item.isVideo())
                    || (mCollectionType == COLLECTION_VIDEO && item.isImage())) {
                mCollectionType = COLLECTION_MIXED;
            }
        }
        return added;
    }

    public boolean remove(Item item) {
        boolean removed = mItems.remove(item);
        if (removed && !mFixedType) {
            // Removing the last item frees the type, so the next pick may be either kind; removal
            // from IMAGE or VIDEO cannot change the kind, so only MIXED is recounted.
            if (mItems.isEmpty()) {
                mCollectionType = COLLECTION_UNDEFINED;
            } else if (mCollectionType == COLLECTION_MIXED) {
                refineCollectionType();
            }
        }
        return removed;
    }

    private void refineCollectionType() {
        boolean hasImage = false;
        boolean hasVideo = false;
        // Example: one picture and one video, the video removed: only hasImage is set, so the type
        // drops to IMAGE. If nothing left is a picture or video, the type stays MIXED.
        for (Item i : mItems) {
            if (i.isImage()) {
                hasImage = true;
            }
            if (i.isVideo()) {
                hasVideo = true;
            }
        }
        if (hasImage && hasVideo) {
            mCollectionType = COLLECTION_MIXED;
        } else if (hasImage) {
            mCollectionType = COLLECTION_IMAGE;
        } else if (hasVideo) {
            mCollectionType = COLLECTION_VIDEO;
        }
    }

    public void clearItem() {
        mItems.clear();
        // A fixed selection stays on pictures even when emptied.
        if (!mFixedType) {
            mCollectionType = COLLECTION_UNDEFINED;
        }
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    /** The picked items' file paths, in picking order (null where the device gave none). */
    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            paths.add(item.path);
        }
        return paths;
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public int count() {
        return mItems.size();
    }

    /** The item's 1-based place in the selection, or Integer.MIN_VALUE when it is not picked. */
    public int checkedNumOf(Item item) {
        // Copies the set to find the index, so each call is linear in the selection size. Example:
        // picks A, B, C give B the number 2.
        int index = new ArrayList<>(mItems).indexOf(item);
        return index == -1 ? Integer.MIN_VALUE : index + 1;
    }

    private int currentMaxSelectable() {
        SelectionSpec spec = SelectionSpec.getInstance();
        // Only a video selection uses the video limit; UNDEFINED, IMAGE and MIXED all use the
        // picture limit.
        if (mCollectionType == COLLECTION_VIDEO) {
            return spec.maxVideoSelectable;
        }
        return spec.maxImageSelectable;
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= currentMaxSelectable();
    }

    public boolean maxSelectableReached(int maxSelectable) {
        return mItems.size() >= maxSelectable;
    }

    /** Null when the item may join the selection, else why not. */
    public IncapableCause isAcceptable(Item item) {
        return isAcceptable(item, currentMaxSelectable());
    }

    public IncapableCause isAcceptable(Item item, int maxSelectable) {
        // The count limit is checked first, so a full selection reports the limit even for an item
        // of the wrong kind; the message names the video or picture limit by the current type.
        if (maxSelectableReached(maxSelectable)) {
            if (mCollectionType == COLLECTION_VIDEO) {
                return new IncapableCause("最多选" + maxSelectable + "部视频");
            }
            return new IncapableCause("最多选" + maxSelectable + "张图片");
        }
        if (typeConflict(item)) {
            return new IncapableCause("不能同时选择图片和视频");
        }
        return null;
    }

    private boolean typeConflict(Item item) {
        // UNDEFINED never clashes; MIXED clashes with any picture or video; an item that is
        // neither kind never clashes.
        return (item.isImage() && (mCollectionType == COLLECTION_VIDEO || mCollectionType == COLLECTION_MIXED))
                || (item.isVideo() && (mCollectionType == COLLECTION_IMAGE || mCollectionType == COLLECTION_MIXED));
    }
}
