/*
 * Lists running processes that share the app's uid as ProcessSnapshot values. It asks the activity
 * manager for the running processes and falls back to Color2.EMPTY when that is unavailable. It
 * then keeps the processes with a matching uid and records, for each one, its pid, importance,
 * name and whether that name is the application's own process name.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;

import collections.CollectionSizes;
import app.editor.ui.CollectionsKt;
import app.editor.ui.Color2;

import jvm.Intrinsics;

import prefs.StringKey;

import java.util.ArrayList;
import java.util.List;

public abstract class ProcessUtils {
    public static final StringKey sessionIdKey = new StringKey("session_id");

    public static ArrayList getSameUidProcesses(Context context) {
        ActivityManager activityManager;
        // The app's uid is the filter key, and its processName is the name compared against to
        // mark the app's own process.
        int i = context.getApplicationInfo().uid;
        String str = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        List runningAppProcesses = null;
        // A service object that is not an ActivityManager, null included, leaves the manager null,
        // and the list then becomes Color2.EMPTY.
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        } else {
            activityManager = null;
        }
        if (activityManager != null) {
            runningAppProcesses = activityManager.getRunningAppProcesses();
        }
        if (runningAppProcesses == null) {
            runningAppProcesses = Color2.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        for (Object sameUidProcess : CollectionsKt.toArrayList(runningAppProcesses)) {
            // Only processes running under the app's uid are kept.
            if (((ActivityManager.RunningAppProcessInfo) sameUidProcess).uid == i) {
                arrayList.add(sameUidProcess);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOf(arrayList));
        for (ActivityManager.RunningAppProcessInfo runningAppProcessInfo : (ArrayList<ActivityManager.RunningAppProcessInfo>) arrayList) {
            String processName = runningAppProcessInfo.processName;
            Intrinsics.checkNotNullExpressionValue(processName, "runningAppProcessInfo.processName");
            // The last flag is true only when the process name equals the application's
            // processName. checkNotNullExpressionValue throws for a process with no name.
            arrayList2.add(new ProcessSnapshot(runningAppProcessInfo.pid, runningAppProcessInfo.importance, processName, Intrinsics.areEqual(runningAppProcessInfo.processName, str)));
        }
        return arrayList2;
    }
}
