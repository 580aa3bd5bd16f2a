// Stand-in for Realm's io.realm.annotations.PrimaryKey (Realm needs its Gradle bytecode
// transformer and native libraries, which this build has not): marks the field that identifies
// a stored object.
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
