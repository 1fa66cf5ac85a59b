// Stand-in for Google Play services gcm (GcmNetworkManager): keeps the scheduled tasks by tag and
// service (cancelTask removes one) until something runs them with runTask; no scheduler fires them.
package com.google.android.gms.gcm;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GcmNetworkManager {

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_RESCHEDULE = 1;
    public static final int RESULT_FAILURE = 2;

    private static GcmNetworkManager instance;

    private final Context context;

    private final Map<String, Task> tasks = new LinkedHashMap<>();

    private GcmNetworkManager(Context context) {
        this.context = context;
    }

    public static synchronized GcmNetworkManager getInstance(Context context) {
        // One per application: a new application (a new test) starts with a new one.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new GcmNetworkManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void schedule(Task task) {
        String key = key(task.getTag(), task.getServiceName());
        if (task.isUpdateCurrent() || !tasks.containsKey(key)) {
            tasks.put(key, task);
        }
    }

    public synchronized void cancelTask(String tag, Class<? extends GcmTaskService> service) {
        tasks.remove(key(tag, service.getName()));
    }

    public synchronized void cancelAllTasks(Class<? extends GcmTaskService> service) {
        for (Task task : getScheduledTasks()) {
            if (task.getServiceName().equals(service.getName())) {
                tasks.remove(key(task.getTag(), task.getServiceName()));
            }
        }
    }

    public synchronized List<Task> getScheduledTasks() {
        return new ArrayList<>(tasks.values());
    }

    /** Runs a scheduled task on the given service; a task that asks to be rescheduled stays. */
    public int runTask(Task task, GcmTaskService service) {
        synchronized (this) {
            tasks.remove(key(task.getTag(), task.getServiceName()));
        }
        int result = service.onRunTask(new TaskParams(task.getTag()));
        if (result == RESULT_RESCHEDULE) {
            schedule(task);
        }
        return result;
    }

    private static String key(String tag, String serviceName) {
        return serviceName + "/" + tag;
    }
}
