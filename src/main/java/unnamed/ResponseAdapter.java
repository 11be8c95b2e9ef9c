/*
 * Contract that reports a Type and turns a retrofit2 Call into an Object.
 */
package unnamed;

import java.lang.reflect.Type;

public interface ResponseAdapter {

    Type getType();
    Object deserialize(retrofit2.Call call);
}
