/*
 * Stand-in for androidx.sqlite (androidx.sqlite:sqlite): a query, a type only.
 */
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
}
