/*
 * Shows a car selection screen whose title spacing and text sizes come from the static CS.handNo
 * index and whose displayed car follows the static CS.type value. onCreate inflates the layout,
 * sets the title's top margin, and sets text size and font on every label. It then wires two
 * arrows that cycle CS.type through 0, 1 and 2 and redraw the car image, name and three bar
 * images. Tapping the car opens the game screen and Back opens the menu, and each finishes this
 * activity. Because CS.type is static, the chosen car stays set after this activity closes.
 */
package mobi.evvivia.frame.game.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.font.GameFont;
import mobi.evvivia.frame.menu.MenuActivity;

public class SelectCarActivity extends Activity {

	/**
	 * Reused by both the car click and the Back key to build the next screen's Intent.
	 */
	private Intent intent;
	ImageView selectCar;
	LinearLayout.LayoutParams titleParams;
	TextView select_title,carName;
	TextView engine_str, top_speed_str,handle_str;
	ImageView left, right,img_engine, img_top_speed,img_handle;
	LinearLayout bgLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectcar);
		/* engineer_palat */
		img_engine = (ImageView) findViewById(R.id.engine_img);
		/* top_speed_palat */
		img_top_speed = (ImageView) findViewById(R.id.top_speed_img);
		
		/* handle_palat */
		img_handle = (ImageView) findViewById(R.id.handle_img);
		bgLayout=(LinearLayout) findViewById(R.id.sel_bg);


		selectCar = (ImageView) findViewById(R.id.img_car);
		// Finishing right after starting the game screen removes this activity, so leaving the
		// game does not land back here.
		selectCar.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(SelectCarActivity.this,
						GameScreenActivity.class);
				startActivity(intent);
				finish();
			}
		});

		select_title = (TextView) findViewById(R.id.select_title);
		// The cast requires the title's parent to be a LinearLayout, or it throws
		// ClassCastException.
		titleParams = (LinearLayout.LayoutParams) select_title.getLayoutParams();
		// Values 0 and 1 give margins of 100 and 140, and 2 to 4 give 240, with 2 also swapping
		// the background. Any other value keeps the margin from the layout file.
		switch (CS.handNo) {
		case 0:
			
			titleParams.topMargin = 100;		
			break;
		case 1:

			titleParams.topMargin = 140;

			break;
		case 2:
			titleParams.topMargin = 240;
			bgLayout.setBackgroundResource(R.drawable.menu_800);
			
			break;
		case 3:
			titleParams.topMargin = 240;
			break;
		case 4:
			titleParams.topMargin = 240;
			break;

		}
		// Setting the same params object again is what applies the changed margin.
		select_title.setLayoutParams(titleParams);
		// An index outside CS.fontSize throws. The title uses the full size and the other labels
		// use 4 less, so a size of 20 gives them 16.
		select_title.setTextSize(CS.fontSize[CS.handNo]);
		select_title.setTypeface(GameFont.createFont(SelectCarActivity.this));

		carName = (TextView) findViewById(R.id.car_name);
		carName.setTextSize(CS.fontSize[CS.handNo] - 4);
		carName.setTypeface(GameFont.createFont(SelectCarActivity.this));

		engine_str = (TextView) findViewById(R.id.engine);
		engine_str.setTextSize(CS.fontSize[CS.handNo] - 4);
		engine_str.setTypeface(GameFont.createFont(SelectCarActivity.this));

		top_speed_str = (TextView) findViewById(R.id.top_speed);
		top_speed_str
				.setTextSize(CS.fontSize[CS.handNo] - 4);
		top_speed_str
				.setTypeface(GameFont.createFont(SelectCarActivity.this));
		
		handle_str = (TextView) findViewById(R.id.handle);
		handle_str
		.setTextSize(CS.fontSize[CS.handNo] - 4);
		handle_str
				.setTypeface(GameFont.createFont(SelectCarActivity.this));

		left = (ImageView) findViewById(R.id.img_left);
		// Steps back with wrap-around, so 0 goes to 2 and 2 goes to 1. A value above 2 only
		// decrements and matches no case below, leaving the views unchanged.
		left.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (CS.type == 0) {
					CS.type = 2;
				} else {
					CS.type--;
				}
				// These three cases repeat the ones in the right arrow and the initial display, so
				// a change to one car's images has to be made in all three places.
				switch (CS.type) {
				case 0:
					selectCar.setImageResource(R.drawable.s_1);
					carName.setText(R.string.firstcar);
					img_engine.setImageResource(R.drawable.sbar00);
					img_top_speed.setImageResource(R.drawable.sbar01);
					img_handle.setImageResource(R.drawable.sbar02);
					break;
				case 1:
					selectCar.setImageResource(R.drawable.s_2);
					carName.setText(R.string.secondcar);
					img_engine.setImageResource(R.drawable.sbar10);
					img_top_speed.setImageResource(R.drawable.sbar02);
					img_handle.setImageResource(R.drawable.sbar00);
					break;
				case 2:
					selectCar.setImageResource(R.drawable.s_3);
					carName.setText(R.string.thirdcar);
					img_engine.setImageResource(R.drawable.sbar10);
					img_top_speed.setImageResource(R.drawable.sbar02);
					img_handle.setImageResource(R.drawable.sbar10);
					break;
				
				}

			}
		});

		right = (ImageView) findViewById(R.id.img_right);
		right.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Steps forward with wrap-around, so 2 goes to 0. A negative value only increments
				// and may match no case.
				if (CS.type == 2) {
					CS.type = 0;
				} else {
					CS.type++;
				}
				switch (CS.type) {
				case 0:
					selectCar.setImageResource(R.drawable.s_1);
					carName.setText(R.string.firstcar);
					img_engine.setImageResource(R.drawable.sbar00);
					img_top_speed.setImageResource(R.drawable.sbar01);
					img_handle.setImageResource(R.drawable.sbar02);
					break;
				case 1:
					selectCar.setImageResource(R.drawable.s_2);
					carName.setText(R.string.secondcar);
					img_engine.setImageResource(R.drawable.sbar10);
					img_top_speed.setImageResource(R.drawable.sbar02);
					img_handle.setImageResource(R.drawable.sbar00);
					break;
				case 2:
					selectCar.setImageResource(R.drawable.s_3);
					carName.setText(R.string.thirdcar);
					img_engine.setImageResource(R.drawable.sbar10);
					img_top_speed.setImageResource(R.drawable.sbar02);
					img_handle.setImageResource(R.drawable.sbar10);
					break;
				
				}

			}
		});

		// Shows whichever car CS.type already holds when the screen opens. Values outside 0 to 2
		// keep the images and text from the layout.
		switch (CS.type) {
		case 0:
			selectCar.setImageResource(R.drawable.s_1);
			carName.setText(R.string.firstcar);
			img_engine.setImageResource(R.drawable.sbar00);
			img_top_speed.setImageResource(R.drawable.sbar01);
			img_handle.setImageResource(R.drawable.sbar02);
			break;
		case 1:
			selectCar.setImageResource(R.drawable.s_2);
			carName.setText(R.string.secondcar);
			img_engine.setImageResource(R.drawable.sbar10);
			img_top_speed.setImageResource(R.drawable.sbar02);
			img_handle.setImageResource(R.drawable.sbar00);
			break;
		case 2:
			selectCar.setImageResource(R.drawable.s_3);
			carName.setText(R.string.thirdcar);
			img_engine.setImageResource(R.drawable.sbar10);
			img_top_speed.setImageResource(R.drawable.sbar02);
			img_handle.setImageResource(R.drawable.sbar10);
			break;
		
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Defaults to true, so the D-pad keys below are reported as handled while doing nothing.
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			result = super.onKeyDown(keyCode, event);
			break;
		case KeyEvent.KEYCODE_BACK:
			// Opens the menu explicitly rather than relying on the back stack, because the menu
			// may have been finished before this screen opened.
			intent = new Intent(SelectCarActivity.this, MenuActivity.class);
			startActivity(intent);
			finish();
			// Returning false reports the Back event as not handled after this activity has
			// already finished.
			result = false;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;

		case KeyEvent.KEYCODE_DPAD_UP:
			break;

		case KeyEvent.KEYCODE_DPAD_DOWN:
			break;

		case KeyEvent.KEYCODE_DPAD_CENTER:
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	

	@Override
	protected void onPause() {
		super.onPause();
	}

}
