/*
 * Drives ListView, the table-of-contents activity, through Robolectric: each test opens it, finds
 * its ExpandableListView and taps rows with real touch events or item clicks. The tests check
 * expanding and collapsing and the toasts shown for each. They check that tapping an entry starts
 * MainActivity with an orientation and a page position. They also check that every entry, in both
 * orientations, maps to an index inside MainActivity.toVisit whose asset file exists.
 */
package com.alvoVex.americantiredistributors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListViewTest {

	private static final String LIGHT_TRUCK="LIGHT TRUCK / OFF–ROAD FITMENTS";

	private ListView contents;
	private ExpandableListView list;

	@Before
	public void openContents() {
		contents=Robolectric.buildActivity(ListView.class).setup().get();
		list=contents.findViewById(R.id.lvExp);
	}

	/** Brings the row on screen and returns it. */
	private View row(int flatPosition) {
		list.setSelection(flatPosition);
		// Idling the main looper lets the list lay out, so the selected row has a child view.
		shadowOf(Looper.getMainLooper()).idle();
		// getChildAt counts only visible children, so the flat position is shifted by the first
		// visible one; for example, flat 19 with flat 15 first visible gives child 4.
		return list.getChildAt(flatPosition-list.getFirstVisiblePosition());
	}

	/** Taps the middle of the row with a finger, as a user does; returns the row. */
	private View tap(int flatPosition) {
		View row=row(flatPosition);
		float x=row.getLeft()+row.getWidth()/2f;
		float y=row.getTop()+row.getHeight()/2f;
		long now=SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(now, now+50, MotionEvent.ACTION_UP, x, y, 0));
		// The click is handled through posted work, so the looper is run forward before any state
		// is checked.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return row;
	}

	private View tapEntry(int group, int child) {
		// The section is tapped first so that its entries become rows with flat positions; with
		// group 0 collapsed, group 1 is flat 1, its entries start at flat 2, and child 7 sits at
		// flat 9.
		tap(list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)));
		return tap(list.getFlatListPosition(
				ExpandableListView.getPackedPositionForChild(group, child)));
	}

	private static String text(View row, int label) {
		return ((TextView)row.findViewById(label)).getText().toString();
	}

	@Test
	public void tappingASectionExpandsAndCollapsesIt() {
		View header=tap(1);
		assertEquals(LIGHT_TRUCK, text(header, R.id.lblListHeader));
		assertTrue(list.isGroupExpanded(1));
		assertEquals(LIGHT_TRUCK+" Expanded", ShadowToast.getTextOfLatestToast());
		assertEquals(11, list.getExpandableListAdapter().getChildrenCount(1));
		// Eleven headers plus the open section's eleven children make 22 flat rows.
		assertEquals(11+11, list.getCount());
		// Flat row 2 is the first entry, directly under the expanded header at flat 1.
		assertEquals("\u2022 Monster Energy Limited Edition", text(row(2), R.id.lblListItem));

		tap(1);
		assertFalse(list.isGroupExpanded(1));
		assertEquals(LIGHT_TRUCK+" Collapsed", ShadowToast.getTextOfLatestToast());
		assertEquals(11, list.getCount());
	}

	private void assertOpens(String orient, int position) {
		Intent started=shadowOf(contents).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(orient, started.getStringExtra("orientMain"));
		assertEquals(position, started.getIntExtra("position", -1));
	}

	@Test
	public void tappingAPortraitEntryOpensItsPage() {
		View row=tapEntry(1, 7);

		assertEquals("\u2022 Dick Cepek", text(row, R.id.lblListItem));
		assertEquals(LIGHT_TRUCK+" : \u2022 Dick Cepek", ShadowToast.getTextOfLatestToast());
		assertOpens("PORTRAIT", 19);
	}

	@Test
	@Config(qualifiers="land")
	public void tappingALandscapeEntryOpensItsPage() {
		View row=tapEntry(1, 7);

		// In landscape the same section has 9 entries, and entry 7 shows two names on one row.
		assertEquals(9, list.getExpandableListAdapter().getChildrenCount(1));
		String entry="\u2022 Dick Cepek\n\u2022 Mickey Thompson";
		assertEquals(entry, text(row, R.id.lblListItem));
		assertEquals(LIGHT_TRUCK+" : "+entry, ShadowToast.getTextOfLatestToast());
		assertOpens("LANDSCAPE", 10);
	}

	/** Every entry of every section opens a page that MainActivity has, and its asset exists. */
	private void assertEveryEntryOpensAnExistingPage() throws Exception {
		for(int group=0; group<list.getExpandableListAdapter().getGroupCount(); group++){
			list.expandGroup(group);
			for(int child=0; child<list.getExpandableListAdapter().getChildrenCount(group); child++){
				int flat=list.getFlatListPosition(
						ExpandableListView.getPackedPositionForChild(group, child));
				// performItemClick skips touch handling, and getNextStartedActivity then takes
				// each started intent in turn.
				list.performItemClick(null, flat, list.getItemIdAtPosition(flat));
				Intent started=shadowOf(contents).getNextStartedActivity();
				MainActivity pages=Robolectric.buildActivity(MainActivity.class, started)
						.create().get();
				int position=started.getIntExtra("position", -1);
				String where="section "+group+" entry "+child+" opens "+position;
				assertTrue(where, position>=0 && position<pages.toVisit.length);
				pages.getAssets().open(
						pages.toVisit[position].replace("file:///android_asset/", "")).close();
			}
		}
	}

	@Test
	public void everyPortraitEntryOpensAnExistingPage() throws Exception {
		assertEveryEntryOpensAnExistingPage();
	}

	@Test
	@Config(qualifiers="land")
	public void everyLandscapeEntryOpensAnExistingPage() throws Exception {
		assertEveryEntryOpensAnExistingPage();
	}
}
