/*
 * Plain type whose string form is always the fixed text Failed.
 */
package unnamed;

public class Failure {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Failed");
        return sb.toString();
    }
}
