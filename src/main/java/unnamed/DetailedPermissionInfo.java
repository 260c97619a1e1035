/*
 * Immutable record of one permission: its name, grant status, protection type and level,
 * description and two request flags. copyWith builds a changed copy, and equals, hashCode and
 * toString all cover the same eight fields.
 */
package unnamed;

public final class DetailedPermissionInfo {
    public final String permission;
    public final boolean isGranted;
    public final ProtectionLevel type;
    public final String permissionName;
    public final String description;
    public final int protectionLevel;
    public final boolean needsUserAction;
    public final boolean canRuntimeRequest;

    public DetailedPermissionInfo(String permission, boolean isGranted, ProtectionLevel type, String permissionName, String description, int i, boolean needsUserAction, boolean canRuntimeRequest) {
        this.permission = permission;
        this.isGranted = isGranted;
        this.type = type;
        this.permissionName = permissionName;
        this.description = description;
        this.protectionLevel = i;
        this.needsUserAction = needsUserAction;
        this.canRuntimeRequest = canRuntimeRequest;
    }

    /**
     * Bits in i say which arguments to ignore. Bit 2 keeps the old isGranted and bit 16 keeps the
     * old description, matching their places as the second and fifth fields; every other field is
     * always copied. Example: copyWith(info, true, null, 16) returns a copy with isGranted true
     * and the original description. With i = 0, both arguments are used as given.
     */
    public static DetailedPermissionInfo copyWith(DetailedPermissionInfo detailedPermissionInfo, boolean isGranted, String description, int i) {
        String permission = detailedPermissionInfo.permission;
        boolean z = (i & 2) != 0 ? detailedPermissionInfo.isGranted : isGranted;
        ProtectionLevel type = detailedPermissionInfo.type;
        String permissionName = detailedPermissionInfo.permissionName;
        String description2 = (i & 16) != 0 ? detailedPermissionInfo.description : description;
        int i2 = detailedPermissionInfo.protectionLevel;
        boolean z2 = detailedPermissionInfo.needsUserAction;
        boolean z3 = detailedPermissionInfo.canRuntimeRequest;
        return new DetailedPermissionInfo(permission, z, type, permissionName, description2, i2, z2, z3);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DetailedPermissionInfo) {
            DetailedPermissionInfo detailedPermissionInfo = (DetailedPermissionInfo) obj;
            // The type field is compared by reference while the strings use equals, so a null
            // permission, permissionName or description in this object throws
            // NullPointerException.
            if (this.permission.equals(detailedPermissionInfo.permission) && this.isGranted == detailedPermissionInfo.isGranted && this.type == detailedPermissionInfo.type && this.permissionName.equals(detailedPermissionInfo.permissionName) && this.description.equals(detailedPermissionInfo.description) && this.protectionLevel == detailedPermissionInfo.protectionLevel && this.needsUserAction == detailedPermissionInfo.needsUserAction && this.canRuntimeRequest == detailedPermissionInfo.canRuntimeRequest) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with 31 as the multiplier. Objects equal under
        // equals therefore hash alike.
        return java.util.Objects.hash(this.permission, this.isGranted, this.type, this.permissionName, this.description, this.protectionLevel, this.needsUserAction, this.canRuntimeRequest);
    }

    public final String toString() {
        return "DetailedPermissionInfo(permission=" + this.permission + ", isGranted=" + this.isGranted + ", type=" + this.type + ", permissionName=" + this.permissionName + ", description=" + this.description + ", protectionLevel=" + this.protectionLevel + ", needsUserAction=" + this.needsUserAction + ", canRuntimeRequest=" + this.canRuntimeRequest + ')';
    }
}
