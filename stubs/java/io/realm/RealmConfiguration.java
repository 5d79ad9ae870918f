/*
 * Stand-in for Realm (io.realm, 3.x API): which Realm to open: the file (default.realm in the app's
 * files directory, which names its in-memory store), the schema version, the migration for older
 * stores and the module whose classes it holds. The module's mediator is found the way Realm's
 * generated code is named: io.realm.<ModuleSimpleName>Mediator.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import java.io.File;

public class RealmConfiguration {
    private final String path;
    private final long schemaVersion;
    private final RealmMigration migration;
    private final RealmProxyMediator schemaMediator;

    private RealmConfiguration(Builder builder) {
        path = builder.path;
        schemaVersion = builder.schemaVersion;
        migration = builder.migration;
        schemaMediator = mediatorOf(builder.module);
    }

    public String getPath() {
        return path;
    }

    public long getSchemaVersion() {
        return schemaVersion;
    }

    public RealmMigration getMigration() {
        return migration;
    }

    RealmProxyMediator getSchemaMediator() {
        return schemaMediator;
    }

    /**
     * When modules was never called, module is null here and build fails with a
     * NullPointerException, unlike Realm, which falls back to its default module of all model
     * classes.
     */
    private static RealmProxyMediator mediatorOf(Object module) {
        Class<?> moduleClass = module.getClass();
        if (!moduleClass.isAnnotationPresent(RealmModule.class)) {
            throw new IllegalArgumentException(moduleClass.getSimpleName() + " is not a RealmModule. Add @RealmModule to the class definition.");
        }
        String mediatorName = "io.realm." + moduleClass.getSimpleName() + "Mediator";
        try {
            return (RealmProxyMediator) Class.forName(mediatorName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create the mediator " + mediatorName, e);
        }
    }

    public static class Builder {
        private final String path;
        private long schemaVersion;
        private RealmMigration migration;
        private Object module;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            path = new File(Realm.applicationContext.getFilesDir(), "default.realm").getAbsolutePath();
        }

        /**
         * A negative version is taken as it is in this stub, unlike Realm, which throws
         * IllegalArgumentException.
         */
        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder modules(Object module) {
            this.module = module;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
