/*
 * Immutable value holding a design block id, a BlockType and a list of options, with equality,
 * hash and text built from all three. Only options is null-checked at construction, but hashCode
 * also dereferences type, so both must be set before the object goes into a hash-based collection.
 */
package app.editor.state;

import app.block.BlockType;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BlockState {

    public final int designBlock;

    public final List options;

    public final BlockType type;


    public BlockState(int i, BlockType blocktype, List list) {
        super();
        // Throws before any field is set if options is null; the list reference is stored as
        // given, so later changes to that list also change this object's equality and hash.
        Intrinsics.checkNotNullParameter(list, "options");
        this.designBlock = i;
        this.type = blocktype;
        this.options = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof BlockState)) {
            return false;
        } else {
            BlockState blockstate = (BlockState) o;
            if (this.designBlock != blockstate.designBlock) {
                return false;
            } else if (this.type != blockstate.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.options, blockstate.options)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes (designBlock*31 + type hash)*31 + options hash; for example designBlock 2, type
        // hash 5 and options hash 7 give (62+5)*31+7 = 2084.
        return this.options.hashCode() + (this.type.hashCode() + Integer.hashCode(this.designBlock) * 31) * 31;
    }

    @Override
    public String toString() {
        // The text is labelled Block(...), not BlockState, which matters when searching logs.
        StringBuilder stringbuilder = new StringBuilder("Block(designBlock=");
        stringbuilder.append(this.designBlock).append(", type=").append(this.type).append(", options=");
        stringbuilder.append(this.options).append(')');
        return stringbuilder.toString();
    }
}
