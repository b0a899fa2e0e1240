/*
 * Shows an about screen with four tiles: one opens JoinActivity and the other three pass a decoded
 * address to the system as a view intent. onCreate inflates the layout, initialize binds the views
 * and attaches the click listeners, and initializeLogic then restyles the four tiles with
 * _ColorBack.
 */
package com.dorlelia.creator.editor;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cjh.reboundscrollviewlibrary.ReboundScrollView;

import unnamed.StringDecoder;

public class AboutActivity extends Activity {
	
	private LinearLayout vl;
	private LinearLayout _maincontent;
	private ReboundScrollView _scroll1;
	private ImageView imageview5;
	private TextView textview4;
	private LinearLayout linear2;
	private LinearLayout joinTile;
	private LinearLayout websiteTile;
	private LinearLayout linkTile;
	private LinearLayout tiaTile;
	private ImageView imageview26;
	private TextView textview41;
	private ImageView imageview27;
	private TextView textview42;
	private ImageView imageview28;
	private TextView textview43;
	private ImageView imageview29;
	private TextView textview44;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be inflated first, because initialize looks every view up in it;
		// initializeLogic comes last because it styles tiles that initialize has bound.
		setContentView(R.layout.about);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		vl = findViewById(R.id.root);
		_maincontent = findViewById(R.id.maincontent);
		_scroll1 = findViewById(R.id.scroll);
		imageview5 = findViewById(R.id.imageview5);
		textview4 = findViewById(R.id.textview4);
		linear2 = findViewById(R.id.linear2);
		// Field names do not follow the layout ids in order: tiaTile is bound to linear14 and
		// linkTile to linear15.
		joinTile = findViewById(R.id.linear11);
		websiteTile = findViewById(R.id.linear12);
		linkTile = findViewById(R.id.linear15);
		tiaTile = findViewById(R.id.linear14);
		imageview26 = findViewById(R.id.imageview2);
		textview41 = findViewById(R.id.textview2);
		imageview27 = findViewById(R.id.imageview3);
		textview42 = findViewById(R.id.textview5);
		imageview28 = findViewById(R.id.imageview4);
		textview43 = findViewById(R.id.textview6);
		imageview29 = findViewById(R.id.imageview19);
		textview44 = findViewById(R.id.textview32);
		
		joinTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent join = new Intent();
				join.setClass(getApplicationContext(), JoinActivity.class);
				startActivity(join);
			}
		});
		
		websiteTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An ACTION_VIEW intent goes to whichever app handles the parsed URI;
				// startActivity throws ActivityNotFoundException if no app can handle it.
				Intent website = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(website);
			}
		});
		
		linkTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(link);
			}
		});
		
		tiaTile.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				Intent tia = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecoder.decode("")));
				startActivity(tia);
			}
		});
	}
	
	private void initializeLogic() {
		_ColorBack(joinTile);
		_ColorBack(websiteTile);
		_ColorBack(tiaTile);
		_ColorBack(linkTile);
	}
	
	
	public void _ColorBack(final View _view) {
		GradientDrawable drawable = new GradientDrawable();
		// The density is cut to an int before use, so a density of 2.75 becomes 2, giving a 20 px
		// corner radius and 8 px elevation; any density below 1 becomes 0, which leaves square
		// corners and no shadow.
		int density = (int) getApplicationContext().getResources().getDisplayMetrics().density;
		drawable.setColor(0xFF37474F);
		drawable.setCornerRadius(10 * density);
		_view.setElevation(4 * density);
		// A ColorStateList with a single empty state set matches every state, so the ripple is
		// always 0xFFE0E0E0. With a null mask, the ripple is clipped to the rounded content
		// drawable.
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{0xFFE0E0E0}), drawable, null));
		// The ripple only shows when the view is clickable; the tiles already are, since they have
		// listeners, but this makes the method safe for other views.
		_view.setClickable(true);
	}
}
