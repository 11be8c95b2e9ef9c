/*
 * One variable in a linear constraint solver. It keeps an id, a kind and a constant, plus the rows
 * it appears in, stored in a growable array. addConstraint and removeConstraint keep that row list
 * free of duplicates. updateConstant and updateFromRow push a fixed value or a substituted row
 * into every listed row and then empty the list. reset sets the fields back to defaults, and
 * compareTo orders variables by id.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public int id = -1;
    public int kind;
    public int groupId = -1;
    public int usage = 0;
    public boolean isConstant = false;
    public final float[] strengthVector = new float[9];
    public final float[] tempVector = new float[9];
    /**
     * Starts with 16 slots and doubles when full. Only the first rowCount entries count.
     */
    public LinearRow[] rows = new LinearRow[16];
    public int rowCount = 0;
    public int tempCount = 0;
    public float constant;
    public boolean inGoal;

    public SolverVariable(int i) {
        this.kind = i;
    }

    public final void addConstraint(LinearRow linearRow) {
        int i;
        int i2 = 0;
        while (true) {
            i = this.rowCount;
            LinearRow[] linearRowArr = this.rows;
            // The whole used range is scanned first, so a row already present, compared by
            // reference, is not added twice. Growing and appending only happen after the scan.
            if (i2 >= i) {
                if (i >= linearRowArr.length) {
                    // With 16 rows stored, the 17th add copies into a 32-slot array.
                    this.rows = (LinearRow[]) Arrays.copyOf(linearRowArr, linearRowArr.length * 2);
                }
                LinearRow[] linearRowArr2 = this.rows;
                int i3 = this.rowCount;
                linearRowArr2[i3] = linearRow;
                this.rowCount = i3 + 1;
                return;
            }
            if (linearRowArr[i2] == linearRow) {
                return;
            } else {
                i2++;
            }
        }
    }

    public final void removeConstraint(LinearRow linearRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == linearRow) {
                // Shifts later rows left by one to close the gap. The old last slot keeps a stale
                // reference, but it lies beyond rowCount.
                for (int i3 = i2; i3 < i - 1; i3++) {
                    LinearRow[] linearRowArr = this.rows;
                    linearRowArr[i3] = linearRowArr[i3 + 1];
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        this.kind = 5;
        this.usage = 0;
        this.id = -1;
        this.groupId = -1;
        this.constant = 0.0f;
        this.isConstant = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.tempCount = 0;
        this.inGoal = false;
        // Only tempVector is zeroed here; strengthVector keeps its values.
        Arrays.fill(this.tempVector, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        // Subtracts the ids, so ids 3 and 7 give -4 and this variable sorts first.
        return this.id - ((SolverVariable) obj).id;
    }

    public final void updateConstant(LayoutSolver layoutSolver, float f) {
        this.constant = f;
        this.isConstant = true;
        int i = this.rowCount;
        this.groupId = -1;
        // The row count is read into i before the loop, so the loop visits the rows present at the
        // start. The list is emptied only afterward.
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromFinalVariable(layoutSolver, this, false);
        }
        this.rowCount = 0;
    }

    public final void updateFromRow(LayoutSolver layoutSolver, LinearRow linearRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromRow(layoutSolver, linearRow, false);
        }
        // Like updateConstant, it visits every current row once and then empties the list.
        this.rowCount = 0;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.id);
    }
}
