/*
 * Stores StorageObject instances in one SQLite table, as rows holding their JSON and class name,
 * and rebuilds them from those rows. Public save, remove and fetch calls only queue work on a
 * single-thread executor. Database work therefore runs off the caller's thread, one task at a time
 * and in submission order, sharing the one database handle opened in the constructor. Saving
 * writes the new row id back into the object and, in the same transaction, deletes the rows named
 * by its contained ids.
 */
package com.obsalio;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

/**
 * An SQLite based implementation of {@link com.obsalio.PersistenceAdapter}
 */
@Singleton
public class SQLitePersistenceAdapter implements PersistenceAdapter {

    private final SQLiteDatabase database;
    /**
     * One worker thread keeps tasks sequential, so a remove queued after a save of the same object
     * sees the storage id that save assigned.
     */
    private final ExecutorService executorService;
    private final Gson gson;

    @Inject
    public SQLitePersistenceAdapter(Context context, @Named("gsonForStorage") Gson gson) {
        database = new SQLiteHelper(context).getWritableDatabase();
        executorService = Executors.newSingleThreadExecutor();
        this.gson = gson;
    }

    @Override
    public void fetchObjects(final OnFetchCompletedListener listener) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<StorageObject> result = fetchObjectsInDatabase();
                // Runs on the worker thread; result is null when the query failed and an empty
                // list when the table is empty.
                listener.onFetchCompleted(result);
            }
        };
        executorService.execute(runnable);
    }

    @Override
    public void removeObject(final StorageObject object) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // An object never saved still has INVALID_ID, which matches no autoincrement row,
                // so nothing is deleted.
                removeObjectFromDatabase(object);
            }
        };
        executorService.execute(runnable);
    }

    @Override
    public void saveObject(final StorageObject object) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                insertObjectToDatabase(object);
            }
        };
        executorService.execute(runnable);
    }

    /**
     * Column order in the create statement matters, because fetch reads columns by index: 0 for
     * _id, 1 for data and 2 for class_name.
     */
    public static class SQLiteHelper extends SQLiteOpenHelper {
        public static final String COLUMN_ID = "_id";
        public static final String COLUMN_DATA = "data";
        public static final String COLUMN_CLASS_NAME = "class_name";
        public static final String TABLE_REQUESTS = "requests";
        private static final String DATABASE_CREATE = "create table "
                + TABLE_REQUESTS + " ("
                + COLUMN_ID + " integer primary key autoincrement, "
                + COLUMN_DATA + " text not null, "
                + COLUMN_CLASS_NAME + " text not null);";
        private static final String DATABASE_NAME = "obsalio.db";
        private static final int DATABASE_VERSION = 1;

        public SQLiteHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public SQLiteDatabase getWritableDatabase() {
            try {
                return super.getWritableDatabase();
            } catch (Exception ex) {
                Obsalio.logger().d("Open database failed.");
                return super.getReadableDatabase();
            }
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            database.execSQL(DATABASE_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private List<StorageObject> fetchObjectsInDatabase() {
        try {
            List<StorageObject> result = new ArrayList<StorageObject>();
            Cursor cursor = database.query(SQLiteHelper.TABLE_REQUESTS,
                    null, null, null, null, null, null);
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                String className = cursor.getString(2);
                try {
                    // Class.forName rebuilds the stored concrete type, which must implement
                    // StorageObject for the cast. Rows failing with an Exception are skipped but
                    // left in the table, while an Error deletes the row below.
                    StorageObject request = (StorageObject) gson.fromJson(cursor.getString(1), Class.forName(className));
                    request.setStorageId(cursor.getInt(0));
                    result.add(request);
                } catch (Exception ex) {
                    continue;
                } catch (Error error) {
                    //free from old ones...
                    removeObjectFromDatabase(cursor.getInt(0));
                    // Deleting the row keeps the same failure from recurring on later fetches.
                    Obsalio.logger().d("Fetch \"" + cursor.getString(2) + "\" object failed with data \n" + cursor.getString(1));
                }
            }
            cursor.close();
            return result;
        } catch (Exception e) {
            Obsalio.logger().d("Fetch query failed.");
        } catch (Error error) {
            Obsalio.logger().d("GSON.fromJson() error occured!! Reason :: Android OS.");
        }

        // Reached only when the query or iteration threw.
        return null;
    }

    /**
     * Returns false when the object already has a storage id or the insert gave -1, otherwise
     * true, also after a caught and logged exception.
     */
    private boolean insertObjectToDatabase(StorageObject object) {
        //Do not allow writing again for already saved objects.
        if (object.getStorageId() != StorageObject.INVALID_ID) {
            return false;
        }

        try {
            String serializedLocation = gson.toJson(object);
            // The transaction ties the insert to the deletion of contained ids, so both commit or
            // both roll back.
            database.beginTransactionNonExclusive();
            ContentValues insertValues = new ContentValues(2);
            insertValues.put(SQLiteHelper.COLUMN_DATA, serializedLocation);
            insertValues.put(SQLiteHelper.COLUMN_CLASS_NAME, object.getClass().getName());
            long id = database.insert(SQLiteHelper.TABLE_REQUESTS, null, insertValues);
            if (id != -1) {
                object.setStorageId(id);
                List<Long> containedIds = object.getContainedIds();
                if (containedIds == null || containedIds.size() <= 0) {
                    database.setTransactionSuccessful();
                } else {
                    // The transaction commits only if every contained id was deleted; if any id
                    // was already missing the count differs and the new row is rolled back too,
                    // and the in-memory object goes back to having no storage id.
                    if (removeObjectsFromDatabaseViaIdList(containedIds)) {
                        database.setTransactionSuccessful();
                    } else {
                        object.setStorageId(StorageObject.INVALID_ID);
                    }
                }
            } else {
                // Ends without marking success, so the transaction rolls back.
                database.endTransaction();
                return false;
            }
            // Without setTransactionSuccessful above, this rolls back the insert and any
            // deletions.
            database.endTransaction();
        } catch (Exception | Error e) {
            Obsalio.logger().d("Insert object failed.");
        }

        return true;
    }

    private boolean removeObjectFromDatabase(StorageObject object) {
        try {
            String whereArg = SQLiteHelper.COLUMN_ID + "=" + object.getStorageId();
            return database.delete(SQLiteHelper.TABLE_REQUESTS, whereArg, null) > 0;
        } catch (Exception e) {
            Obsalio.logger().d("Delete object failed.");
        }

        return false;
    }

    private boolean removeObjectFromDatabase(Integer id) {
        try {
            String whereArg = SQLiteHelper.COLUMN_ID + "=" + id;
            return database.delete(SQLiteHelper.TABLE_REQUESTS, whereArg, null) > 0;
        } catch (Exception e) {
            Obsalio.logger().d("Delete object failed.");
        }

        return false;
    }

    private boolean removeObjectsFromDatabaseViaIdList(List<Long> list) {
        try {
            String idSet = prepareIdSet(list);
            String whereArg = SQLiteHelper.COLUMN_ID + " IN " + idSet;
            // Succeeds only when every listed id deleted a row. With [3, 7] and only row 3
            // present, delete returns 1, not 2; duplicates such as [3, 3] also give a smaller
            // count.
            return database.delete(SQLiteHelper.TABLE_REQUESTS, whereArg, null) == list.size();
        } catch (Exception e) {
            Obsalio.logger().d("Delete object list failed.");
        }

        return false;
    }

    /**
     * Appends each id and a comma, then drops the last comma: [3, 7] builds "(3,7," which becomes
     * "(3,7)". Null or empty input gives "()".
     */
    public String prepareIdSet(List<Long> ids) {
        if (ids == null || ids.size() == 0) {
            return "()";
        }

        StringBuilder sb = new StringBuilder();
        sb.append('(');
        for (Long id : ids) {
            sb.append(id);
            sb.append(',');
        }

        sb.setLength(sb.length() - 1);
        sb.append(')');

        return sb.toString();
    }
}
