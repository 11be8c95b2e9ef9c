/*
 * Lays out one line of a wrapping layout, either a row (orientation 0) or a column (orientation
 * 1), made of widgetCount consecutive entries of the container's widgets array starting at
 * firstIndex. addWidget is called once per widget to build the along-axis total and pick the
 * widget that is largest across the line. getWidth and getHeight then report the line's size
 * without the trailing gap, and resolveMatchConstraint can hand out spare space. applyChain then
 * resets the widgets and links their anchors into a chain aligned to that largest widget. setup
 * swaps anchors, margins, orientation and spec for another pass but leaves the sums, counts and
 * firstIndex as they are.
 */
package unnamed;

public final class ChainHelper {
    public LayoutAnchor bottomAnchor;
    public int bottomMargin;
    public int endMargin;
    public LayoutAnchor endAnchor;
    /**
     * Index into the container's widgets array of this line's first widget; the line covers
     * firstIndex up to firstIndex + widgetCount - 1, and every loop also stops at the container's
     * widgetTotal.
     */
    public int firstIndex;
    public final LayoutContainer layout;
    /**
     * Widget with the greatest cross-axis size seen so far (height in a row, width in a column);
     * applyChain pins it to the line's anchors and aligns the others to it, and skips all wiring
     * while this is null.
     */
    public LayoutWidget largestWidget;
    /**
     * Cross-axis size of largestWidget; a later widget replaces it only when strictly larger, so
     * ties keep the earlier one.
     */
    public int maxSize;
    /**
     * Number of widgets whose along-axis dimensionBehavior is 3; they add zero to the along-axis
     * sum and share the space given to resolveMatchConstraint.
     */
    public int matchCount;
    public int measureSpec;
    public int orientation;
    /**
     * In a column, the running height total with one spacing per widget whose visibility is not 8;
     * in a row, the height of largestWidget.
     */
    public int sumHeight;
    public LayoutAnchor startAnchor;
    public int startMargin;
    public LayoutAnchor topAnchor;
    public int topMargin;
    /**
     * Mirror of sumHeight: the running width total in a row, the width of largestWidget in a
     * column.
     */
    public int sumWidth;
    public int widgetCount;

    public ChainHelper(
        LayoutContainer container,
        int orientation,
        LayoutAnchor startAnchor,
        LayoutAnchor topAnchor,
        LayoutAnchor endAnchor,
        LayoutAnchor bottomAnchor,
        int measureSpec
    ) {
        // Margins start as the container's padding, so the line sits inside it unless setup
        // overwrites them.
        this.layout = container;
        this.largestWidget = null;
        this.maxSize = 0;
        this.sumHeight = 0;
        this.sumWidth = 0;
        this.firstIndex = 0;
        this.widgetCount = 0;
        this.matchCount = 0;
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.topAnchor = topAnchor;
        this.endAnchor = endAnchor;
        this.bottomAnchor = bottomAnchor;
        this.startMargin = container.paddingStart;
        this.topMargin = container.paddingTop;
        this.endMargin = container.paddingEnd;
        this.bottomMargin = container.paddingBottom;
        this.measureSpec = measureSpec;
    }

    /**
     * Only widgetCount is stored, and applyChain and resolveMatchConstraint read the widgets back
     * from the container's array starting at firstIndex, so the widgets passed here must be those
     * positions, in order.
     */
    public final void addWidget(LayoutWidget widget) {
        int orientation = this.orientation;
        int measureSpec = this.measureSpec;
        LayoutContainer container = this.layout;
        if (orientation == 0) {
            int measureWidth = container.measureWidth(widget, measureSpec);
            // A match-constraint widget (behavior 3) counts as zero width here; its real width is
            // decided later from the space left over.
            if (widget.dimensionBehavior[0] == 3) {
                this.matchCount++;
                measureWidth = 0;
            }
            int spacing = container.horizontalSpacing;
            // A spacing is added after every widget whose visibility is not 8, so the sum carries
            // one trailing gap: widths 40 and 60 with spacing 8 give 40 + 8 + 60 + 8 = 116, which
            // getWidth trims to 108.
            this.sumWidth = measureWidth + (widget.visibility != 8 ? spacing : 0) + this.sumWidth;
            int measureHeight = container.measureHeight(widget, this.measureSpec);
            if (this.largestWidget == null || this.maxSize < measureHeight) {
                this.largestWidget = widget;
                this.maxSize = measureHeight;
                // Only the largest height is kept for a row, so sumHeight ends as the row's height
                // rather than a total.
                this.sumHeight = measureHeight;
            }
        } else {
            // The column branch measures both axes before zeroing a match-constraint height,
            // mirroring the row branch with width and height swapped.
            int measureWidth = container.measureWidth(widget, measureSpec);
            int measureHeight = container.measureHeight(widget, this.measureSpec);
            if (widget.dimensionBehavior[1] == 3) {
                this.matchCount++;
                measureHeight = 0;
            }
            int spacing = container.verticalSpacing;
            this.sumHeight = measureHeight + (widget.visibility != 8 ? spacing : 0) + this.sumHeight;
            if (this.largestWidget == null || this.maxSize < measureWidth) {
                this.largestWidget = widget;
                this.maxSize = measureWidth;
                this.sumWidth = measureWidth;
            }
        }
        this.widgetCount++;
    }

