/*
 * Holds one app's package name, a checked flag and an auto-enable flag, plus a display label that
 * is looked up lazily from the package manager and cached. Equality and hashing use only the
 * package name, so items with the same package but different flags count as the same entry in sets
 * or list lookups.
 */
package com.selvetro.aautoappenabler;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.Serializable;
import java.util.Objects;

public class AppItem implements Serializable {
    private String packageName;
    private boolean checked;
    private boolean autoEnable;
    private String appLabel;

    public AppItem(String packageName, boolean checked) {
        this.packageName = packageName;
        this.checked = checked;
        // The two-argument constructor starts with auto-enable off; the three-argument one chains
        // here and then overrides that flag.
        this.autoEnable = false;
    }

    public AppItem(String packageName, boolean checked, boolean autoEnable) {
        this(packageName, checked);
        this.autoEnable = autoEnable;
    }

    public String loadLabel(MainActivity mainActivity) {
        // The lookup runs only while no label is cached; later calls return the stored text.
        if (appLabel == null || appLabel == "") {
            PackageManager pm = mainActivity.getApplicationContext().getPackageManager();
            ApplicationInfo applicationInfo = null;
            try {
                applicationInfo = pm.getApplicationInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) { }
            appLabel = (applicationInfo != null ? pm.getApplicationLabel(applicationInfo) : "(not installed)").toString();
        }
        return appLabel;
    }

    public void setChecked(boolean checked) {
        this.checked=checked;
    }

    public boolean isAutoEnable() { return autoEnable; }

    public String getPackageName() {
        return packageName;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison rather than instanceof means a subclass instance never equals a
        // plain AppItem.
        if (o == null || getClass() != o.getClass()) return false;
        final AppItem other = (AppItem) o;
        return this.getPackageName().equals(other.getPackageName());
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName);
    }
}
