/*
 * One method that receives the edited text once the editor hands it back.
 */
package unnamed;

/** Told the text the full-screen editor hands back. */
public interface TextCallback {
    void onTextSubmitted(String text);
}
