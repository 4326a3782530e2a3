/*
 * Finds the launcher activity from the manifest through the package manager, builds it with the
 * launch intent and checks that it is the table of contents with 11 sections.
 */
package com.alvoVex.americantiredistributors;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: the activity that the manifest names for the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherOpensTheContents() throws Exception {
		Application app=RuntimeEnvironment.getApplication();
		Intent launch=app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Loading the class by name ties the test to the manifest rather than to a fixed class,
		// and asSubclass fails at once if the class is not an Activity.
		Class<? extends Activity> launcher=Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);

		Activity contents=Robolectric.buildActivity(launcher, launch).setup().get();

		assertEquals("Table Of Contents", contents.getActionBar().getTitle());
		ExpandableListView sections=contents.findViewById(R.id.lvExp);
		assertEquals(11, sections.getExpandableListAdapter().getGroupCount());
		assertEquals("WELCOME TO ATD CATALOGUE", sections.getExpandableListAdapter().getGroup(0));
	}
}
