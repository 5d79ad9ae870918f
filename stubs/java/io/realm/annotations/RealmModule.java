/*
 * Stand-in for Realm (io.realm, 3.x API): marks a class as a Realm module. The configuration finds the
 * module's mediator from the marked class (io.realm.<Module>Mediator).
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
