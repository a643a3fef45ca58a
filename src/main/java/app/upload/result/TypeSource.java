/*
 * UploadResult variant holding an ItemType; the constructor throws a Kotlin null-check exception
 * if the type is null.
 */
package app.upload.result;

import itemtype.ItemType;

import kotlin.jvm.internal.Intrinsics;

public final class TypeSource implements UploadResult {
    public final ItemType type;

    public TypeSource(ItemType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.type = type;
    }
}
