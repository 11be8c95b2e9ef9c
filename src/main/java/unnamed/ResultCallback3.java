/*
 * Callback that delivers a string, a list and an integer total together.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultCallback3 {
    void onResult(String comments, ArrayList commentList, int total);
}
