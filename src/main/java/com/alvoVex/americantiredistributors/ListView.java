/*
 * Shows the catalogue's table of contents as an expandable list and opens the chosen entry in
 * MainActivity. onCreate first applies any orientation request carried in the intent.
 * prepareListData then builds eleven headers plus child lists whose split depends on the current
 * orientation, and the adapter is built from those two structures. A child click reads the
 * orientation again to turn the group and child indexes into a page index, keeps it with an
 * orientation label in the position and orient fields, and passes both to MainActivity as extras.
 * The child lists and the index switches must therefore change together.
 */
package com.alvoVex.americantiredistributors;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ExpandableListView.OnGroupCollapseListener;
import android.widget.ExpandableListView.OnGroupExpandListener;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ListView extends Activity implements OnClickListener{

	ExpandableListAdapter listAdapter;
	ExpandableListView expListView;
	List<String> listDataHeader;
	HashMap<String, List<String>> listDataChild;
	/**
	 * Page index sent to MainActivity. The field keeps its value between clicks, so a child index
	 * with no case in the switch reuses the last value, which is 0 before any click.
	 */
	int position;
	/**
	 * Label "LANDSCAPE" or "PORTRAIT" sent as orientMain; MainActivity picks its page array from
	 * it.
	 */
	String orient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// An intent with no extras, such as the one sent by MainActivity's bookmarks item, skips
		// this block, and no orientation is requested.
		if(getIntent().getExtras()!=null){
			String orien=getIntent().getStringExtra("orien");
			// The request is the opposite of the passed orientation, so this screen toggles it. The
			// new orientation then decides which child lists and page numbers apply.
			if(orien.equals("PORTRAIT")){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}else if(orien.equals("LANDSCAPE")){
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
		setContentView(R.layout.list_main);
		getActionBar().setTitle("Table Of Contents");

		// get the listview
		expListView = findViewById(R.id.lvExp);

		// preparing list data
		prepareListData();

		// prepareListData has to run before this line, because the adapter is built from
		// listDataHeader and listDataChild, which are null until that call.
		listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
		// setting list adapter
		expListView.setAdapter(listAdapter);

		expListView.setOnGroupClickListener(new OnGroupClickListener() {

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {
				// Returning false leaves the click unconsumed, so the list runs its default expand
				// or collapse, and that in turn fires the two listeners below.
				return false;
			}
		});

		// Listview Group expanded listener
		expListView.setOnGroupExpandListener(new OnGroupExpandListener() {

			@Override
			public void onGroupExpand(int groupPosition) {
				// The text is the header at the group index; for example, group 6 shows "WINTER
				// WHEELS Expanded".
				Toast.makeText(
						getApplicationContext(),
						listDataHeader.get(groupPosition)
						+ " Expanded",
						Toast.LENGTH_SHORT).show();
			}
		});

		// Listview Group collasped listener
		expListView.setOnGroupCollapseListener(new OnGroupCollapseListener() {

			@Override
			public void onGroupCollapse(int groupPosition) {
				Toast.makeText(
						getApplicationContext(),
						listDataHeader.get(groupPosition)
						+ " Collapsed",
						Toast.LENGTH_SHORT).show();

			}
		});

		// Listview on child click listener: maps the entry to a catalogue page for the current orientation
		expListView.setOnChildClickListener(new OnChildClickListener() {

			@Override
			public boolean onChildClick(ExpandableListView parent, View v,
					int groupPosition, int childPosition, long id) {
				// The child text is found in two steps: the header string is the map key, then
				// childPosition indexes the list stored under it.
				Toast.makeText(
						getApplicationContext(),
						listDataHeader.get(groupPosition)
						+ " : "
						+ listDataChild.get(
								listDataHeader.get(groupPosition)).get(
										childPosition), Toast.LENGTH_SHORT)
										.show();
				// The mapping must use the same orientation as prepareListData, since landscape
				// groups hold fewer, merged child entries than portrait ones.
				if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){
					orient="LANDSCAPE";
					switch(groupPosition){
					case 0:
						position=0;
						break;
					case 1:
						// Landscape group 1 has nine children, covered by cases 0 to 8. After
						// child 5 the pages jump from 6 to 9.
						switch(childPosition){
						case 0:
							position=1;
							break;
						case 1:
							position=2;
							break;
						case 2:
							position=3;
							break;
						case 3:
							position=4;
							break;
						case 4:
							position=5;
							break;
						case 5:
							position=6;
							break;
						case 6:
							position=9;
							break;
						case 7:
							position=10;
							break;
						case 8:
							position=11;
							break;
						}
						break;
					// Groups with a single landscape child map straight to one page, because
					// childPosition can only be 0 there.
					case 2:position=15;break;	
					case 3:position=31;break;
					case 4:position=8;break;	
					case 5:
						switch(childPosition){
						case 0:
							position=17;
							break;
						case 1:
							position=18;
							break;				
						}
						break;
					case 6:position=31;break;	
					case 7:
						// Offset form: group 7 has three landscape children, so child 2 gives 12+2
						// = 14, which MainActivity loads as landscape/15.htm.
						position=12+childPosition;
						break;
					case 8:
						// Group 8 has two landscape children, giving 19+0 = 19 and 19+1 = 20.
						position=19+childPosition;
						break;
					case 9:position=32;break;	
					case 10:
						// Landscape group 10 has eight children, covered by cases 0 to 7. The
						// largest value, 32, stays inside the 34-entry landscape array (indexes 0
						// to 33).
						switch(childPosition){
						case 0:
							position=22;
							break;
						case 1:
							position=24;
							break;
						case 2:
							position=25;
							break;
						case 3:
							position=26;
							break;
						case 4:
							position=27;
							break;
						case 5:
							position=29;
							break;
						case 6:
							position=30;
							break;
						case 7:
							position=32;
							break;	
						}
						break;			
					}				
				}else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
					orient="PORTRAIT";
					switch(groupPosition){
					case 0:
						position=0;
						break;
					case 1:
						// In portrait each brand in group 1 is its own child, so there are eleven
						// cases, 0 to 10, against nine in landscape.
						switch(childPosition){
						case 0:
							position=2;
							break;
						case 1:
							position=3;
							break;
						case 2:
							position=5;
							break;
						case 3:
							position=7;
							break;
						case 4:
							position=10;
							break;
						case 5:
							position=11;
							break;
						case 6:
							position=17;
							break;
						case 7:
							position=19;
							break;
						case 8:
							position=20;
							break;
						case 9:
							position=21;
							break;
						case 10:
							position=22;
							break;
						}
						break;
					case 2:
						switch(childPosition){
						case 0:
							position=29;
							break;
						case 1:
							position=30;
							break;
						}
						break;	
					case 3:position=61;break;
					case 4:
						switch(childPosition){
						case 0:
							position=15;
							break;
						case 1:
							position=16;
							break;
						}
						break;	
					case 5:
						switch(childPosition){
						case 0:
							position=33;
							break;
						case 1:
							position=34;
							break;
						case 2:
							position=35;
							break;				
						}
						break;
					case 6:position=62;break;
					case 7:
						// Group 7 has four portrait children, which map to pages 25 to 28.
						position=25+childPosition;
						break;
					case 8:
						// Three children give 38, 39 and 40; for example, child 1 opens
						// portrait/40.htm.
						position=38+childPosition;
						break;
					case 9:position=63;break;	
					case 10:
						// Eleven portrait children are covered by cases 0 to 10. The largest
						// value, 64, stays inside the 66-entry portrait array (indexes 0 to 65).
						switch(childPosition){
						case 0:
							position=43;
							break;
						case 1:
							position=47;
							break;
						case 2:
							position=48;
							break;
						case 3:
							position=49;
							break;
						case 4:
							position=51;
							break;
						case 5:
							position=52;
							break;
						case 6:
							position=54;
							break;
						case 7:
							position=57;
							break;
						case 8:
							position=58;
							break;
						case 9:
							position=59;
							break;
						case 10:
							position=64;
							break;	
						}
						break;	
					}
				}
				// MainActivity.onCreate reads both extras: orientMain picks the page array and
				// position picks the starting page.
				Intent i=new Intent(ListView.this,MainActivity.class);
				i.putExtra("position", position);
				i.putExtra("orientMain", orient);
				startActivity(i);
				return false;
			}
		});

	}

	/*
	 * Preparing the list data
	 */
	private void prepareListData() {
		// Both structures are rebuilt on each call, so they match the orientation in effect when
		// onCreate runs.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("WELCOME TO ATD CATALOGUE");//0
		listDataHeader.add("LIGHT TRUCK / OFF–ROAD FITMENTS");//1
		listDataHeader.add("PASSENGER CAR / SUV / STREET TRUCK FITMENTS");//2
		listDataHeader.add("TRAILER / SPECIALTY WHEELS");//3
		listDataHeader.add("DUALLY TRUCK FITMENTS");//4
		listDataHeader.add("SPORT COMPACT / TUNER FITMENTS");//5
		listDataHeader.add("WINTER WHEELS");//6
		listDataHeader.add("LUXURY PASSENGER CAR / SUV FITMENTS");//7
		listDataHeader.add("CLASSIC / MUSCLE CAR FITMENTS");//8
		listDataHeader.add("WHEEL ACCESSORIES");//9
		listDataHeader.add("SPECIAL ORDER BRANDS");//10

		// Landscape joins several brands into one multi-line entry with "\n", so groups have fewer
		// children than in portrait; group 1, for example, has nine here and eleven below.
		if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE){

			// Adding child data
			List<String> cat1 = new ArrayList<String>();
			cat1.add("\u2022 Cover");

			List<String> cat2 = new ArrayList<String>();
			cat2.add("\u2022 Monster Energy Limited Edition");
			cat2.add("\u2022 Dropstars / TIS Off–Road Series");
			cat2.add("\u2022 Gear Alloy");
			cat2.add("\u2022 Worx");
			cat2.add("\u2022 Ultra Motorsports Xtreme");
			cat2.add("\u2022 Ultra Motorsports");
			cat2.add("\u2022 BMF");
			cat2.add("\u2022 Dick Cepek"+ "\n"+"\u2022 Mickey Thompson");
			cat2.add("\u2022 Pacer Aluminum"+ "\n"+"\u2022 Pacer Steel");

			List<String> cat3 = new ArrayList<String>();
			cat3.add("\u2022 Cruiser Alloy" +"\n"+"\u2022 Pacer");

			List<String> cat4 = new ArrayList<String>();
			cat4.add("\u2022 Black Rock" +"\n"+"\u2022 Pacer" +"\n"+"\u2022 Ultra");


			List<String> cat5 = new ArrayList<String>();
			cat5.add("\u2022 Ultra" +"\n"+"\u2022 Worx");

			List<String> cat6 = new ArrayList<String>();
			cat6.add("\u2022 ICW Racing" +"\n"+"\u2022 Drifz");
			cat6.add("\u2022 Focal");

			List<String> cat7 = new ArrayList<String>();
			cat7.add("\u2022 Pacer" +"\n"+"\u2022 Platinum" +"\n"+"\u2022 Ultra");

			List<String> cat8 = new ArrayList<String>();
			cat8.add("\u2022 Motiv");
			cat8.add("\u2022 Dropstars" +"\n"+"\u2022 TIS");
			cat8.add("\u2022 Platinum");

			List<String> cat9 = new ArrayList<String>();
			cat9.add("\u2022 Cragar");
			cat9.add("\u2022 Ultra Muscle" +"\n"+"\u2022 Mickey Thompson" +"\n"+"\u2022 Pacer");

			List<String> cat10=new ArrayList<String>();
			cat10.add("\u2022 Wheel Accessories");

			List<String> cat11 = new ArrayList<String>();
			cat11.add("\u2022 Lexani");
			cat11.add("\u2022 Advanti Racing" +"\n"+"\u2022 Fondmetal");
			cat11.add("\u2022 Konig");
			cat11.add("\u2022 Maxxim" +"\n"+"\u2022 Bravado/Privat");
			cat11.add("\u2022 O.E.Performance");
			cat11.add("\u2022 Mamba" +"\n"+"\u2022 Black Rock");
			cat11.add("\u2022 RBP");
			cat11.add("\u2022 Ready Lift Suspension");


			// Lists are stored in header order, so catN goes under header N-1.
			listDataChild.put(listDataHeader.get(0), cat1); // Header, Child data
			listDataChild.put(listDataHeader.get(1), cat2);
			listDataChild.put(listDataHeader.get(2), cat3);
			listDataChild.put(listDataHeader.get(3), cat4);
			listDataChild.put(listDataHeader.get(4), cat5);
			listDataChild.put(listDataHeader.get(5), cat6);
			listDataChild.put(listDataHeader.get(6), cat7);
			listDataChild.put(listDataHeader.get(7), cat8);
			listDataChild.put(listDataHeader.get(8), cat9);
			listDataChild.put(listDataHeader.get(9), cat10);
			listDataChild.put(listDataHeader.get(10), cat11);
		}else if(getResources().getConfiguration().orientation==Configuration.ORIENTATION_PORTRAIT){
			// Adding child data
			List<String> cat1 = new ArrayList<String>();
			cat1.add("\u2022 Cover");

			// Portrait mostly keeps one brand per entry. cat4 and cat7 stay single merged entries,
			// which matches the single-page cases for groups 3 and 6 in the portrait switch.
			List<String> cat2 = new ArrayList<String>();
			cat2.add("\u2022 Monster Energy Limited Edition");
			cat2.add("\u2022 Dropstars / TIS Off–Road Series");
			cat2.add("\u2022 Gear Alloy");
			cat2.add("\u2022 Worx");
			cat2.add("\u2022 Ultra Motorsports Xtreme");
			cat2.add("\u2022 Ultra Motorsports");
			cat2.add("\u2022 BMF");
			cat2.add("\u2022 Dick Cepek");
			cat2.add("\u2022 Mickey Thompson");
			cat2.add("\u2022 Pacer Aluminum");
			cat2.add("\u2022 Pacer Steel");

			List<String> cat3 = new ArrayList<String>();
			cat3.add("\u2022 Cruiser Alloy");
			cat3.add("\u2022 Pacer");

			List<String> cat4 = new ArrayList<String>();
			cat4.add("\u2022 Black Rock" +"\n"+"\u2022 Pacer" +"\n"+"\u2022 Ultra");


			List<String> cat5 = new ArrayList<String>();
			cat5.add("\u2022 Ultra");
			cat5.add("\u2022 Worx");

			List<String> cat6 = new ArrayList<String>();
			cat6.add("\u2022 ICW Racing");
			cat6.add("\u2022 Drifz");
			cat6.add("\u2022 Focal");

			List<String> cat7 = new ArrayList<String>();
			cat7.add("\u2022 Pacer" +"\n"+"\u2022 Platinum" +"\n"+"\u2022 Ultra");

			List<String> cat8 = new ArrayList<String>();
			cat8.add("\u2022 Motiv");
			cat8.add("\u2022 Dropstars");
			cat8.add("\u2022 TIS");
			cat8.add("\u2022 Platinum");

			List<String> cat9 = new ArrayList<String>();
			cat9.add("\u2022 Cragar");
			cat9.add("\u2022 Ultra Muscle" +"\n"+"\u2022 Mickey Thompson");
			cat9.add("\u2022 Pacer");

			List<String> cat10=new ArrayList<String>();
			cat10.add("\u2022 Wheel Accessories");

			List<String> cat11 = new ArrayList<String>();
			cat11.add("\u2022 Lexani");
			cat11.add("\u2022 Advanti Racing");
			cat11.add("\u2022 Fondmetal");
			cat11.add("\u2022 Konig");
			cat11.add("\u2022 Maxxim");
			cat11.add("\u2022 Bravado/Privat");
			cat11.add("\u2022 O.E.Performance");
			cat11.add("\u2022 Mamba");
			cat11.add("\u2022 Black Rock");
			cat11.add("\u2022 RBP");
			cat11.add("\u2022 Ready Lift Suspension");


			listDataChild.put(listDataHeader.get(0), cat1); // Header, Child data
			listDataChild.put(listDataHeader.get(1), cat2);
			listDataChild.put(listDataHeader.get(2), cat3);
			listDataChild.put(listDataHeader.get(3), cat4);
			listDataChild.put(listDataHeader.get(4), cat5);
			listDataChild.put(listDataHeader.get(5), cat6);
			listDataChild.put(listDataHeader.get(6), cat7);
			listDataChild.put(listDataHeader.get(7), cat8);
			listDataChild.put(listDataHeader.get(8), cat9);
			listDataChild.put(listDataHeader.get(9), cat10);
			listDataChild.put(listDataHeader.get(10), cat11);
		}
	}

	/**
	 * This method is required by the DialogInterface.OnClickListener interface the activity
	 * implements, and its body is empty.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
	}

}
