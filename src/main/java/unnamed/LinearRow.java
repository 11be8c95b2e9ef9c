/*
 * One row of the constraint solver's linear system, printed as "pivot = constant +
 * coefficient·variable ...", with its coefficients kept in a LinearRowTerms. A row is first filled
 * by one of the createRow or addSingleError methods. A pivot is picked among negative coefficients
 * of kind 3 or 4, and setPivot then solves the row for that pivot. removeVariable and mergeRow
 * substitute known constants or other rows' definitions, and mark the row simple on the solver
 * when no terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class LinearRow {
    public final ArrayList auxList = new ArrayList<>();
    /**
     * Set to true once substitution leaves the row with no terms, at the same time as the solver's
     * hasSimpleDefinition flag.
     */
    public boolean isSimple = false;
    public float constant = 0.0F;
    public SolverVariable pivot = null;
    public final LinearRowTerms variables;

    public LinearRow(InfoRowBinding cache) {
        this.variables = new LinearRowTerms(this, cache);
    }

    /**
     * The same sign argument is used for both variables; they enter with coefficients +1 and -1.
     */
    public final void addSingleError(LayoutSolver solver, int sign) {
        this.variables.put(solver.createErrorVariable(sign), 1.0F);
        this.variables.put(solver.createErrorVariable(sign), -1.0F);
    }

    /**
     * The constant is the absolute margin, and the margin parameter is reused as the slack
     * coefficient. Margin 5 gives constant 5 with terms -first + second + slack. Margin -5 gives
     * constant 5 with first - second - slack. Margin 0 leaves the constant untouched.
     */
    public final void createRowGreaterThan(SolverVariable first, SolverVariable second, SolverVariable slack, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            int value = margin;
            if (margin < 0) {
                value = margin * -1;
                inverse = true;
            }

            this.constant = (float) value;
        }

        LinearRowTerms terms;
        if (!inverse) {
            this.variables.put(first, -1.0F);
            this.variables.put(second, 1.0F);
            terms = this.variables;
            margin = 1;
        } else {
            this.variables.put(first, 1.0F);
            this.variables.put(second, -1.0F);
            terms = this.variables;
            margin = -1;
        }

        terms.put(slack, (float) margin);
    }

    /**
     * This mirrors createRowGreaterThan except for the slack sign: -1 for a non-negative margin,
     * +1 for a negative one.
     */
    public final void createRowLowerThan(SolverVariable first, SolverVariable second, SolverVariable slack, int margin) {
        boolean inverse = false;
        if (margin != 0) {
            int value = margin;
            if (margin < 0) {
                value = margin * -1;
                inverse = true;
            }

            this.constant = (float) value;
        }

        LinearRowTerms terms;
        if (!inverse) {
            this.variables.put(first, -1.0F);
            this.variables.put(second, 1.0F);
            terms = this.variables;
            margin = -1;
        } else {
            this.variables.put(first, 1.0F);
            this.variables.put(second, -1.0F);
            terms = this.variables;
            margin = 1;
        }

        terms.put(slack, (float) margin);
    }

    public SolverVariable pickPivot(boolean[] excluded) {
        return this.pickPivotCandidate(excluded, (SolverVariable) null);
    }

    /**
     * A row counts as empty only with no pivot, a zero constant and no terms at all.
     */
    public boolean isEmpty() {
        boolean empty;
        if (this.pivot == null && this.constant == 0.0F && this.variables.getCurrentSize() == 0) {
            empty = true;
        } else {
            empty = false;
        }

        return empty;
    }

    /**
     * Only negative coefficients qualify, variables marked in excluded by id or equal to exclude
     * are skipped, and null comes back when nothing fits. With kind-3 at -2, kind-4 at -5 and
     * kind-1 at -7, the kind-4 variable is chosen.
     */
    public final SolverVariable pickPivotCandidate(boolean[] excluded, SolverVariable exclude) {
        LinearRowTerms terms = this.variables;
        int size = terms.getCurrentSize();
        SolverVariable candidate = null;
        float minValue = 0.0F;

        for (int i = 0; i < size; ++i) {
            float value = terms.getVariableValue(i);
            if (value < 0.0F) {
                SolverVariable variable = terms.getVariable(i);
                if ((excluded == null || !excluded[variable.id]) && variable != exclude) {
                    int kind = variable.kind;
                    // pick the most negative coefficient among kinds 3 and 4
                    if ((kind == 3 || kind == 4) && value < minValue) {
                        minValue = value;
                        candidate = variable;
                    }
                }
            }
        }

        return candidate;
    }

    public final void setPivot(SolverVariable newPivot) {
        SolverVariable oldPivot = this.pivot;
        LinearRowTerms terms = this.variables;
        if (oldPivot != null) {
            // The old pivot goes back in as a term with coefficient -1, since "pivot = rest" is
            // the same as "0 = rest - pivot", and its groupId is cleared to -1.
            terms.put(oldPivot, -1.0F);
            this.pivot.groupId = -1;
            this.pivot = null;
        }

        // The new pivot's coefficient is taken out of the terms and negated. For 0 = 6 + 2x - 3y
        // with pivot y, the factor is 3, which gives y = 2 + 0.667x.
        float factor = terms.remove(newPivot, true) * -1.0F;
        this.pivot = newPivot;
        if (factor != 1.0F) {
            // divide the constant and the remaining terms by the negated pivot coefficient
            this.constant /= factor;
            int index = terms.head;
            // The terms form a linked list starting at head and following next; the count bound
            // stops the walk even if the chain is longer.
            for (int i = 0; index != -1 && i < terms.count; ++i) {
                terms.values[index] /= factor;
                index = terms.next[index];
            }
        }

    }

    /**
     * Acts only on variables flagged isConstant: their coefficient times their value is folded
     * into the constant, so coefficient 2 with value 10 adds 20. All other variables are left as
     * they are.
     */
    public final void removeVariable(LayoutSolver solver, SolverVariable variable, boolean removeFromDefinition) {
        if (variable.isConstant) {
            LinearRowTerms terms = this.variables;
            float value = terms.get(variable);
            this.constant += value * variable.constant;
            terms.remove(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.removeConstraint(this);
            }

            if (terms.getCurrentSize() == 0) {
                this.isSimple = true;
                solver.hasSimpleDefinition = true;
            }
        }

    }

    /**
     * Substitutes row's definition for row.pivot in this row. With this row holding 3·x and row
     * being x = 4 + 2z, this row gains 6z and its constant rises by 12. Unlike removeVariable, the
     * row is marked simple only if it has a pivot.
     */
    public void mergeRow(LayoutSolver solver, LinearRow row, boolean removeFromDefinition) {
        LinearRowTerms terms = this.variables;
        float value = terms.get(row.pivot);
        terms.remove(row.pivot, removeFromDefinition);
        LinearRowTerms rowTerms = row.variables;
        int size = rowTerms.getCurrentSize();

        for (int i = 0; i < size; ++i) {
            SolverVariable variable = rowTerms.getVariable(i);
            terms.add(variable, rowTerms.get(variable) * value, removeFromDefinition);
        }

        this.constant += row.constant * value;
        if (removeFromDefinition) {
            row.pivot.removeConstraint(this);
        }

        if (this.pivot != null && terms.getCurrentSize() == 0) {
            this.isSimple = true;
            solver.hasSimpleDefinition = true;
        }

    }

    @Override
    public String toString() {
        // Terms print as "pivot = constant ± coefficient id". A missing pivot prints as "0", a
        // coefficient of 1 is left out, and a row with no constant or terms ends in "0.0". Pivot
        // v, constant 2, id 3 at -1 and id 5 at 0.5 gives "v = 2.0 - 3 + 0.5 5".
        SolverVariable currentPivot = this.pivot;
        String prefix;
        if (currentPivot == null) {
            prefix = "0";
        } else {
            prefix = String.valueOf(currentPivot);
        }

        prefix = prefix + " = ";
        int hasTerms = 0;
        String result;
        if (this.constant != 0.0F) {
            StringBuilder builder = new StringBuilder(prefix);
            builder.append(this.constant);
            result = builder.toString();
            hasTerms = 1;
        } else {
            result = prefix;
        }

        LinearRowTerms terms = this.variables;
        int size = terms.getCurrentSize();

        for (int i = 0; i < size; ++i) {
            SolverVariable variable = terms.getVariable(i);
            if (variable != null) {
                float value = terms.getVariableValue(i);
                if (value != 0.0F) {
                    String name = String.valueOf(variable.id);
                    if (hasTerms == 0) {
                        if (value < 0.0F) {
                            result = result + "- ";
                            value *= -1.0F;
                        }
                    } else if (value > 0.0F) {
                        result = result + " + ";
                    } else {
                        result = result + " - ";
                        value *= -1.0F;
                    }

                    if (value == 1.0F) {
                        result = result + name;
                    } else {
                        StringBuilder builder = new StringBuilder(result);
                        builder.append(value);
                        builder.append(" ");
                        builder.append(name);
                        result = builder.toString();
                    }

                    hasTerms = 1;
                }
            }
        }

        if (hasTerms == 0) {
            result = result + "0.0";
        }
        return result;
    }
}
