// Stand-in for Realm's io.realm.RealmQuery (Realm is not usable on this build): filters the
// objects of one class in the in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E extends RealmObject> {

    private final List<E> mItems;

    RealmQuery(List<E> items) {
        mItems = items;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        List<E> kept = new ArrayList<>();
        for (E item : mItems) {
            if (Objects.equals(Realm.fieldValue(item, fieldName), value)) {
                kept.add(item);
            }
        }
        return new RealmQuery<>(kept);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(new ArrayList<>(mItems));
    }
}