    /**
     * Rebuilds this line's constraints. chainIndex is the line's position among lines, with 0
     * being the first. reverse walks a row from last to first and mirrors edges in a column.
     * isLast marks the final line, which alone is tied to the far anchor.
     */
    public final void applyChain(int chainIndex, boolean reverse, boolean isLast) {
        int count = this.widgetCount;
        LayoutContainer container = this.layout;
        // Clears earlier connections on every widget of the line before any new ones are made,
        // even when nothing is wired afterwards.
        for (int index = 0; index < count && (this.firstIndex + index) < container.widgetTotal; index++) {
            LayoutWidget widget = container.widgets[this.firstIndex + index];
            if (widget != null) {
                widget.reset();
            }
        }
        if (count != 0 && this.largestWidget != null) {
            // True only when this line is both first and last, i.e. a single line; then cross-axis
            // stretching goes to the parent anchors instead of to the largest widget.
            boolean alignToParent = isLast && chainIndex == 0;
            // Traversal indices (not array offsets) of the first and last widget with visibility
            // 0, or -1 when there is none; they pick which links get the start and end margins
            // below.
            int firstVisible = -1;
            int lastVisible = -1;
            for (int index = 0; index < count; index++) {
                // With reverse, the index runs the array backwards: for count 3, indices 0, 1, 2
                // map to offsets 2, 1, 0.
                int offset = reverse ? (count - 1) - index : index;
                int position = this.firstIndex + offset;
                if (position >= container.widgetTotal) {
                    break;
                }
                LayoutWidget widget = container.widgets[position];
                if (widget != null && widget.visibility == 0) {
                    if (firstVisible == -1) {
                        firstVisible = index;
                    }
                    lastVisible = index;
                }
            }
            LayoutWidget largest = this.largestWidget;
            // Row case: the largest widget holds the row vertically. Its top is offset by
            // topMargin, plus the vertical spacing on every row after the first. Its bottom is
            // tied to bottomAnchor only on the last row.
            if (this.orientation == 0) {
                largest.verticalStyle = container.defaultVerticalStyle;
                LayoutAnchor largestBottom = largest.bottom;
                LayoutAnchor largestTop = largest.top;
                int topOffset = this.topMargin;
                if (chainIndex > 0) {
                    topOffset += container.verticalSpacing;
                }
                largestTop.connect(this.topAnchor, topOffset);
                if (isLast) {
                    largestBottom.connect(this.bottomAnchor, this.bottomMargin);
                }
                if (chainIndex > 0) {
                    // For a later row, the widget owning topAnchor has its bottom connected back
                    // to this row's largest top, linking the rows both ways.
                    this.topAnchor.owner.bottom.connect(largestTop, 0);
                }
                // Widget the others align to; falls back to the largest widget
                LayoutWidget referenceWidget;
                findReference:
                {
                    // With horizontalChainStyle 3 and a largest widget that is not
                    // horizontalFixed, the first horizontalFixed widget in traversal order becomes
                    // the reference. A hit breaks out of the block and skips the fallback. Running
                    // past widgetTotal or finding none lands on the largest.
                    if (container.horizontalChainStyle == 3 && !largest.horizontalFixed) {
                        for (int index = 0; index < count; index++) {
                            int offset = reverse ? (count - 1) - index : index;
                            int position = this.firstIndex + offset;
                            if (position >= container.widgetTotal) {
                                break;
                            }
                            referenceWidget = container.widgets[position];
                            if (referenceWidget.horizontalFixed) {
                                break findReference;
                            }
                        }
                    }
                    referenceWidget = largest;
                }
                LayoutWidget previous = null;
                // Second pass wires each widget; running past widgetTotal returns from the whole
                // method, leaving later widgets unwired.
                for (int index = 0; index < count; index++) {
                    int offset = reverse ? (count - 1) - index : index;
                    int position = this.firstIndex + offset;
                    if (position >= container.widgetTotal) {
                        return;
                    }
                    LayoutWidget widget = container.widgets[position];
                    if (widget != null) {
                        LayoutAnchor widgetTop = widget.top;
                        LayoutAnchor widgetBottom = widget.bottom;
                        LayoutAnchor widgetLeft = widget.left;
                        // The traversal-first widget is tied to startAnchor and the traversal-last
                        // one to endAnchor, so with reverse the widget at the highest array
                        // position sits at the start.
                        if (index == 0) {
                            widget.connect(widgetLeft, this.startAnchor, this.startMargin);
                        }
                        // Chain style and weight go on the widget at firstIndex (offset 0), which
                        // with reverse is the traversal-last one. The first line may use
                        // firstHorizontalStyle and the last line lastHorizontalStyle; -1 means
                        // unset and falls through to the next choice.
                        if (offset == 0) {
                            int defaultStyle = container.defaultHorizontalStyle;
                            float weight = container.defaultHorizontalWeight;
                            if (reverse) {
                                // Reverse mirrors the bias: a weight of 0.3 becomes 0.7.
                                weight = 1.0f - weight;
                            }
                            int style;
                            if (this.firstIndex == 0 && (style = container.firstHorizontalStyle) != -1) {
                                weight = container.firstHorizontalWeight;
                                if (reverse) {
                                    weight = 1.0f - weight;
                                }
                            } else if (isLast && (style = container.lastHorizontalStyle) != -1) {
                                weight = container.lastHorizontalWeight;
                                if (reverse) {
                                    weight = 1.0f - weight;
                                }
                            } else {
                                style = defaultStyle;
                            }
                            widget.horizontalStyle = style;
                            widget.horizontalWeight = weight;
                        }
                        if (index == count - 1) {
                            widget.connect(widget.right, this.endAnchor, this.endMargin);
                        }
                        // Neighbours are linked both ways: this left edge to the previous right
                        // edge with horizontalSpacing, and the previous right edge back to this
                        // left edge with no gap, forming the chain link.
                        if (previous != null) {
                            LayoutAnchor previousRight = previous.right;
                            widgetLeft.connect(previousRight, container.horizontalSpacing);
                            // On the first visible widget the link's margin is replaced by
                            // startMargin, if hasMargin reports one.
                            if (index == firstVisible) {
                                int margin = this.startMargin;
                                if (widgetLeft.hasMargin()) {
                                    widgetLeft.margin = margin;
                                }
                            }
                            previousRight.connect(widgetLeft, 0);
                            // index equal to lastVisible + 1 means previous is the last visible
                            // widget, whose right link margin becomes endMargin; with lastVisible
                            // at -1 this matches index 0, where previous is null and the block is
                            // not reached.
                            if (index == lastVisible + 1) {
                                int margin = this.endMargin;
                                if (previousRight.hasMargin()) {
                                    previousRight.margin = margin;
                                }
                            }
                        }
                        // Cross-axis alignment for every widget but the largest. Style 3 with a
                        // fixed reference ties baselines, and style 1 aligns bottoms. Any other
                        // nonzero style, including 3 without a fixed reference, stretches top and
                        // bottom: to the parent on a single line, else to the largest. Style 0
                        // aligns tops.
                        if (widget != largest) {
                            int horizontalChainStyle = container.horizontalChainStyle;
                            if (horizontalChainStyle == 3 && referenceWidget.horizontalFixed && widget != referenceWidget && widget.horizontalFixed) {
                                widget.baseline.connect(referenceWidget.baseline, 0);
                            } else if (horizontalChainStyle == 1) {
                                widgetBottom.connect(largestBottom, 0);
                            } else if (horizontalChainStyle != 0) {
                                if (alignToParent) {
                                    widgetTop.connect(this.topAnchor, this.topMargin);
                                    widgetBottom.connect(this.bottomAnchor, this.bottomMargin);
                                } else {
                                    widgetTop.connect(largestTop, 0);
                                    widgetBottom.connect(largestBottom, 0);
                                }
                            } else {
                                widgetTop.connect(largestTop, 0);
                            }
                        }
                        previous = widget;
                    }
                }
            } else {
                // Column case mirrors the row case on the other axis; with reverse, the largest is
                // pinned from the end side, its right edge taking the start offset and its left
                // edge the endMargin.
                largest.horizontalStyle = container.defaultHorizontalStyle;
                LayoutAnchor largestLeft = largest.left;
                LayoutAnchor largestRight = largest.right;
                int startOffset = this.startMargin;
                if (chainIndex > 0) {
                    startOffset += container.horizontalSpacing;
                }
                if (reverse) {
                    largestRight.connect(this.endAnchor, startOffset);
                    if (isLast) {
                        largestLeft.connect(this.startAnchor, this.endMargin);
                    }
                    // For a later column, the previous column's anchor owner is linked back to
                    // this column's largest widget on the facing side.
                    if (chainIndex > 0) {
                        this.endAnchor.owner.left.connect(largestRight, 0);
                    }
                } else {
                    largestLeft.connect(this.startAnchor, startOffset);
                    if (isLast) {
                        largestRight.connect(this.endAnchor, this.endMargin);
                    }
                    if (chainIndex > 0) {
                        this.startAnchor.owner.right.connect(largestLeft, 0);
                    }
                }
                LayoutWidget previous = null;
                // Columns always walk the widgets in array order; reverse here changes only which
                // horizontal edges are aligned below.
                for (int index = 0; index < count; index++) {
                    int position = this.firstIndex + index;
                    if (position >= container.widgetTotal) {
                        return;
                    }
                    LayoutWidget widget = container.widgets[position];
                    if (widget != null) {
                        LayoutAnchor widgetLeft = widget.left;
                        LayoutAnchor widgetTop = widget.top;
                        LayoutAnchor widgetRight = widget.right;
                        // The top widget is tied to topAnchor and carries the chain style and
                        // weight. These come from firstVerticalStyle on the first column or
                        // lastVerticalStyle on the last one when set (not -1). Unlike the row
                        // case, the weight is never mirrored.
                        if (index == 0) {
                            widget.connect(widgetTop, this.topAnchor, this.topMargin);
                            int style = container.defaultVerticalStyle;
                            float weight = container.defaultVerticalWeight;
                            int firstStyle;
                            if (this.firstIndex == 0 && (firstStyle = container.firstVerticalStyle) != -1) {
                                weight = container.firstVerticalWeight;
                                style = firstStyle;
                            } else if (isLast) {
                                int lastStyle = container.lastVerticalStyle;
                                if (lastStyle != -1) {
                                    weight = container.lastVerticalWeight;
                                    style = lastStyle;
                                }
                            }
                            widget.verticalStyle = style;
                            widget.verticalWeight = weight;
                        }
                        if (index == count - 1) {
                            widget.connect(widget.bottom, this.bottomAnchor, this.bottomMargin);
                        }
                        if (previous != null) {
                            LayoutAnchor previousBottom = previous.bottom;
                            widgetTop.connect(previousBottom, container.verticalSpacing);
                            if (index == firstVisible) {
                                int margin = this.topMargin;
                                if (widgetTop.hasMargin()) {
                                    widgetTop.margin = margin;
                                }
                            }
                            previousBottom.connect(widgetTop, 0);
                            if (index == lastVisible + 1) {
                                int margin = this.bottomMargin;
                                if (previousBottom.hasMargin()) {
                                    previousBottom.margin = margin;
                                }
                            }
                        }
                        // Horizontal alignment to the largest widget. Style 1 aligns left edges
                        // when reversed and right edges otherwise, and style 0 does the opposite.
                        // Style 2 aligns both edges, to the parent anchors only on an unreversed
                        // single column. Other styles add no connection.
                        if (widget != largest) {
                            int verticalChainStyle = container.verticalChainStyle;
                            if (reverse) {
                                if (verticalChainStyle == 1) {
                                    widgetLeft.connect(largestLeft, 0);
                                } else if (verticalChainStyle == 2) {
                                    widgetLeft.connect(largestLeft, 0);
                                    widgetRight.connect(largestRight, 0);
                                } else if (verticalChainStyle == 0) {
                                    widgetRight.connect(largestRight, 0);
                                }
                            } else if (verticalChainStyle == 1) {
                                widgetRight.connect(largestRight, 0);
                            } else if (verticalChainStyle == 2) {
                                if (alignToParent) {
                                    widgetLeft.connect(this.startAnchor, this.startMargin);
                                    widgetRight.connect(this.endAnchor, this.endMargin);
                                } else {
                                    widgetLeft.connect(largestLeft, 0);
                                    widgetRight.connect(largestRight, 0);
                                }
                            } else if (verticalChainStyle == 0) {
                                widgetLeft.connect(largestLeft, 0);
                            }
                        }
                        previous = widget;
                    }
                }
            }
        }
    }

