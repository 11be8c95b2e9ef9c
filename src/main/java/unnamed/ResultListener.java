/*
 * Callback that receives a single Label result.
 */
package unnamed;

public interface ResultListener {

    void onResult(Label result);
}
