/*
 * Resolves one widget's horizontal placement for a dependency-driven layout solver: its start
 * anchor, its end anchor and its width. apply first tries to derive an unresolved match-constraint
 * width, either from a share of the parent's width, from a dimension ratio against the vertical
 * run, or by fitting that ratio between connected anchors. Some of these paths write the vertical
 * run's size as well. apply then places start and end inside their targets using the widget's
 * bias. reset and clear return the run to an unresolved state, and applyToWidget copies a resolved
 * start into the widget.
 */
package unnamed;

public final class HorizontalRun extends DependencyRun {
    /**
     * Slot 0 holds the width and slot 1 the height after computeDimensions. The array is static,
     * so every instance shares it and each caller reads it straight after its own call.
     */
    public static final int[] RESULT = new int[2];

    public HorizontalRun(LayoutWidget widget) {
        super(widget);
    }

    /**
     * Fits a box of the given ratio into a space whose width is end - start and whose height is
     * rightOffset - leftOffset. It writes the width to result[0] and the height to result[1],
     * rounding positive sizes half up.
     */
    public static void computeDimensions(int[] result, int start, int end, int leftOffset, int rightOffset, float ratio, int matchType) {
        int adjustedWidth = end - start;
        int adjustedHeight = rightOffset - leftOffset;

        // matchType 0 keeps the full height and sets width to height * ratio. matchType 1 keeps
        // the full width and sets height to width * ratio, so width 300 with ratio 0.5 gives
        // height 150. Any value other than -1, 0 or 1 writes nothing and leaves result as it was.
        if (matchType != -1) {
            if (matchType == 0) {
                result[0] = (int) ((adjustedHeight * ratio) + 0.5f);
                result[1] = adjustedHeight;
            } else if (matchType == 1) {
                result[0] = adjustedWidth;
                result[1] = (int) ((adjustedWidth * ratio) + 0.5f);
            }
        } else {
            // matchType -1 tries the full height first and falls back to the full width. For
            // example, width 300, height 200 and ratio 2 give 400 on the first try, which is too
            // wide, so the result is width 300 and height 150.
            int dimension1 = (int) ((adjustedHeight * ratio) + 0.5f);
            int dimension2 = (int) ((adjustedWidth / ratio) + 0.5f);

            if (dimension1 <= adjustedWidth) {
                result[0] = dimension1;
                result[1] = adjustedHeight;
            } else if (dimension2 <= adjustedHeight) {
                result[0] = adjustedWidth;
                result[1] = dimension2;
            }
        }
    }