    /**
     * Column height minus the one trailing vertical spacing added by addWidget; in a row,
     * sumHeight is already the largest height and is returned as is.
     */
    public final int getHeight() {
        return this.orientation == 1 ? this.sumHeight - this.layout.verticalSpacing : this.sumHeight;
    }

    /**
     * Row width minus the trailing horizontal spacing; for a column, the largest widget's width.
     */
    public final int getWidth() {
        return this.orientation == 0 ? this.sumWidth - this.layout.horizontalSpacing : this.sumWidth;
    }

    /**
     * Shares available along-axis space equally among the match-constraint widgets, then rebuilds
     * the sums and the largest widget; does nothing when matchCount is 0, which also keeps the
     * division from dividing by zero.
     */
    public final void resolveMatchConstraint(int available) {
        if (this.matchCount != 0) {
            int count = this.widgetCount;
            // Integer division drops the remainder: 100 shared by 3 gives 33 each, leaving 1
            // unused.
            int share = available / this.matchCount;
            for (int index = 0; index < count && (this.firstIndex + index) < this.layout.widgetTotal; index++) {
                LayoutWidget widget = this.layout.widgets[this.firstIndex + index];
                if (this.orientation == 0) {
                    if (widget != null) {
                        int[] behavior = widget.dimensionBehavior;
                        // Only widgets whose match mode is 0 get the share; the along-axis
                        // behavior passed is 1 with size share, while the cross axis keeps its
                        // behavior and current size.
                        if (behavior[0] == 3 && widget.horizontalMatchMode == 0) {
                            this.layout.setWidgetDimension(1, share, behavior[1], widget.getHeight(), widget);
                        }
                    }
                } else if (widget != null) {
                    int[] behavior = widget.dimensionBehavior;
                    if (behavior[1] == 3 && widget.verticalMatchMode == 0) {
                        this.layout.setWidgetDimension(behavior[0], widget.getWidth(), 1, share, widget);
                    }
                }
            }
            // Totals are recomputed from scratch so the resized widgets count; matchCount and
            // widgetCount are left unchanged.
            this.sumWidth = 0;
            this.sumHeight = 0;
            this.largestWidget = null;
            this.maxSize = 0;
            int total = this.widgetCount;
            for (int index = 0; index < total && this.firstIndex + index < this.layout.widgetTotal; index++) {
                LayoutWidget widget = this.layout.widgets[this.firstIndex + index];
                if (this.orientation == 0) {
                    // In a row the width now comes from getWidth, so a widget sized above
                    // contributes its share instead of zero.
                    int width = widget.getWidth();
                    int spacing = this.layout.horizontalSpacing;
                    if (widget.visibility == 8) {
                        spacing = 0;
                    }
                    this.sumWidth = width + spacing + this.sumWidth;
                    int measureHeight = this.layout.measureHeight(widget, this.measureSpec);
                    if (this.largestWidget == null || this.maxSize < measureHeight) {
                        this.largestWidget = widget;
                        this.maxSize = measureHeight;
                        this.sumHeight = measureHeight;
                    }
                } else {
                    // The column branch re-measures through the container rather than reading the
                    // widget's own height.
                    int measureWidth = this.layout.measureWidth(widget, this.measureSpec);
                    int measureHeight = this.layout.measureHeight(widget, this.measureSpec);
                    int spacing = this.layout.verticalSpacing;
                    if (widget.visibility == 8) {
                        spacing = 0;
                    }
                    this.sumHeight = measureHeight + spacing + this.sumHeight;
                    if (this.largestWidget == null || this.maxSize < measureWidth) {
                        this.largestWidget = widget;
                        this.maxSize = measureWidth;
                        this.sumWidth = measureWidth;
                    }
                }
            }
        }
    }

    /**
     * Re-targets the helper for another line or pass; margins come from the arguments rather than
     * the container's padding.
     */
    public final void setup(int orientation, LayoutAnchor startAnchor, LayoutAnchor topAnchor, LayoutAnchor endAnchor, LayoutAnchor bottomAnchor, int startMargin, int topMargin, int endMargin, int bottomMargin, int measureSpec) {
        this.orientation = orientation;
        this.startAnchor = startAnchor;
        this.topAnchor = topAnchor;
        this.endAnchor = endAnchor;
        this.bottomAnchor = bottomAnchor;
        this.startMargin = startMargin;
        this.topMargin = topMargin;
        this.endMargin = endMargin;
        this.bottomMargin = bottomMargin;
        this.measureSpec = measureSpec;
    }
}
