/*
 * Declares a callback that receives either a result or an exception.
 */
package unnamed;

public interface Callback {

    void onSuccess(Object result);

    void onError(Exception e);
}
