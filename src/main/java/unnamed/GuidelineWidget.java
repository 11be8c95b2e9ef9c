/*
 * Positions a guideline inside its parent through one anchor, which is the left anchor when
 * orientation is 1 and the top anchor otherwise. addToSolver sends the solver one placement rule,
 * checked in this order: a fixed value from setPosition, an offset from the parent's start
 * (begin), an offset from the parent's end (end), or a fraction of the parent's end (percent).
 * applyConstraints reads the solved value back and lays the widget out as a zero-thickness line
 * spanning the parent. setPosition sets needsLayout, and the next addToSolver call uses it and
 * clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class GuidelineWidget extends LayoutWidget {
    public LayoutAnchor anchor;
    public int orientation;
    public boolean needsLayout;
    public float percent;
    public int begin;
    public int end;

    public GuidelineWidget() {
        // The -1 values mean "unset", so with nothing assigned addToSolver adds no placement rule
        // beyond a fixed value set through setPosition.
        this.percent = -1.0f;
        this.begin = -1;
        this.end = -1;
        this.anchor = topAnchor;
        this.orientation = 0;
        // The anchors list is cut to this single anchor, so it is the only one the widget exposes
        // through that list.
        anchors.clear();
        anchors.add(anchor);
        int length = this.listAnchors.length;
        // Every slot in listAnchors refers to the same anchor, so any lookup by side through this
        // array yields the guideline's one anchor.
        for (int i = 0; i < length; ++i) {
            this.listAnchors[i] = anchor;
        }
    }

    @Override
    public final boolean hasPendingUpdate() {
        return needsLayout;
    }

    @Override
    public final boolean hasPendingLayout() {
        return needsLayout;
    }

    @Override
    public final void applyConstraints(final LayoutSolver solver, final boolean b) {
        if (this.parent == null) {
            return;
        }
        // The solved anchor value becomes x for orientation 1 and y otherwise; the other
        // coordinate is 0 and the line takes the parent's full height or width.
        final int n = solver.getObjectVariableValue(this.anchor);
        if (this.orientation == 1) {
            this.x = n;
            this.y = 0;
            this.setHeight(this.parent.getHeight());
            this.setWidth(0);
        }
        else {
            this.x = 0;
            this.y = n;
            this.setWidth(this.parent.getWidth());
            this.setHeight(0);
        }
    }

    public final void setPosition(final int n) {
        // A fixed value makes the next addToSolver pin the anchor to it instead of using begin,
        // end or percent.
        this.anchor.setFinalValue(n);
        this.needsLayout = true;
    }

    public final void setOrientation(final int orientation) {
        // Returning early keeps the anchor lists untouched when the orientation is unchanged.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        final ArrayList list = this.anchors;
        list.clear();
        final boolean b = this.orientation == 1;
        LayoutAnchor anchor;
        if (b) {
            anchor = this.leftAnchor;
        }
        else {
            anchor = this.topAnchor;
        }
        this.anchor = anchor;
        list.add(anchor);
        final LayoutAnchor[] anchorArray = this.listAnchors;
        Arrays.fill(anchorArray, 0, anchorArray.length, anchor);
    }

    @Override
    public final void addToSolver(final LayoutSolver layoutSolver, final boolean b) {
        final LayoutWidget parentWidget = this.parent;
        if (parentWidget == null) {
            return;
        }
        // Anchors 2 and 4 with dimensionBehaviors[0] serve orientation 1 and any other non-zero
        // value; orientation 0 switches to anchors 3 and 5 with dimensionBehaviors[1]; b2 is true
        // only when that behaviour equals 2.
        LayoutAnchor layoutAnchor = parentWidget.getAnchor(2);
        LayoutAnchor layoutAnchor2 = parentWidget.getAnchor(4);
        final LayoutWidget checkedParent = this.parent;
        boolean b2 = checkedParent != null && checkedParent.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            layoutAnchor = parentWidget.getAnchor(3);
            layoutAnchor2 = parentWidget.getAnchor(5);
            final LayoutWidget checkedParent2 = this.parent;
            b2 = (checkedParent2 != null && checkedParent2.dimensionBehaviors[1] == 2);
        }
        // Fixed path: the anchor equals its final value; with b2, begin only keeps the parent end
        // at or after the guide, while end keeps the guide between parent start and end.
        if (this.needsLayout && this.anchor.hasFinalValue) {
            final SolverVariable anchorVar = layoutSolver.createObjectVariable(this.anchor);
            layoutSolver.addConstantEquality(anchorVar, this.anchor.getFinalValue());
            if (this.begin != -1) {
                if (b2) {
                    layoutSolver.addGreaterThan(layoutSolver.createObjectVariable(layoutAnchor2), anchorVar, 0, 5);
                }
            }
            else if (this.end != -1 && b2) {
                final SolverVariable endVar = layoutSolver.createObjectVariable(layoutAnchor2);
                layoutSolver.addGreaterThan(anchorVar, layoutSolver.createObjectVariable(layoutAnchor), 0, 5);
                layoutSolver.addGreaterThan(endVar, anchorVar, 0, 5);
            }
            this.needsLayout = false;
            return;
        }
        // For example, begin 40 makes the guide equal parent start + 40, at strength 8.
        if (this.begin != -1) {
            final SolverVariable beginVar = layoutSolver.createObjectVariable(this.anchor);
            layoutSolver.addEquality(beginVar, layoutSolver.createObjectVariable(layoutAnchor), this.begin, 8);
            if (b2) {
                layoutSolver.addGreaterThan(layoutSolver.createObjectVariable(layoutAnchor2), beginVar, 0, 5);
            }
        }
        else if (this.end != -1) {
            final SolverVariable guideVar = layoutSolver.createObjectVariable(this.anchor);
            final SolverVariable parentEndVar = layoutSolver.createObjectVariable(layoutAnchor2);
            // For example, end 16 with the parent end at 300 places the guide at 284.
            layoutSolver.addEquality(guideVar, parentEndVar, -this.end, 8);
            if (b2) {
                layoutSolver.addGreaterThan(guideVar, layoutSolver.createObjectVariable(layoutAnchor), 0, 5);
                layoutSolver.addGreaterThan(parentEndVar, guideVar, 0, 5);
            }
        }
        else if (this.percent != -1.0f) {
            final SolverVariable guideVar = layoutSolver.createObjectVariable(this.anchor);
            final SolverVariable parentEndVar = layoutSolver.createObjectVariable(layoutAnchor2);
            final float percent = this.percent;
            // The row gives the guide coefficient -1 and the parent end coefficient percent; the
            // parent start anchor does not appear in it.
            final SolverRow row = layoutSolver.createRow();
            row.variables.put(guideVar, -1.0f);
            row.variables.put(parentEndVar, percent);
            layoutSolver.addConstraint(row);
        }
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final LayoutAnchor getAnchor(final int n) {
        // n is first converted by StringFormats.ordinalOf, and only the result is compared with
        // the side values.
        final int t = StringFormats.ordinalOf(n);
        // Only the sides matching the guideline's orientation resolve to its anchor
        if (t == 1 || t == 3) {
            if (this.orientation == 1) {
                return this.anchor;
            }
            return null;
        }
        else {
            if (t != 2 && t != 4) {
                return null;
            }
            if (this.orientation == 0) {
                return this.anchor;
            }
            return null;
        }
    }
}
