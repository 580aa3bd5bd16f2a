// Stand-in for Realm's io.realm.Sort (Realm is not usable on this build).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
