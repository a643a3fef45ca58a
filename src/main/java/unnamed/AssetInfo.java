/*
 * Holds eight final fields about an asset source: an id, a map of names, whether groups can be
 * queried, credits and a license, whether assets may be added or removed, and the accepted MIME
 * types. equals, hashCode and toString each walk the same eight fields in declaration order. Two
 * instances with equal fields therefore compare equal and hash alike.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import ly.img.engine.AssetCredits;
import ly.img.engine.AssetLicense;

import kotlin.jvm.internal.Intrinsics;

public final class AssetInfo {
  public final String id;
  public final Map<String, String> name;
  public final boolean canGetGroups;
  public final AssetCredits credits;
  public final AssetLicense license;
  public final boolean canAddAsset;
  public final boolean canRemoveAsset;
  public final List<String> supportedMimeTypes;

  /**
   * Stores the passed map and list as they are, without copying them. Later changes the caller
   * makes through those references show up in equals, hashCode and toString.
   */
  public AssetInfo(final String id, final LinkedHashMap name, final boolean canGetGroups, final AssetCredits credits, final AssetLicense license, final boolean canAddAsset, final boolean canRemoveAsset, final List supportedMimeTypes) {
    this.id = id;
    this.name = (Map<String, String>)name;
    this.canGetGroups = canGetGroups;
    this.credits = credits;
    this.license = license;
    this.canAddAsset = canAddAsset;
    this.canRemoveAsset = canRemoveAsset;
    this.supportedMimeTypes = (List<String>)supportedMimeTypes;
  }

  /**
   * Returns a standard representation of this [Data].
   * @return a standard representation of this [Data]
   */
  public String toString() {
    // The text starts with "Data(" and lists the fields in declaration order, for example
    // Data(id=a, name={en=A}, canGetGroups=true, ..., supportedMimeTypes=[image/png]).
    final StringBuilder sb = new StringBuilder("Data(id=");
    sb.append(this.id);
    sb.append(", name=");
    sb.append(this.name);
    sb.append(", canGetGroups=");
    sb.append(this.canGetGroups);
    sb.append(", credits=");
    sb.append(this.credits);
    sb.append(", license=");
    sb.append(this.license);
    sb.append(", canAddAsset=");
    sb.append(this.canAddAsset);
    sb.append(", canRemoveAsset=");
    sb.append(this.canRemoveAsset);
    sb.append(", supportedMimeTypes=");
    return sb.append(this.supportedMimeTypes).append(')').toString();
  }

  /**
   * Returns an indicator of the equality of this [Data] and the specified [other] object.
   * @param other the other object to compare against.
   * @return an indicator of the equality of this [Data] and the specified [other] object.
   */
  public boolean equals(final Object other) {
    boolean b;
    if (this == other) {
      return true;
    }
    // Any object that is not an AssetInfo, including null, is unequal. Otherwise the fields are
    // compared in declaration order, and the first difference returns false. Intrinsics.areEqual
    // treats two nulls as equal, so null credits or license on both sides still match.
    if (other instanceof AssetInfo) {
      if (Intrinsics.areEqual((Object)this.id, (Object)((AssetInfo)other).id)) {
        if (Intrinsics.areEqual(this.name, ((AssetInfo)other).name)) {
          if (this.canGetGroups == ((AssetInfo)other).canGetGroups) {
            if (Intrinsics.areEqual((Object)this.credits, (Object)((AssetInfo)other).credits)) {
              if (Intrinsics.areEqual((Object)this.license, (Object)((AssetInfo)other).license)) {
                if (this.canAddAsset == ((AssetInfo)other).canAddAsset) {
                  if (this.canRemoveAsset == ((AssetInfo)other).canRemoveAsset) {
                    if (Intrinsics.areEqual((Object)this.supportedMimeTypes, (Object)((AssetInfo)other).supportedMimeTypes)) {
                      b = true;
                    }
                    else {
                      b = false;
                    }
                    return b;
                  }
                  b = false;
                  return b;
                }
                b = false;
                return b;
              }
              b = false;
              return b;
            }
            b = false;
            return b;
          }
          b = false;
          return b;
        }
        b = false;
        return b;
      }
      b = false;
      return b;
    }
    b = false;
    return b;
  }

  /**
   * Returns a hash code value for the object.
   * @return a hash code value for the object.
   */
  public int hashCode() {
    // id is dereferenced directly, so hashCode needs a non-null id. name, credits and license may
    // be null, and a null one counts as 0.
    int idHash = this.id.hashCode();
    final Map<String, String> name = this.name;
    int nameHash;
    if (name == null) {
      nameHash = 0;
    }
    else {
      nameHash = name.hashCode();
    }
    // Each boolean contributes 1 for true and 0 for false, and the branch that follows keeps those
    // same values.
    int canGetGroupsValue = this.canGetGroups ? 1 : 0;
    int canGetGroupsHash;
    if (canGetGroupsValue == 0) {
      canGetGroupsHash = canGetGroupsValue;
    }
    else {
      canGetGroupsHash = 1;
    }
    final AssetCredits credits = this.credits;
    int creditsHash;
    if (credits == null) {
      creditsHash = 0;
    }
    else {
      creditsHash = credits.hashCode();
    }
    final AssetLicense license = this.license;
    int licenseHash;
    if (license == null) {
      licenseHash = 0;
    }
    else {
      licenseHash = license.hashCode();
    }
    int canAddAssetValue = this.canAddAsset ? 1 : 0;
    int canAddAssetHash;
    if (canAddAssetValue == 0) {
      canAddAssetHash = canAddAssetValue;
    }
    else {
      canAddAssetHash = 1;
    }
    int canRemoveAssetValue = this.canRemoveAsset ? 1 : 0;
    int canRemoveAssetHash;
    if (canRemoveAssetValue == 0) {
      canRemoveAssetHash = canRemoveAssetValue;
    }
    else {
      canRemoveAssetHash = 1;
    }
    // Folds the eight field hashes with multiplier 31 in field order, and int overflow simply
    // wraps. supportedMimeTypes must be non-null here. For example, if every earlier hash is 0 and
    // canRemoveAsset is true, the result is (0 * 31 + 1) * 31 plus the list's hash, that is 31
    // plus the list's hash.
    return (((((((idHash * 31 + nameHash) * 31 + canGetGroupsHash) * 31 + creditsHash) * 31 + licenseHash) * 31 + canAddAssetHash) * 31 + canRemoveAssetHash) * 31) + this.supportedMimeTypes.hashCode();
  }
}