    @Override
    public final void apply(MeasureContext measureContext) {
        // Behaviour code 3 resolves the span directly from the widget's left and right anchors and
        // skips all size derivation and placement below.
        if (StringFormats.toBehaviour(this.behavior) == 3) {
            LayoutWidget layoutWidget1 = this.widget;
            resolveSpan(layoutWidget1.left, layoutWidget1.right, 0);
        } else {
            ObserverSet observerSet = this.dimension;
            boolean dimensionResolved = observerSet.resolved;
            WidgetAnchor startAnchor = this.start;
            WidgetAnchor endAnchor = this.end;
            // The labelled block lets the top/bottom ratio branch exit with break and still reach
            // anchor placement below, while several other branches return and skip placement.
            computeDimension:
            {
                // A width is only derived while it is unresolved and matchMode is 3; otherwise
                // apply goes straight to placing the anchors.
                if (!dimensionResolved && matchMode == 3) {
                    LayoutWidget layoutWidget2 = this.widget;
                    int horizontalBehavior = layoutWidget2.horizontalBehavior;
                    if (horizontalBehavior == 2) {
                        // percentage of the parent's width
                        LayoutWidget layoutWidget6 = layoutWidget2.parent;
                        // Without a parent, or while the parent's width is unresolved, the width
                        // stays unresolved on this pass.
                        if (layoutWidget6 != null) {
                            WidgetAnchor dependencyNode4 = layoutWidget6.horizontalRun.dimension;
                            if (dependencyNode4.resolved) {
                                float horizontalBias = layoutWidget2.horizontalBias;
                                // horizontalBias acts as the fraction of the parent's width: a
                                // parent width of 400 and a bias of 0.25 give 100, since 100.5 is
                                // truncated.
                                observerSet.setValue((int) ((dependencyNode4.value * horizontalBias) + 0.5f));
                            }
                        }
                    } else if (horizontalBehavior == 3) {
                        int verticalBehavior = layoutWidget2.verticalBehavior;
                        // The ratio is applied against the vertical run's size only when the
                        // vertical behaviour is neither 0 nor 3. Otherwise, which sides have
                        // targets and which anchors are already resolved decide how both sizes are
                        // found.
                        if (verticalBehavior != 0 && verticalBehavior != 3) {
                            // width follows from the other run's size and the ratio
                            int dimensionRatioSide = layoutWidget2.dimensionRatioSide;
                            int ratioSize;
                            // Side 0 divides the height by the ratio, -1 and 1 multiply, and
                            // any other value gives 0. For example, height 200 with ratio 0.5
                            // gives 400 or 100.
                            if (dimensionRatioSide != -1) {
                                if (dimensionRatioSide == 0) {
                                    ratioSize = (int) (layoutWidget2.verticalRun.dimension.value / layoutWidget2.dimensionRatio + 0.5f);
                                } else if (dimensionRatioSide != 1) {
                                    ratioSize = 0;
                                } else {
                                    ratioSize = (int) (layoutWidget2.verticalRun.dimension.value * layoutWidget2.dimensionRatio + 0.5f);
                                }
                            } else {
                                ratioSize = (int) (layoutWidget2.verticalRun.dimension.value * layoutWidget2.dimensionRatio + 0.5f);
                            }
                            observerSet.setValue(ratioSize);
                        } else {
                            DependencyRun verticalRun = layoutWidget2.verticalRun;
                            WidgetAnchor leftConnection = verticalRun.start;
                            WidgetAnchor rightConnection = verticalRun.end;

                            // A side counts as connected when its anchor has a target; these four
                            // flags pick one of the three strategies below.
                            boolean leftConnected = layoutWidget2.left.target != null;
                            boolean topConnected = layoutWidget2.top.target != null;
                            boolean rightConnected = layoutWidget2.right.target != null;
                            boolean bottomConnected = layoutWidget2.bottom.target != null;
                            int dimensionRatioSide = layoutWidget2.dimensionRatioSide;

                            // All four sides connected: whichever axis already has resolved
                            // anchors gives one extent, the other axis's targets plus margins give
                            // the other, and computeDimensions fits the ratio into that space.
                            if (leftConnected && topConnected && rightConnected && bottomConnected) {
                                float dimensionRatio = layoutWidget2.dimensionRatio;
                                if (leftConnection.resolved && rightConnection.resolved) {
                                    if (startAnchor.valid && endAnchor.valid) {
                                        computeDimensions(RESULT, ((WidgetAnchor) startAnchor.targets.get(0)).value + startAnchor.margin, ((WidgetAnchor) endAnchor.targets.get(0)).value - endAnchor.margin, leftConnection.value + leftConnection.margin, rightConnection.value - rightConnection.margin, dimensionRatio, dimensionRatioSide);
                                        observerSet.setValue(RESULT[0]);
                                        // Both sizes are written together because the ratio ties
                                        // them, so this settles the vertical run's size as well.
                                        this.widget.verticalRun.dimension.setValue(RESULT[1]);
                                        return;
                                    }
                                    // The vertical anchors are resolved but the horizontal targets
                                    // are not both valid, so apply returns with the width
                                    // unresolved and nothing placed.
                                    return;
                                }
                                // The horizontal anchors are resolved, so the width extent comes
                                // from their values and the height extent from the vertical
                                // targets.
                                if (startAnchor.resolved && endAnchor.resolved) {
                                    if (!leftConnection.valid || !rightConnection.valid) {
                                        return;
                                    }
                                    computeDimensions(RESULT, startAnchor.value + startAnchor.margin, endAnchor.value - endAnchor.margin, ((WidgetAnchor) leftConnection.targets.get(0)).value + leftConnection.margin, ((WidgetAnchor) rightConnection.targets.get(0)).value - rightConnection.margin, dimensionRatio, dimensionRatioSide);
                                    observerSet.setValue(RESULT[0]);
                                    this.widget.verticalRun.dimension.setValue(RESULT[1]);
                                }
                                // This check also runs after the block above, so when all four
                                // anchors are valid the target-based result replaces the one just
                                // written.
                                if (!startAnchor.valid || !endAnchor.valid || !leftConnection.valid || !rightConnection.valid) {
                                    return;
                                }
                                computeDimensions(RESULT, ((WidgetAnchor) startAnchor.targets.get(0)).value + startAnchor.margin, ((WidgetAnchor) endAnchor.targets.get(0)).value - endAnchor.margin, ((WidgetAnchor) leftConnection.targets.get(0)).value + leftConnection.margin, ((WidgetAnchor) rightConnection.targets.get(0)).value - rightConnection.margin, dimensionRatio, dimensionRatioSide);
                                observerSet.setValue(RESULT[0]);
                                this.widget.verticalRun.dimension.setValue(RESULT[1]);
                            } else if (leftConnected && rightConnected) {
                                // Only left and right are connected: the width span comes from the
                                // horizontal targets and the height is derived from the ratio.
                                if (!startAnchor.valid || !endAnchor.valid) {
                                    return;
                                }
                                float dimensionRatio1 = layoutWidget2.dimensionRatio;
                                int adjustedLeft = ((WidgetAnchor) startAnchor.targets.get(0)).value + startAnchor.margin;
                                int adjustedRight = ((WidgetAnchor) endAnchor.targets.get(0)).value - endAnchor.margin;
                                // Side 1 divides by the ratio to get the height, sides -1 and 0
                                // multiply, and any other side sets nothing.
                                if (dimensionRatioSide != -1 && dimensionRatioSide != 0) {
                                    if (dimensionRatioSide == 1) {
                                        // clampSize is called with 0 for widths and 1 for heights
                                        // throughout apply.
                                        int finalDimension = clampSize(adjustedRight - adjustedLeft, 0);
                                        int adjustedDimension = (int) (finalDimension / dimensionRatio1 + 0.5f);
                                        int clampedDimension = clampSize(adjustedDimension, 1);
                                        // If clamping changes the height, the width is rebuilt
                                        // from the clamped height so the ratio holds. For example,
                                        // span 300 and ratio 2 give height 150; if that clamps to
                                        // 100, the width becomes 200.
                                        observerSet.setValue(adjustedDimension != clampedDimension ? (int) (clampedDimension * dimensionRatio1 + 0.5f) : finalDimension);
                                        this.widget.verticalRun.dimension.setValue(clampedDimension);
                                    }
                                } else {
                                    int finalDimension = clampSize(adjustedRight - adjustedLeft, 0);
                                    // With span 100 and ratio 2 the height is 200. A clamped
                                    // height turns the width into that height divided by the
                                    // ratio.
                                    int adjustedDimension = (int) (finalDimension * dimensionRatio1 + 0.5f);
                                    int clampedDimension = clampSize(adjustedDimension, 1);
                                    observerSet.setValue(adjustedDimension != clampedDimension ? (int) (clampedDimension / dimensionRatio1 + 0.5f) : finalDimension);
                                    this.widget.verticalRun.dimension.setValue(clampedDimension);
                                }
                            } else if (topConnected && bottomConnected) {
                                // Only top and bottom are connected: the height span comes from
                                // the vertical targets and the width is derived from the ratio.
                                if (!leftConnection.valid || !rightConnection.valid) {
                                    return;
                                }
                                float dimensionRatio2 = layoutWidget2.dimensionRatio;
                                int adjustedTop = ((WidgetAnchor) leftConnection.targets.get(0)).value + leftConnection.margin;
                                int adjustedBottom = ((WidgetAnchor) rightConnection.targets.get(0)).value - rightConnection.margin;
                                if (dimensionRatioSide != -1) {
                                    if (dimensionRatioSide == 0) {
                                        int finalDimension = clampSize(adjustedBottom - adjustedTop, 1);
                                        int width = (int) (finalDimension * dimensionRatio2 + 0.5f);
                                        int finalDimension2 = clampSize(width, 0);
                                        // Side 0 multiplies: span 200 and ratio 1.5 give width
                                        // 300, and if that width clamps to 240, the height becomes
                                        // 160.
                                        int height = width != finalDimension2 ? (int) (finalDimension2 / dimensionRatio2 + 0.5f) : finalDimension;
                                        observerSet.setValue(finalDimension2);
                                        this.widget.verticalRun.dimension.setValue(height);
                                        break computeDimension;
                                    }
                                    // Any side other than -1, 0 or 1 leaves both sizes unset and
                                    // goes on to placement.
                                    if (dimensionRatioSide != 1) {
                                        break computeDimension;
                                    }
                                }
                                // Sides -1 and 1 reach here and divide: span 300 and ratio 2 give
                                // width 150, and the height is recomputed only if clamping changes
                                // that width.
                                int finalDimension = clampSize(adjustedBottom - adjustedTop, 1);
                                int width = (int) (finalDimension / dimensionRatio2 + 0.5f);
                                int finalDimension2 = clampSize(width, 0);
                                int height = width != finalDimension2 ? (int) (finalDimension2 * dimensionRatio2 + 0.5f) : finalDimension;
                                observerSet.setValue(finalDimension2);
                                this.widget.verticalRun.dimension.setValue(height);
                            }
                        }
                    }
                }
            }
            // Placement needs both horizontal anchors to have targets.
            if (startAnchor.valid && endAnchor.valid) {
                // Nothing is left to do when start, end and width are all resolved.
                if (startAnchor.resolved && endAnchor.resolved && observerSet.resolved) {
                    return;
                }
                if (!observerSet.resolved && matchMode == 3) {
                    LayoutWidget layoutWidget8 = this.widget;
                    // An unresolved match-constraint width with horizontal behaviour 0 and no
                    // fixed dimension fills the whole target span. A start target of 10 with
                    // margin 5 and an end target of 110 with margin -5 give start 15, end 105 and
                    // width 90.
                    if (layoutWidget8.horizontalBehavior == 0 && !layoutWidget8.isDimensionFixed()) {
                        WidgetAnchor widgetAnchor4 = (WidgetAnchor) startAnchor.targets.get(0);
                        WidgetAnchor dependencyNode8 = (WidgetAnchor) endAnchor.targets.get(0);

                        int left = widgetAnchor4.value + startAnchor.margin;
                        int right = dependencyNode8.value + endAnchor.margin;
                        startAnchor.setValue(left);
                        endAnchor.setValue(right);
                        observerSet.setValue(right - left);
                        return;
                    }
                }
                // In orientation 1 the width is the target span capped by pendingCount, then kept
                // at or above minDimension and at or below a positive maxDimension. A span of 120,
                // pendingCount 80, minimum 50 and maximum 0 give 80, because a maximum of 0 or
                // less is ignored.
                if (!observerSet.resolved && matchMode == 3 && orientation == 1 && startAnchor.targets.size() > 0 && endAnchor.targets.size() > 0) {
                    WidgetAnchor rightConnection = (WidgetAnchor) startAnchor.targets.get(0);
                    WidgetAnchor bottomConnection = (WidgetAnchor) endAnchor.targets.get(0);
                    int top = rightConnection.value + startAnchor.margin;
                    int bottom = bottomConnection.value + endAnchor.margin;
                    int height = bottom - top;
                    int width = Math.min(height, observerSet.pendingCount);
                    LayoutWidget layoutWidget9 = this.widget;
                    int maxWidth = layoutWidget9.maxDimension;
                    int finalWidth = Math.max(layoutWidget9.minDimension, width);
                    if (maxWidth > 0) {
                        finalWidth = Math.min(maxWidth, finalWidth);
                    }
                    observerSet.setValue(finalWidth);
                }
                // Once the width is known, start is placed by bias within the target span and end
                // follows at start + width. Targets at 0 and 300 with width 100 and bias 0.3 give
                // start 60, since 0.5 + 200 * 0.3 truncates to 60, and end 160.
                if (observerSet.resolved) {
                    WidgetAnchor rightConnection2 = (WidgetAnchor) startAnchor.targets.get(0);
                    WidgetAnchor bottomConnection2 = (WidgetAnchor) endAnchor.targets.get(0);
                    int top2 = rightConnection2.value + this.start.margin;
                    int bottom2 = bottomConnection2.value + this.end.margin;
                    float f4 = this.widget.biasPercent;
                    // When both sides target the same anchor, margins are dropped and the widget
                    // is centred with bias 0.5.
                    if (rightConnection2 == bottomConnection2) {
                        top2 = rightConnection2.value;
                        bottom2 = bottomConnection2.value;
                        f4 = 0.5f;
                    }
                    startAnchor.setValue((int) ((top2 + 0.5f) + (((bottom2 - top2) - observerSet.value) * f4)));
                    endAnchor.setValue(startAnchor.value + observerSet.value);
                }
            }
        }
    }

    /**
     * Marks the run, start, end and width unresolved so that measuring can run again. Unlike
     * clear, it keeps targetDependency and only flips the width's resolved flag instead of
     * resetting the width node.
     */
    public final void reset() {
        this.resolved = false;
        this.start.reset();
        this.start.resolved = false;
        this.end.reset();
        this.end.resolved = false;
        this.dimension.resolved = false;
    }

    @Override
    public final boolean canSkip() {
        // Skipping is refused only for a match-constraint width (matchMode 3) whose horizontal
        // behaviour is not 0, the case apply tries to derive.
        return matchMode != 3 || widget.horizontalBehavior == 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("HorizontalRun ");
        sb.append(this.widget.debugName);
        return sb.toString();
    }

    @Override
    public final void clear() {
        this.targetDependency = null;
        this.start.reset();
        this.end.reset();
        this.dimension.reset();
        this.resolved = false;
    }

    @Override
    public final void applyToWidget() {
        WidgetAnchor dependencyNode = this.start;
        // An unresolved start leaves the widget's resolvedX at its previous value.
        if (dependencyNode.resolved) {
            this.widget.resolvedX = dependencyNode.value;
        }
    }
}
