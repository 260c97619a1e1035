/*
 * One class plays several unrelated roles, picked by the constructor: an editor for a disk cache
 * entry, an editor for an LRU entry guarded by a shared lock, a one-time reply to a web page's
 * script bridge, and a source and sink pair with a listener. The fields owner, entry and written
 * hold different types in each role, so each method works only on an object built by its matching
 * constructor. closed marks the object as finished: the cache methods refuse further work once it
 * is set, and the script reply is sent at most once.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;

import org.json.JSONObject;

public final class DiskEditor {
    public Object owner;
    public final Object entry;
    public Object written;
    public boolean closed;

    public DiskEditor(DiskCache cache, CacheEntry cacheEntry) {
        this.owner = cache;
        this.entry = cacheEntry;
        // A readable entry gets no written array; otherwise there is one flag per cache value.
        this.written = cacheEntry.readable ? null : new boolean[cache.valueCount];
    }

    public void notifyJs(JSONObject jSONObject) {
        if (!this.closed) {
            // If the weakly held fragment has already been collected, nothing is sent and closed
            // stays false.
            WebFragment h5Fragment = (WebFragment) ((WeakReference) entry).get();
            if (h5Fragment != null) {
                closed = true;
                String callbackId = (String) owner;
                // Single quotes are removed from both values because each goes inside a
                // single-quoted script argument; an id of "a'b" is sent as "ab".
                String id = TextUtils.isEmpty(callbackId) ? "" : callbackId.replace("'", "");
                String payload = jSONObject.toString();
                h5Fragment.loadUrl(StringConcat.join("javascript:window.AlipayJSBridge.callBackFromNativeFunc('", id, "','",
                        !TextUtils.isEmpty(payload) ? payload.replace("'", "") : "", "');"));
                return;
            }
        }
    }

    public void commit() throws IOException {
        ((DiskCache) owner).completeEdit(this, true);
    }

    public void complete(boolean success) {
        ReadState readState2 = (ReadState) owner;
        // Throws if already closed. The edit is completed only while this editor is still the
        // entry's current one, and closed is set either way, so a second call throws.
        synchronized (readState2.lock) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            if (EqualityUtils.areEqual(((LruCacheEntry) entry).currentEditor, this)) {
                readState2.completeEdit(this, success);
            }
            this.closed = true;
        }
    }

    /**
     * Under the lock, marks slot i as written, closes the entry's dirty file for that slot through
     * the file system and returns it. With the ReadState constructor the array has two slots, so i
     * must be 0 or 1.
     */
    public FileKey newSource(int i) {
        ReadState readState2 = (ReadState) owner;
        FileKey fileKey;
        synchronized (readState2.lock) {
            if (this.closed) {
                throw new IllegalStateException("editor is closed");
            }
            ((boolean[]) written)[i] = true;
            Object file = ((LruCacheEntry) entry).dirtyFiles.get(i);
            AppHelper.closeQuietly(readState2.fileSystem, (FileKey) file);
            fileKey = (FileKey) file;
        }
        return fileKey;
    }

    public File getFile() {
        File file;
        synchronized ((DiskCache) owner) {
            CacheEntry cacheEntry = (CacheEntry) this.entry;
            if (cacheEntry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // Only entries that were not readable have a written array, so this guard also avoids
            // a null array.
            if (!cacheEntry.readable) {
                ((boolean[]) written)[0] = true;
            }
            // Always hands out the first dirty file, and creates the cache directory first if it
            // is missing.
            file = cacheEntry.dirtyFiles[0];
            ((DiskCache) owner).directory.mkdirs();
        }
        return file;
    }

    public DiskEditor() {
        entry = new LinkedHashSet<>();
        written = "";
    }

    public DiskEditor(SourceHandle source, SinkHandle sink) {
        owner = new EditorListener(this);
        this.written = source;
        this.entry = sink;
    }

    public DiskEditor(ReadState readState, LruCacheEntry cacheEntry) {
        this.owner = readState;
        this.entry = cacheEntry;
        written = new boolean[2];
    }

    /**
     * The callback id goes in owner and the action in written; the fragment is held through a weak
     * reference, so this object does not keep it alive.
     */
    public DiskEditor(WebFragment fragment, String action, String callbackId) {
        closed = false;
        entry = new WeakReference<>(fragment);
        this.written = action;
        this.owner = callbackId;
    }
}
