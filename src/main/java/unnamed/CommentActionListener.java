/*
 * Callbacks a timeline comment uses to report mention lists, edit results and new issue text to
 * its host.
 */
package unnamed;

import java.util.List;

/** Told of the edits and mention lists of a timeline's comment, as far as its callers use it so far. */
public interface CommentActionListener {

    void onUserListUpdated(String login, String scope, List users);

    void onCommentEdited(String messageType);

    void updateIssue(String content);
}
