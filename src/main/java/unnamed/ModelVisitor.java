/*
 * A callback interface with twenty-three methods, each taking a distinct node type, so an
 * implementer must supply a handler for every one. The parameter type, not the method name, tells
 * which kind of node is being delivered.
 */
package unnamed;

public interface ModelVisitor {
    void onPrimaryEvent(LiteralNode primaryEvent);
    void onSecondaryEvent(SecondaryNode secondaryEvent);
    void onTertiaryEvent(TertiaryNode tertiaryEvent);

    void onDataChanged(CharNode dataChange);
    void onStatusChanged(StatusNode statusUpdate);
    void onRequestStarted(RequestNode requestInit);
    /**
     * This is the only method taking the general visitable base type instead of a specific node
     * class.
     */
    void onResultReceived(VisitableBase result);
    void onPreferenceChanged(PreferenceNode preferenceChange);
    void onSelectionChanged(SelectionNode selectionChange);
    void onItemClicked(ClickNode clickedItem);
    void onItemLongClicked(TextVisitableItem longClickedItem);
    void onDetailRequested(ValueTriple detailedItem);

    void onSessionStarted(SessionStartNode sessionStart);
    void onSessionEnded(SessionEndNode sessionEnd);
    void onUpdateAvailable(ThreadVisitable updatedItem);

    void onErrorReported(NamedNode errorMessage);
    void onRefreshRequested(ElementNode refreshedItem);
    void onFilterChanged(FencedBlock filterChange);
    void onSortChanged(SortNode sortedItem);
    void onPageLoaded(VisitableItem initializedPage);
    void onCommentAdded(CommentNode addedItem);
    void onLabelChanged(LabelNode labelChange);
    void onMilestoneChanged(VisitableNode milestoneChange);
}
