/*
 * Shows catalogue pages as a swipeable pager, with one BrowserFragment per bundled HTML asset.
 * onCreate reads the orientMain and position extras sent by ListView, picks the landscape or
 * portrait page array, and requests the matching orientation. It then builds a
 * FragmentStatePagerAdapter over that array and jumps to the requested page. The options menu
 * returns to ListView in a cleared task, either plainly or with the current orientation so that
 * ListView requests the opposite one. toVisit is set only when orientMain is "PORTRAIT" or
 * "LANDSCAPE", and the adapter reads it for every count and page.
 */
package com.alvoVex.americantiredistributors;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

public class MainActivity extends FragmentActivity{
	ViewPager pager;
	FragmentStatePagerAdapter adapter;
	/**
	 * Points to one of the two arrays below; the adapter takes both its page count and its URLs
	 * from it.
	 */
	String[] toVisit;
	AlertDialog orienDialog;
	final CharSequence[] lang={"Portrait","Landscape"};


	// catalogue pages per orientation
	String[] toVisitLandscape=new String[]{
			"file:///android_asset/landscape/1.htm",
			"file:///android_asset/landscape/2.htm",
			"file:///android_asset/landscape/3.htm",
			"file:///android_asset/landscape/4.htm",
			"file:///android_asset/landscape/5.htm",
			"file:///android_asset/landscape/6.htm",
			"file:///android_asset/landscape/7.htm",
			"file:///android_asset/landscape/8.htm",
			"file:///android_asset/landscape/9.htm",
			"file:///android_asset/landscape/10.htm",
			"file:///android_asset/landscape/11.htm",
			"file:///android_asset/landscape/12.htm",
			"file:///android_asset/landscape/13.htm",
			"file:///android_asset/landscape/14.htm",
			"file:///android_asset/landscape/15.htm",
			"file:///android_asset/landscape/16.htm",
			"file:///android_asset/landscape/17.htm",
			"file:///android_asset/landscape/18.htm",
			"file:///android_asset/landscape/19.htm",
			"file:///android_asset/landscape/20.htm",
			"file:///android_asset/landscape/21.htm",
			"file:///android_asset/landscape/22.htm",
			"file:///android_asset/landscape/23.htm",
			"file:///android_asset/landscape/24.htm",
			"file:///android_asset/landscape/25.htm",
			"file:///android_asset/landscape/26.htm",
			"file:///android_asset/landscape/27.htm",
			"file:///android_asset/landscape/28.htm",
			"file:///android_asset/landscape/29.htm",
			"file:///android_asset/landscape/30.htm",
			"file:///android_asset/landscape/31.htm",
			"file:///android_asset/landscape/32.htm",
			"file:///android_asset/landscape/33.htm",
			"file:///android_asset/landscape/34.htm",
	};
	/**
	 * The sets hold 34 landscape pages and 66 portrait ones, and index i holds page (i+1).htm.
	 * ListView's landscape indexes must therefore stay below 34 and its portrait indexes below 66.
	 */
	String[] toVisitPortrait=new String[]{
			"file:///android_asset/portrait/1.htm",
			"file:///android_asset/portrait/2.htm",
			"file:///android_asset/portrait/3.htm",
			"file:///android_asset/portrait/4.htm",
			"file:///android_asset/portrait/5.htm",
			"file:///android_asset/portrait/6.htm",
			"file:///android_asset/portrait/7.htm",
			"file:///android_asset/portrait/8.htm",
			"file:///android_asset/portrait/9.htm",
			"file:///android_asset/portrait/10.htm",
			"file:///android_asset/portrait/11.htm",
			"file:///android_asset/portrait/12.htm",
			"file:///android_asset/portrait/13.htm",
			"file:///android_asset/portrait/14.htm",
			"file:///android_asset/portrait/15.htm",
			"file:///android_asset/portrait/16.htm",
			"file:///android_asset/portrait/17.htm",
			"file:///android_asset/portrait/18.htm",
			"file:///android_asset/portrait/19.htm",
			"file:///android_asset/portrait/20.htm",
			"file:///android_asset/portrait/21.htm",
			"file:///android_asset/portrait/22.htm",
			"file:///android_asset/portrait/23.htm",
			"file:///android_asset/portrait/24.htm",
			"file:///android_asset/portrait/25.htm",
			"file:///android_asset/portrait/26.htm",
			"file:///android_asset/portrait/27.htm",
			"file:///android_asset/portrait/28.htm",
			"file:///android_asset/portrait/29.htm",
			"file:///android_asset/portrait/30.htm",
			"file:///android_asset/portrait/31.htm",
			"file:///android_asset/portrait/32.htm",
			"file:///android_asset/portrait/33.htm",
			"file:///android_asset/portrait/34.htm",
			"file:///android_asset/portrait/35.htm",
			"file:///android_asset/portrait/36.htm",
			"file:///android_asset/portrait/37.htm",
			"file:///android_asset/portrait/38.htm",
			"file:///android_asset/portrait/39.htm",
			"file:///android_asset/portrait/40.htm",
			"file:///android_asset/portrait/41.htm",
			"file:///android_asset/portrait/42.htm",
			"file:///android_asset/portrait/43.htm",
			"file:///android_asset/portrait/44.htm",
			"file:///android_asset/portrait/45.htm",
			"file:///android_asset/portrait/46.htm",
			"file:///android_asset/portrait/47.htm",
			"file:///android_asset/portrait/48.htm",
			"file:///android_asset/portrait/49.htm",
			"file:///android_asset/portrait/50.htm",
			"file:///android_asset/portrait/51.htm",
			"file:///android_asset/portrait/52.htm",
			"file:///android_asset/portrait/53.htm",
			"file:///android_asset/portrait/54.htm",
			"file:///android_asset/portrait/55.htm",
			"file:///android_asset/portrait/56.htm",
			"file:///android_asset/portrait/57.htm",
			"file:///android_asset/portrait/58.htm",
			"file:///android_asset/portrait/59.htm",
			"file:///android_asset/portrait/60.htm",
			"file:///android_asset/portrait/61.htm",
			"file:///android_asset/portrait/62.htm",
			"file:///android_asset/portrait/63.htm",
			"file:///android_asset/portrait/64.htm",
			"file:///android_asset/portrait/65.htm",
			"file:///android_asset/portrait/66.htm",
	};	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent i=getIntent();
		String orient=i.getStringExtra("orientMain");
		// When no position extra is present, pos falls back to 0, the first page.
		int pos=i.getIntExtra("position", 0);
		// The screen stays in the orientation whose page array was chosen.
		if(orient.equals("PORTRAIT")){
			toVisit=toVisitPortrait;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}else if(orient.equals("LANDSCAPE")){
			toVisit=toVisitLandscape;
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		getActionBar().setDisplayShowTitleEnabled(true);
		setContentView(R.layout.activity_main);
		pager=findViewById(R.id.my_pager);
		// FragmentStatePagerAdapter destroys the fragments of pages that leave its retained range
		// and keeps only their saved state, so the 66 portrait pages are not all held at once.
		adapter=new FragmentStatePagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return toVisit.length;
			}

