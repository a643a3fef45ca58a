/*
 * When enabled, wraps the session and listener in a session task and hands it to the session's own
 * executor inside a dispatch task with a fresh completion; when disabled it does nothing. Either
 * way the call returns null.
 */
package tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import async.TaskCompletion;

import app.dispatch.DispatchTask;

import listeners.SessionListener;

import session.Session;
import session.SessionExecutors;
import session.SessionTask;

public final class ConditionalTask implements Callable {
    public final boolean enabled;
    public final Session session;
    public final SessionListener listener;

    public ConditionalTask(boolean enabled, Session session, SessionListener listener) {
        this.enabled = enabled;
        this.session = session;
        this.listener = listener;
    }

    @Override
    public final Object call() {
        if (this.enabled) {
            SessionListener listener = this.listener;
            Session session = this.session;
            SessionTask task = new SessionTask(session, 2, listener);
            ExecutorService executorService = SessionExecutors.executorService;
            TaskCompletion completion = new TaskCompletion();
            Executor executor = session.executor;
            // The session's executor both runs the dispatch task and is passed into it; a new
            // completion is made on each call.
            executor.execute(new DispatchTask(task, executor, completion, 15));
        }
        return null;
    }
}
