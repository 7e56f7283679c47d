package com.dorrobex.module.tiny.cache;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Fetching tasks by url, run one at a time on a background thread (PreloadManager, M3U8Downloader): a url is
 * queued once until its task ends; a removed task is cancelled, so a queued one does not run and a running one
 * has its connection closed.
 */
public class UrlTaskQueue {
    /**
     * One thread, so tasks run one after another in the order they were added.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Guarded by its own lock. It maps a url to the task queued or running for it; the task leaves
     * it when removed or when it ends.
     */
    private final Map<String, Task> mTasks = new LinkedHashMap<>();

    public abstract static class Task implements Runnable {
        protected final String mUrl;
        private UrlTaskQueue mQueue;
        /**
         * Volatile: cancel is called from another thread than run.
         */
        private volatile boolean mCancelled;
        private volatile HttpURLConnection mConnection;

        protected Task(String url) {
            mUrl = url;
        }

        /** The task's work; an IOException after a cancel is not reported. */
        protected abstract void work() throws IOException;

        protected abstract void failed(IOException e);

        public boolean isCancelled() {
            return mCancelled;
        }

        /** Opens a connection that a cancel closes; throws when the task is cancelled. */
        protected HttpURLConnection open(URL url) throws IOException {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Stored before the check. A cancel after the store disconnects this connection; one
            // before it is seen by the check.
            mConnection = connection;
            if (mCancelled) {
                throw new IOException("cancelled");
            }
            return connection;
        }

        void cancel() {
            mCancelled = true;
            HttpURLConnection connection = mConnection;
            if (connection != null) {
                connection.disconnect();
            }
        }

        @Override
        public final void run() {
            try {
                if (!mCancelled) {
                    work();
                }
            } catch (IOException e) {
                // A cancel's disconnect makes reads fail, and that failure is not reported.
                if (!mCancelled) {
                    failed(e);
                }
            } finally {
                HttpURLConnection connection = mConnection;
                if (connection != null) {
                    connection.disconnect();
                }
                synchronized (mQueue.mTasks) {
                    // Removes only itself: after a remove, a new task for the same url may already
                    // be in the map and must stay.
                    if (mQueue.mTasks.get(mUrl) == this) {
                        mQueue.mTasks.remove(mUrl);
                    }
                }
            }
        }
    }

    /** Queues the task unless a task for its url is queued or running. */
    public void add(Task task) {
        synchronized (mTasks) {
            if (!mTasks.containsKey(task.mUrl)) {
                task.mQueue = this;
                mTasks.put(task.mUrl, task);
                mExecutor.execute(task);
            }
        }
    }

    /** Cancels the url's task. */
    public void remove(String url) {
        Task task;
        synchronized (mTasks) {
            task = mTasks.remove(url);
        }
        // Cancelled outside the lock, so a disconnect does not hold up adds.
        if (task != null) {
            task.cancel();
        }
    }

    public void removeAll() {
        ArrayList<Task> tasks;
        synchronized (mTasks) {
            tasks = new ArrayList<>(mTasks.values());
            mTasks.clear();
        }
        for (Task task : tasks) {
            task.cancel();
        }
    }

    /** Runs the work on the queue's thread after the tasks queued before it (cancelled ones end at once). */
    public void execute(Runnable work) {
        // Not kept in mTasks, so remove and removeAll do not stop it.
        mExecutor.execute(work);
    }
}
