/*
 * Stand-in for androidx.sqlite (androidx.sqlite:sqlite): the database open helper; only the
 * members that the glue calls (plain bodies).
 */
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {

    interface Factory {
        SupportSQLiteOpenHelper create(Configuration configuration);
    }

    final class Configuration {
    }
}
