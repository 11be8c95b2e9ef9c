/*
 * Gives the YAML highlighting language its name, Yaml.
 */
package unnamed;

/** Highlighting of YAML. */
public final class YamlLanguage extends SyntaxLanguage {

    @Override
    public String getName() {
        return "Yaml";
    }
}
