/*
 * Opens MainActivity in a given orientation, checks an options menu item's title, icon and
 * action-bar flags, selects the item and inspects the ListView intent it starts. That intent is
 * then used to build ListView. Bookmarks must bring no extras and leave the orientation
 * unspecified. Orientation must pass the current orientation under "orien", and ListView must then
 * ask for the other orientation.
 */
package com.alvoVex.americantiredistributors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;

import com.android.internal.view.menu.MenuItemImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** MainActivity's own options menu, and how ListView answers what it starts. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Opens the pages in orient, checks that the item shows in the action bar with its icon and
	 * title, picks it from the activity's own menu and returns what it started.
	 */
	private Intent choose(String orient, int itemId, String title) {
		Intent intent=new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("orientMain", orient);
		MainActivity pages=Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		// Idling the main looper runs pending work before the menu is read.
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu=shadowOf(pages).getOptionsMenu();
		MenuItem item=menu.findItem(itemId);
		assertEquals(title, item.getTitle().toString());
		assertNotNull(item.getIcon());
		// requestsActionButton and showsTextAsAction are MenuItemImpl's flags for showing the item
		// in the action bar together with its title text.
		assertTrue(((MenuItemImpl)item).requestsActionButton());
		assertTrue(((MenuItemImpl)item).showsTextAsAction());

		// Runs the item's action as choosing it would, with no flags.
		menu.performIdentifierAction(itemId, 0);
		Intent started=shadowOf(pages).getNextStartedActivity();
		assertEquals(ListView.class.getName(), started.getComponent().getClassName());
		// Both flags together start ListView in a fresh task and clear the old one, so the pages
		// are not left behind it.
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK,
				started.getFlags());
		return started;
	}

	private int orientationOfContents(Intent started) {
		// setup takes ListView through create, start and resume, so it has already asked for its
		// orientation.
		return Robolectric.buildActivity(ListView.class, started).setup().get()
				.getRequestedOrientation();
	}

	@Test
	public void bookmarksOpensTheContentsAsANewTaskWithoutExtras() {
		Intent started=choose("PORTRAIT", R.id.action_bookmarks, "Bookmarks");

		assertNull(started.getExtras());
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, orientationOfContents(started));
	}

	@Test
	public void orientationTurnsPortraitContentsToLandscape() {
		Intent started=choose("PORTRAIT", R.id.action_orientation, "Orientation");

		assertEquals("PORTRAIT", started.getStringExtra("orien"));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, orientationOfContents(started));
	}

	@Test
	@Config(qualifiers="land")
	public void orientationTurnsLandscapeContentsToPortrait() {
		Intent started=choose("LANDSCAPE", R.id.action_orientation, "Orientation");

		assertEquals("LANDSCAPE", started.getStringExtra("orien"));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, orientationOfContents(started));
	}
}