			@Override
			public Fragment getItem(int position) {
				// Each page's fragment is built on demand from its asset URL; for example,
				// position 14 in landscape gives landscape/15.htm.
				return BrowserFragment.newInstance(toVisit[position]);
			}
		};
		pager.setAdapter(adapter);
		// call for notifydatasetchanged
		adapter.notifyDataSetChanged();
		// This call comes after setAdapter, because the pager can only select among the adapter's
		// pages; it opens the index ListView computed.
		pager.setCurrentItem(pos);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.droid_menu,menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()){
		case R.id.action_bookmarks:
		{
			// This intent carries no extras, so ListView requests no orientation and keeps the
			// current one.
			Intent b=new Intent(this,ListView.class);
			// NEW_TASK with CLEAR_TASK finishes the activities in the current task, so ListView
			// becomes the new root and this pager is not left behind.
			b.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			startActivity(b);
		}
		break;

		case R.id.action_orientation: {
			Intent bo=new Intent(this,ListView.class);
			bo.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
			// The current orientation is sent as "orien", and ListView requests the opposite one.
			// The user then picks a page again from lists built for the new orientation.
			if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
				bo.putExtra("orien", "PORTRAIT");
			}else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
				bo.putExtra("orien", "LANDSCAPE");
			}
			startActivity(bo);
		}
		}
		return false;
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}


}
