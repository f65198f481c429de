/*
 * Lists every installed package as an unchecked AppItem and shows them through AppListAdapter in a
 * vertical RecyclerView that fills the activity.
 */
package com.selvetro.aautoappenabler;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<AppItem> apps = new ArrayList<>();
		// Flag 0 requests no extra metadata, and items keep the order the package manager returns.
		for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
			apps.add(new AppItem(info.packageName, false));
		}
		RecyclerView list = new RecyclerView(this);
		list.setLayoutManager(new LinearLayoutManager(this));
		list.setAdapter(new AppListAdapter(apps, this));
		setContentView(list);
	}
}
