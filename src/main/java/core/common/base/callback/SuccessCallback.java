/*
 * Callback with no arguments, called to report that an operation succeeded.
 */
package core.common.base.callback;

public interface SuccessCallback {
    void onSuccess();
}
