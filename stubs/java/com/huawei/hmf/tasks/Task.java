// Stand-in for Huawei HMS tasks (com.huawei.hmf.tasks, not served by Maven Central): an already finished task.
package com.huawei.hmf.tasks;

/** A finished task: it either holds a result or the exception it failed with; listeners hear it at once. */
public class Task<T> {
    private final T result;
    private final Exception exception;

    private Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public static <T> Task<T> success(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> failure(Exception exception) {
        return new Task<>(null, exception);
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
