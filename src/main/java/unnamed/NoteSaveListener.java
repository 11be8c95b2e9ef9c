package unnamed;

/** Told the text written in the full-screen editor, to take as the description. */
public interface NoteSaveListener {
    void setDescription(String description);
}
