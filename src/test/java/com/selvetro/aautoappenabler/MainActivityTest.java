/*
 * Installs two fake packages in Robolectric's package manager and runs MainActivity to a visible
 * state. It then checks each app's row for its label, package name, icon and an unticked checkbox,
 * and that each click flips the backing AppItem.
 */
package com.selvetro.aautoappenabler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void listsInstalledAppsAndTicksThem() {
		for (String name : new String[] {"One", "Two"}) {
			PackageInfo info = new PackageInfo();
			info.packageName = "app." + name;
			info.applicationInfo = new ApplicationInfo();
			info.applicationInfo.packageName = info.packageName;
			// One label is a plain String and the other a SpannableString, so both CharSequence
			// kinds must show as the same text.
			info.applicationInfo.nonLocalizedLabel = name.equals("One") ? name : new SpannableString(name);
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
		}
		// Because setup() drives the activity through create, start and resume, onCreate has
		// already built the list and its rows are laid out.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The RecyclerView is the content frame's first child because onCreate passes it straight
		// to setContentView.
		RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		List<AppItem> apps = ((AppListAdapter) list.getAdapter()).getApps();
		for (String name : new String[] {"One", "Two"}) {
			// A fresh unchecked item finds the row because equality ignores the checked flag.
			int position = apps.indexOf(new AppItem("app." + name, false));
			AppListAdapter.AppViewHolder row = (AppListAdapter.AppViewHolder) list.findViewHolderForAdapterPosition(position);
			assertEquals(name, row.nameView.getText().toString());
			assertEquals("app." + name, row.packageNameView.getText().toString());
			assertNotNull(row.statusIcon);
			assertFalse(row.checkBox.isChecked());
			row.checkBox.performClick();
			assertTrue(apps.get(position).isChecked());
			row.checkBox.performClick();
			assertFalse(apps.get(position).isChecked());
		}
	}
}
