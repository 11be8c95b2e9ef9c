package unnamed;

import java.io.Serializable;

/** What a notification thread is about, as far as its callers use it so far. */
public class NotificationSubject implements Serializable {
}
