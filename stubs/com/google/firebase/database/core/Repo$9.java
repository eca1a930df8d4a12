/*
 * Stand-in for firebase-database's internal class Repo$9 that the glue CallbackRunnable calls: it
 * completes the task with the snapshot.
 */
package com.google.firebase.database.core;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.DataSnapshot;

public class Repo$9 {
    public static void run(TaskCompletionSource<DataSnapshot> source, DataSnapshot snapshot) {
        source.setResult(snapshot);
    }
}
