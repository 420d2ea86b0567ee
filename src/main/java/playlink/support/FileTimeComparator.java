/*
 * Orders File objects by the time PendingEventStore.getFileTime gives for each, using Kotlin's
 * compareValues, which ranks a null time below any value.
 */
package playlink.support;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileTimeComparator<T> implements Comparator {
    public final PendingEventStore timestamps;

    public FileTimeComparator(PendingEventStore pendingEventStore) {
        this.timestamps = pendingEventStore;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        // Both arguments must be File, or the cast throws ClassCastException.
        File file = (File) t1;
        Long time = PendingEventStore.getFileTime(timestamps, file);
        File file1 = (File) t2;
        return ComparisonsKt.compareValues(time, PendingEventStore.getFileTime(timestamps, file1));
    }
}
