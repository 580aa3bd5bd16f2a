// Stand-in for Realm's io.realm.RealmObject (Realm needs its Gradle bytecode transformer and
// native libraries, which this build has not): the base of the classes kept in the in-memory
// Realm stand-in.
package io.realm;

public abstract class RealmObject {
}
