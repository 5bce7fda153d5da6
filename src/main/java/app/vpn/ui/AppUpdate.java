/*
 * Holds one offered application update as five immutable values: a version code, a version name, a
 * download URL, release notes and a SHA-256 string. Equality, hashing and the text form all use
 * these same five fields, so two instances with equal fields compare and hash alike.
 */
package app.vpn.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppUpdate {
    /**
     * Stores each argument as given, with no check for null or range.
     */
    public AppUpdate(int versionCode, String versionName, String url, String notes, String sha256) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.notes = notes;
        this.sha256 = sha256;
    }

    /**
     * Compares versionCode by value first, then each string with Intrinsics.areEqual, which treats
     * two nulls as equal; the first field that differs returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdate)) {
            return false;
        }
        AppUpdate appUpdate = (AppUpdate) obj;
        if (this.versionCode != appUpdate.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, appUpdate.versionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, appUpdate.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, appUpdate.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, appUpdate.sha256)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: for versionCode 3 the first
        // step is 3 * 31 = 93, then the versionName hash is added and the sum is multiplied by 31
        // again. Unlike equals, this calls hashCode on each string directly, so a null field
        // throws NullPointerException here.
        int hashCode = Integer.hashCode(this.versionCode) * 31;
        hashCode = (this.versionName.hashCode() + hashCode) * 31;
        hashCode = (this.url.hashCode() + hashCode) * 31;
        hashCode = (this.notes.hashCode() + hashCode) * 31;
        return this.sha256.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        int versionCode = this.versionCode;
        String versionName = this.versionName;
        String url = this.url;
        String notes = this.notes;
        String sha256 = this.sha256;
        return "AppUpdate(versionCode=" + versionCode + ", versionName=" + versionName + ", url=" + url + ", notes=" + notes + ", sha256=" + sha256 + ")";
    }

    public final String notes;
    public final String sha256;
    public final String url;
    public final int versionCode;
    public final String versionName;
}
