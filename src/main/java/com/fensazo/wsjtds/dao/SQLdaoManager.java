/*
 * Deletes the whole local database file through the application context.
 */
package com.fensazo.wsjtds.dao;

import com.fensazo.wsjtds.HotCarApplication;

/**
 * The app's local database.
 */
public class SQLdaoManager {
    public static final String DB_NAME = "wsjtds.db";

    public static void deleteAll() {
        // Needs the application to have been created, since getApplication is null before that.
        HotCarApplication.getApplication().deleteDatabase(DB_NAME);
    }
}
