/*
 * Checks AppItem with Robolectric: a package the device lacks is labelled "(not installed)", and
 * equality and hashing use only the package name, not the boolean flags.
 */
package com.selvetro.aautoappenabler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AppItemTest {
	@Test
	public void packageNotInstalledIsLabelledSo() {
		// Calling get() without setup() never runs onCreate, so no app list is built.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
		assertEquals("(not installed)", new AppItem("no.such.app", false).loadLabel(activity));
	}

	@Test
	public void itemsAreEqualByPackageNameOnly() {
		AppItem item = new AppItem("app.one", true);
		AppItem same = new AppItem("app.one", false, true);
		assertEquals(item, same);
		assertEquals(item.hashCode(), same.hashCode());
		// Set lookup needs equals and hashCode to agree.
		assertTrue(Collections.singleton(item).contains(same));
		assertNotEquals(item, new AppItem("app.two", true));
	}
}
