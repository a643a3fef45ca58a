package sheets;

/**
 * Marks a sheet that is open at full height. Not in the first commit; written from its caller
 * (EditorViewModel.send tests the open sheet for it), with no members.
 */
public interface ExpandedSheetType {
}
