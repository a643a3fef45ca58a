package operations;

/**
 * Operations on a selected group that GroupOperationsProvider lists. Not in the first commit; only
 * the constants its callers name.
 */
public enum GroupOperation {
    EnterGroup,
    Split,
    Reorder,
    Delete,
    AttachBackground,
    DetachBackground
}
