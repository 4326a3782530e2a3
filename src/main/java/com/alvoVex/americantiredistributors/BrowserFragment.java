/*
 * Builds one pager page whose url travels in the fragment's arguments: newInstance stores it under
 * "url", and onCreateView inflates fragment_main and loads that url into the my_browser WebView.
 */
package com.alvoVex.americantiredistributors;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One page of MainActivity's pager: a WebView that loads the catalogue page kept in the
 * fragment's arguments, so the pager can recreate it from its saved state.
 */
public class BrowserFragment extends Fragment{

	public static BrowserFragment newInstance(String url) {
		BrowserFragment fragment=new BrowserFragment();
		Bundle args=new Bundle();
		args.putString("url", url);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_main, container, false);
		WebView browser=view.findViewById(R.id.my_browser);
		// Only instances made through newInstance carry the "url" argument read here.
		browser.loadUrl(getArguments().getString("url"));
		return view;
	}
}
