/*
 * Shows the global top-ten table from the name and score arrays held in CS, or an error message
 * instead when CS.isConnectError is set. The data must already be in CS before this screen starts,
 * since nothing here fetches or refreshes it. Leaving by the back image or the back key opens
 * MenuActivity and finishes this screen.
 */
package mobi.evvivia.frame.menu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;

public class GlobalScoreActivity extends Activity {
	public TextView grank, gscores;
	private TextView grank1, grank2, grank3, grank4, grank5, grank6, grank7,
			grank8, grank9, grank10;
	private TextView gscore1, gscore2, gscore3, gscore4, gscore5, gscore6,
			gscore7, gscore8, gscore9, gscore10;
	/**
	 * Only one of errorText and the table stays visible, and onCreate makes that choice.
	 */
	public TextView globalTitle, errorText;
	ImageView back;
	Intent intent;

	public TableLayout tl;
	/**
	 * No message changes the screen.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message message) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.globalscore);

		back = (ImageView) findViewById(R.id.btn_back);
		// The back image behaves like the back key: it opens the menu, then finishes so this
		// screen is not left underneath.
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				intent = new Intent(GlobalScoreActivity.this,
						MenuActivity.class);
				startActivity(intent);
				finish();
			}
		});

		globalTitle = (TextView) findViewById(R.id.globaltitle);
		errorText = (TextView) findViewById(R.id.errortext);
		tl = (TableLayout) findViewById(R.id.globalscore);
		// On a connection error the whole table is hidden and the error text stays showing;
		// otherwise the error text is hidden and the rows are filled.
		if (CS.isConnectError) {
			tl.setVisibility(View.GONE);
		} else {
			errorText.setVisibility(View.GONE);
			grank = (TextView) findViewById(R.id.grank);
			gscores = (TextView) findViewById(R.id.gscores);

			// Rows 1 to 10 read indexes 0 to 9 of CS.globalName and CS.globalScore, so both arrays
			// need at least ten entries. A shorter array throws ArrayIndexOutOfBoundsException at
			// its first missing index.
			grank1 = (TextView) findViewById(R.id.grank1);
			grank1.setText(CS.globalName[0]);
			gscore1 = (TextView) findViewById(R.id.gscore1);
			gscore1.setText(CS.globalScore[0]);
			grank2 = (TextView) findViewById(R.id.grank2);
			grank2.setText(CS.globalName[1]);
			gscore2 = (TextView) findViewById(R.id.gscore2);
			gscore2.setText(CS.globalScore[1]);
			grank3 = (TextView) findViewById(R.id.grank3);
			grank3.setText(CS.globalName[2]);
			gscore3 = (TextView) findViewById(R.id.gscore3);
			gscore3.setText(CS.globalScore[2]);
			grank4 = (TextView) findViewById(R.id.grank4);
			grank4.setText(CS.globalName[3]);
			gscore4 = (TextView) findViewById(R.id.gscore4);
			gscore4.setText(CS.globalScore[3]);
			grank5 = (TextView) findViewById(R.id.grank5);
			grank5.setText(CS.globalName[4]);
			gscore5 = (TextView) findViewById(R.id.gscore5);
			gscore5.setText(CS.globalScore[4]);
			grank6 = (TextView) findViewById(R.id.grank6);
			grank6.setText(CS.globalName[5]);
			gscore6 = (TextView) findViewById(R.id.gscore6);
			// From row six on, the score goes through string concatenation before setText, so the
			// text shown is the value's string form.
			gscore6.setText(CS.globalScore[5] + "");
			grank7 = (TextView) findViewById(R.id.grank7);
			grank7.setText(CS.globalName[6]);
			gscore7 = (TextView) findViewById(R.id.gscore7);
			gscore7.setText(CS.globalScore[6] + "");
			grank8 = (TextView) findViewById(R.id.grank8);
			grank8.setText(CS.globalName[7]);
			gscore8 = (TextView) findViewById(R.id.gscore8);
			gscore8.setText(CS.globalScore[7] + "");
			grank9 = (TextView) findViewById(R.id.grank9);
			grank9.setText(CS.globalName[8]);
			gscore9 = (TextView) findViewById(R.id.gscore9);
			gscore9.setText(CS.globalScore[8] + "");
			grank10 = (TextView) findViewById(R.id.grank10);
			grank10.setText(CS.globalName[9]);
			gscore10 = (TextView) findViewById(R.id.gscore10);
			gscore10.setText(CS.globalScore[9] + "");
		}
	}

	/**
	 * Back returns false after going to the menu. The D-pad keys return true with no action, and
	 * all other keys fall through to the superclass.
	 */
	@Override
	public boolean onKeyDown(int kCode, KeyEvent kEvent) {
		boolean flag = true;
		switch (kCode) {
		case KeyEvent.KEYCODE_BACK:
			intent = new Intent(GlobalScoreActivity.this, MenuActivity.class);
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

		case KeyEvent.KEYCODE_DPAD_CENTER: // 中心按键
			break;

		default:
			flag = super.onKeyDown(kCode, kEvent);
		}
		return flag;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
}
