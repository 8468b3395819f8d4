/*
 * Reads the match settings passed in by its launcher, builds one of two game views depending on
 * matchplace, and offers a way back to the menu when Back is pressed. Game code posts a message to
 * handler to end the match. The handler copies the stored settings and the isGameOver and
 * isAllDone flags into a new intent, opens the score card screen and finishes this activity.
 */
package mobi.evvivia.frame.game.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;

import mobi.evvivia.frame.R;
import mobi.evvivia.frame.cs.CS;
import mobi.evvivia.frame.menu.MenuActivity;
import mobi.evvivia.frame.menu.ShowGameScoreActivity;

/**
 * 游戏画面的activity；,初始化 画面
 */
public class GameScreenActivity extends Activity {

	/**
	 * 游戏画面
	 */
	GameScreen gameScreen;
	
	GameScreen_ldpi gameScreen_ldpi;

	/**
	 * The main role
	 */
	public MyPlayers myPlayers;

	public OppPlayers oppPlayers;

	public GameBackGround gameBackGround;

	/**
	 * AlertDialog 控制中心
	 */
	AlertDialog.Builder builder;

	/**
	 * Intent 控制中心
	 */
	private Intent intent;

	/**
	 * 是否是结束游戏 标志位
	 */
	public boolean isGameOver;

	/**
	 * 是否全部完成。
	 */
	public boolean isAllDone;
	/**
	 * 目标
	 */
	public String target;
	/**
	 * 总局数
	 */
	public int overs;
	/**
	 * 总出局数
	 */
	public int allwickets;
	/**
	 * 总分
	 */
	public int points;
	/**
	 * 排名
	 */
	public int position;
	/**
	 * gameActivity load the view on which matchplace;
	 *  0: GameScreen; 1, 2: GameScreen_ldpi
	 */
	public int matchplace;
	
	/**
	 * Test Variable matchplace;
	 */
	public int matchplace_test;

	public static GameScreenActivity gc;

	public static final String LOG = "GameScreenActivity";

	/**
	 * Value a sender must put in Message.arg1 for handler to open the score card; handler ignores
	 * any other arg1.
	 */
	final int GOTOSHOWSCORECARD = 100;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		builder = new AlertDialog.Builder(this);
		intent = new Intent();
		// getStringExtra gives null when "target" is absent. The int extras fall back to 0, so a
		// missing "matchplace" selects GameScreen.
		target = getIntent().getStringExtra("target");
		overs = getIntent().getIntExtra("overs", 0);
		allwickets = getIntent().getIntExtra("allwickets", 0);
		points = getIntent().getIntExtra("points", 0);
		position = getIntent().getIntExtra("position", 0);
		matchplace = getIntent().getIntExtra("matchplace", 0);
		Log.v(LOG, "target=" + target);
		Log.v(LOG, "overs=" + overs);
		Log.v(LOG, "allwickets=" + allwickets);
		Log.v(LOG, "points=" + points);
		Log.v(LOG, "position=" + position);
		Log.v(LOG, "matchplace=" + matchplace);
		
		// Only case 0 creates gameBackGround, myPlayers and oppPlayers here. With 1 or 2
		// GameScreen_ldpi creates them, and any other value sets no content view at all.
		switch (matchplace) {
		case 0:
			if (null == gameBackGround) {
				gameBackGround = new GameBackGround(this);
			}
			if (null == myPlayers) {
				myPlayers = new MyPlayers(this);
			}
			if (null == oppPlayers) {
				oppPlayers = new OppPlayers(this);
			}
			if (null == gameScreen) {
				gameScreen = new GameScreen(this);
			}
			setContentView(gameScreen);
			break;

		case 1: 
		case 2:
		{
			if (null == gameScreen_ldpi) {
				gameScreen_ldpi = new GameScreen_ldpi(this);
			}
			setContentView(gameScreen_ldpi);
		}
			break;

		default:
			break;
		}

		
	}

	/**
	 * The four D-pad keys and the centre key are consumed with no action by returning true. Back
	 * returns false after opening the exit dialog. Every other key is passed to the Activity
	 * default.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isReturn = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
			break;
		case KeyEvent.KEYCODE_BACK:
			isReturn = false;
			showExitToMenuDialog();
			break;
		default:
			isReturn = super.onKeyDown(keyCode, event);
			break;
		}
		return isReturn;
	}

	@Override
	protected void onPause() {
		super.onPause();
		
	}

	public void finished() {
		finish();
	}

	/**
	 * Reuses the single builder created in onCreate, so icon, title, message and both buttons are
	 * set again before each show(). The negative button only dismisses the dialog. The positive
	 * button starts MenuActivity and finishes this activity.
	 */
	public void showExitToMenuDialog() {
		builder.setIcon(android.R.drawable.ic_dialog_alert).setTitle(
				R.string.exit).setMessage(R.string.exit_tomenu_str)
				.setNegativeButton(R.string.cancel_str,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {

							}
						}).setPositiveButton(R.string.ok_str,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								intent = new Intent(GameScreenActivity.this,
										MenuActivity.class);
								startActivity(intent);
								finish();
							}
						}).show();
	}

	/**
	 * The handler is created while the activity is being constructed, so it is bound to that
	 * thread's looper and handleMessage runs there.
	 */
	public Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			// Dispatches on arg1 rather than what, so a Message sent with only what set does
			// nothing here.
			switch (msg.arg1) {
			case GOTOSHOWSCORECARD:
				// Sets the shared CS flag before the score screen starts.
				CS.isShowScoreCard = true;
				// A fresh Intent replaces the field, so no extras from an earlier intent are
				// carried over.
				intent = new Intent();
				// Uses the same keys onCreate reads, plus matchplace_test, isGameOver and
				// isAllDone, which are passed on to the score screen.
				intent.putExtra("matchplace",matchplace);
				intent.putExtra("matchplace_test", matchplace_test);
				Log.v("matchplace=", ""+matchplace);
				intent.putExtra("isGameOver", isGameOver);
				intent.putExtra("isAllDone", isAllDone);
				Log.v("isGameOver=", ""+isGameOver);
				intent.putExtra("target", target);
				intent.putExtra("overs", overs);
				intent.putExtra("allwickets", allwickets);
				intent.putExtra("points", points);
				intent.putExtra("position", position);
				Log.v("target=", ""+target);
				Log.v("overs=", ""+overs);
				Log.v("allwickets=", ""+allwickets);
				Log.v("points=", ""+points);
				Log.v("position=", ""+position);
				intent.setClass(GameScreenActivity.this,
						ShowGameScoreActivity.class);
				startActivity(intent);
				// Finishing here removes the game screen from the back stack once the score card
				// is shown.
				finish();
				break;
			}
		}
	};
}
