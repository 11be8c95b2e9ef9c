/*
 * An edge treatment that passes its source and consumer straight to SequencedEdgeBase.
 */
package unnamed;

public final class SequencedEdgeTreatment extends SequencedEdgeBase {
    public SequencedEdgeTreatment(TreatmentSource source, DataListener consumer) {
        super(source, consumer);
    }
}
