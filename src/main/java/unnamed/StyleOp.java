/*
 * Handles table syntax nodes for a shared TableBuilder, chosen by kind: 0 is a cell, 1 a head row,
 * 2 a body row, and any other kind the whole block. A cell's children are rendered into the shared
 * SpannableBuilder, and then that text and its spans are cut out and stored as a TableCell. Rows
 * go to visitRow, and a block dispatches its children before resetting rowIndex to 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class StyleOp implements NodeHandler {
    public final byte kind;
    public final TableBuilder state;

    public StyleOp(TableBuilder state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final void apply(TypedHolder typedHolder, SyntaxNode syntaxNode) {
        byte byteValue = this.kind;
        int i = 0;
        TableBuilder table = this.state;
        switch (byteValue) {
            case 0:
                TableCellNode cell = (TableCellNode) syntaxNode;
                // Marks where this cell's text will start in the builder before its children
                // append to it.
                int length = typedHolder.getLength();
                typedHolder.dispatchChain(cell);
                ArrayList arrayList = (ArrayList) table.cells;
                if (arrayList == null) {
                    arrayList = new ArrayList(2);
                    table.cells = arrayList;
                }
                CellAlignment alignment = cell.alignment;
                if (alignment != null) {
                    // Ordinal 1 maps to 1 and ordinal 2 to 2; a null alignment or any other
                    // ordinal leaves 0.
                    int ordinal = alignment.ordinal();
                    if (ordinal == 1) {
                        i = 1;
                    } else if (ordinal == 2) {
                        i = 2;
                    }
                }
                SpannableBuilder builder = (SpannableBuilder) typedHolder.third;
                StringBuilder sb = builder.text;
                int length2 = sb.length();
                CharSequence subSequence = sb.subSequence(length, length2);
                SpannedText spanned = new SpannedText(subSequence);
                Iterator it = builder.spans.iterator();
                // spans lying inside the cell text move over to the cell's own copy
                while (it.hasNext()) {
                    SpanEntry span = (SpanEntry) it.next();
                    if (span == null) {
                        // A null entry stops the scan, leaving any later spans in the builder.
                        break;
                    }
                    int start = span.start;
                    if (start >= length) {
                        int end = span.end;
                        // Only spans lying wholly within the cell move, shifted by the cell start.
                        // For example, with the cell starting at 10, a span from 12 to 15 becomes
                        // 2 to 5.
                        if (end <= length2) {
                            spanned.setSpan(span.what, start - length, end - length, 33);
                            it.remove();
                        }
                    }
                }
                // Cutting the cell text restores the builder to its length before the cell, so the
                // next cell starts at the same offset.
                sb.replace(length, length2, "");
                arrayList.add(new TableCell(i, spanned));
                // Set on every cell, so the flag reflects the last cell handled.
                table.header = cell.header;
                return;
            case 1:
                table.visitRow(typedHolder, (TableHeadNode) syntaxNode);
                return;
            case 2:
                table.visitRow(typedHolder, (TableRowNode) syntaxNode);
                return;
            default:
                typedHolder.dispatchChain((TableBlockNode) syntaxNode);
                table.rowIndex = 0;
                return;
        }
    }
}
