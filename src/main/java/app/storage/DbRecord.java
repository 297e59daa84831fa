package app.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Base of the stored records. Each record names its table and Id column, maps its fields to
 * ContentValues and fills an empty record from a cursor row; save and findById do the rest.
 */
public abstract class DbRecord<T extends DbRecord<T>> {
    /**
     * 0 until the record is first saved, then the row's Id.
     */
    protected long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    protected abstract String getTableName();

    protected abstract String getIdColumn();

    protected abstract T createEmpty();

    protected abstract ContentValues toContentValues();

    protected abstract void fillFromCursor(T record, Cursor cursor);

    /**
     * A record with id 0 is inserted and takes the Id SQLite gives the new row; any other record
     * rewrites the row with its Id.
     */
    public synchronized void save(Context context) {
        SQLiteDatabase database = DatabaseHelper.getWritableDb(context);
        ContentValues values = toContentValues();
        if (id == 0) {
            values.remove(getIdColumn());
            id = database.insertOrThrow(getTableName(), null, values);
        } else {
            database.update(getTableName(), values, getIdColumn() + " = ?", new String[]{String.valueOf(id)});
        }
    }

    /**
     * Returns a new record filled from the row with the given Id, or null when there is none.
     */
    public T findById(Context context, long id) {
        Cursor cursor = DatabaseHelper.getReadableDb(context).query(getTableName(), null,
                getIdColumn() + " = ?", new String[]{String.valueOf(id)}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            T record = createEmpty();
            fillFromCursor(record, cursor);
            return record;
        } finally {
            cursor.close();
        }
    }
}
