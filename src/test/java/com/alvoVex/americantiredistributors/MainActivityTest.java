/*
 * Starts MainActivity with an orientation extra and an optional position extra. It then checks the
 * requested screen orientation, the page count of its pager adapter, the starting page and the url
 * loaded in that page's WebView, including after moving on by one page.
 */
package com.alvoVex.americantiredistributors;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity start(Intent intent) {
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	private Intent pages(String orient) {
		return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
				.putExtra("orientMain", orient);
	}

	/** The url that the current page's WebView was given. */
	private String shownUrl(MainActivity activity) {
		// Asking the adapter for the current position gives the fragment shown there, whose view
		// holds the WebView.
		Fragment page=(Fragment)activity.adapter.instantiateItem(activity.pager,
				activity.pager.getCurrentItem());
		WebView browser=page.getView().findViewById(R.id.my_browser);
		return shadowOf(browser).getLastLoadedUrl();
	}

	@Test
	public void portraitStartsAtTheGivenPageAndMovesPageByPage() {
		MainActivity activity=start(pages("PORTRAIT").putExtra("position", 5));

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		assertEquals(66, activity.adapter.getCount());
		assertEquals(5, activity.pager.getCurrentItem());
		// Asset names number pages from 1, so position 5 loads 6.htm.
		assertEquals("file:///android_asset/portrait/6.htm", shownUrl(activity));

		activity.pager.setCurrentItem(activity.pager.getCurrentItem()+1);
		// Idling lets the pager create the new page's fragment and view before its url is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(6, activity.pager.getCurrentItem());
		assertEquals("file:///android_asset/portrait/7.htm", shownUrl(activity));
	}

	@Test
	public void landscapeWithoutPositionStartsAtTheFirstPage() throws Exception {
		MainActivity activity=start(pages("LANDSCAPE"));

		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(34, activity.adapter.getCount());
		assertEquals(0, activity.pager.getCurrentItem());
		assertEquals("file:///android_asset/landscape/1.htm", shownUrl(activity));
		// Opening the last landscape asset shows that the 34 pages match existing files, since
		// open throws if the file is absent.
		activity.getAssets().open("landscape/34.htm").close();
	}
}
