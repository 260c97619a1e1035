/*
 * Stands in for the system calendar provider (authority com.android.calendar, android.provider.CalendarContract),
 * which Robolectric, the host here, does not have. Tests register it with Robolectric.setupContentProvider; the
 * app manifest does not name it. It keeps the rows it is given per table (calendars, events, reminders) in
 * memory with a row _id (an event also shows its calendar's account_name and account_type, as the real provider's
 * events view does), answers queries whose selection is "column = ?" terms joined by AND, deletes by
 * content://com.android.calendar/<table>/<id> or by such a selection, and drops an event's reminders with the
 * event, as the real provider does. rows(table) lets a test read back what was written.
 */
package com.android.providers.calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CalendarProviderStandIn extends ContentProvider {
    private final Map<String, List<ContentValues>> tables = new HashMap<>();
    private long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Copies of the rows of one table ("calendars", "events", "reminders"), in insertion order. */
    public synchronized List<ContentValues> rows(String table) {
        List<ContentValues> copy = new ArrayList<>();
        for (ContentValues row : table(table)) {
            copy.add(new ContentValues(row));
        }
        return copy;
    }

    private List<ContentValues> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private static String tableOf(Uri uri) {
        return uri.getPathSegments().isEmpty() ? "" : uri.getPathSegments().get(0);
    }

    private static Long idOf(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 1 ? Long.valueOf(segments.get(1)) : null;
    }

    private static boolean matches(ContentValues row, Long id, String selection, String[] args) {
        if (id != null && !id.equals(row.getAsLong("_id"))) {
            return false;
        }
        if (selection == null || selection.trim().isEmpty()) {
            return true;
        }
        String[] terms = selection.split("(?i)\\s+AND\\s+");
        for (int i = 0; i < terms.length; i++) {
            String column = terms[i].replace("=", " ").replace("?", " ").trim();
            Object value = row.get(column);
            if (value == null || args == null || i >= args.length || !String.valueOf(value).equals(args[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put("_id", id);
        if (tableOf(uri).equals("events")) {
            for (ContentValues calendar : table("calendars")) {
                if (calendar.getAsLong("_id").equals(values.getAsLong("calendar_id"))) {
                    row.put("account_name", calendar.getAsString("account_name"));
                    row.put("account_type", calendar.getAsString("account_type"));
                }
            }
        }
        table(tableOf(uri)).add(row);
        return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : table(tableOf(uri))) {
            if (matches(row, idOf(uri), selection, selectionArgs)) {
                found.add(row);
            }
        }
        String[] columns = projection;
        if (columns == null) {
            Set<String> all = new LinkedHashSet<>();
            for (ContentValues row : found) {
                all.addAll(row.keySet());
            }
            columns = all.toArray(new String[0]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : found) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.get(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        String table = tableOf(uri);
        List<ContentValues> gone = new ArrayList<>();
        for (ContentValues row : table(table)) {
            if (matches(row, idOf(uri), selection, selectionArgs)) {
                gone.add(row);
            }
        }
        table(table).removeAll(gone);
        if (table.equals("events")) {
            for (ContentValues event : gone) {
                table("reminders").removeIf(r -> event.getAsLong("_id").equals(r.getAsLong("event_id")));
            }
        }
        return gone.size();
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        for (ContentValues row : table(tableOf(uri))) {
            if (matches(row, idOf(uri), selection, selectionArgs)) {
                row.putAll(values);
                count++;
            }
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
