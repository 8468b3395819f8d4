/*
 * Lets the player step through eight countries with left and right arrows, showing each flag image
 * and name. Tapping the flag opens ShowTeamActivity with the chosen index. Match settings received
 * in the starting intent are copied into fields and passed on unchanged. The back key returns to
 * SelectLevelActivity carrying only the match place.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mobi.evvivia.frame.R;

public class SelectCountryActivity extends Activity {
	private ImageView left, right, country;
	private TextView country_str;
	/**
	 * Indexes both country_img and country_name; it starts at 0 and stays within 0 to
	 * country_img.length - 1.
	 */
	private int id;
	private String[] country_name;
	private Intent intent;
	private int overs, allwickets, points, position;
	private String target;
	private int matchplace;
	
	private final String LOG = "SelectCountryActivity";

	/**
	 * Eight flags at indexes 0 to 7. The string array selectcountry_name needs at least as many
	 * entries, since the same id indexes both.
	 */
	private int country_img[] = { R.drawable.australia, R.drawable.england,
			R.drawable.india, R.drawable.newzealand, R.drawable.pakistan,
			R.drawable.southafrica, R.drawable.srilanka, R.drawable.westindies };

	private void initArray() {
		country_name = this.getResources().getStringArray(
				R.array.selectcountry_name);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.selectcountry);
		intent = getIntent();
		// Missing int extras default to 0 and a missing target stays null; all are forwarded as
		// read.
		target = intent.getStringExtra("target");
		overs = intent.getIntExtra("overs", 0);
		allwickets = intent.getIntExtra("allwickets", 0);
		points = intent.getIntExtra("points", 0);
		position = intent.getIntExtra("position", 0);
		matchplace = intent.getIntExtra("matchplace", 0);
		
		initArray();
		left = (ImageView) findViewById(R.id.selectcountry_left);
		right = (ImageView) findViewById(R.id.selectcountry_right);

		country = (ImageView) findViewById(R.id.selectcountry_image);
		country.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent();
				intent.putExtra("id", id);
				intent.putExtra("target", target);
				intent.putExtra("overs", overs);
				intent.putExtra("allwickets", allwickets);
				intent.putExtra("points", points);
				intent.putExtra("position", position);
				intent.putExtra("matchplace", matchplace);
				
				Log.v(LOG, "id = " + id);
				Log.v(LOG, "target=" + target);
				Log.v(LOG, "overs=" + overs);
				Log.v(LOG, "allwickets=" + allwickets);
				Log.v(LOG, "points=" + points);
				Log.v(LOG, "position=" + position);
				Log.v(LOG, "matchplace=" + matchplace);
				
				intent.setClass(SelectCountryActivity.this,
						ShowTeamActivity.class);
				startActivity(intent);
				finish();
			}
		});

		country_str = (TextView) findViewById(R.id.selectcountry_str);
		// The name is set for id 0 at start, and only the arrows below change the image
		// afterwards.
		country_str.setText(country_name[id]);
		left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// At id 0 a left press does nothing; from 3 it moves to 2 and updates image and
				// name together.
				if (id > 0) {
					id--;
					country.setImageResource(country_img[id]);
					country_str.setText(country_name[id]);
				}
			}
		});

		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// At id 7 (length 8 minus 1) a right press is ignored.
				if (id < (country_img.length - 1)) {
					id++;
					country.setImageResource(country_img[id]);
					country_str.setText(country_name[id]);
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean flag = true;
		switch (kCode) {
		
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent();
			// Match place is sent as a string under match_place, because SelectLevelActivity
			// parses that extra with Integer.valueOf.
			intent.putExtra("match_place", "" + matchplace);
			intent.setClass(this, SelectLevelActivity.class);
			startActivity(intent);
			finish();
			flag = false;
			break;
			
		case KeyEvent.KEYCODE_DPAD_UP:
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN: 
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			break;
		default:
			flag = super.onKeyDown(kCode, kEvent);
		}
		return flag;
	}
}
